package listeners

import android.view.View

/**
 * A View.OnClickListener whose click goes to onViewClicked. Subclasses override onViewClicked, or
 * onClicked, which onViewClicked calls unless it is overridden.
 */
abstract class ClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        onViewClicked(v)
    }

    open fun onViewClicked(v: View) {
        onClicked(v)
    }

    open fun onClicked(v: View?) {
    }
}
