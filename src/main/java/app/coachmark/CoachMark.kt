/*
 * Builds coach-mark popups step by step: a Builder collects the target view, listener, description
 * ids and source string, and build() hands them to TapCoachMark. setView and setListener must be
 * called before build(), because reading those lateinit fields unset throws
 * UninitializedPropertyAccessException.
 */
package app.coachmark

import android.app.Activity
import android.view.View

object CoachMark {
    fun newBuilder(activity: Activity): Builder {
        return Builder(activity)
    }

    class Builder(val hostActivity: Activity) {
        lateinit var coachMarkView: View
        /**
         * Two string resource ids: TapCoachMark uses index 0 as the title and index 1 as the
         * description.
         */
        var description: IntArray = IntArray(2)
        var source: String = ""

        lateinit var coachMarkListener: CoachMarkListener

        fun setListener(coachMarkListener: CoachMarkListener): Builder {
            this.coachMarkListener = coachMarkListener
            return this
        }

        fun setView(coachMarkView: View): Builder {
            this.coachMarkView = coachMarkView
            return this
        }

        fun setDescription(description: IntArray): Builder {
            this.description = description
            return this
        }

        fun build(): CoachMarkPopup {
            return TapCoachMark(
                coachMarkView,
                hostActivity,
                coachMarkListener,
                description,
                source
            )
        }

        fun setSource(source: String): Builder {
            this.source = source
            return this
        }
    }
}
