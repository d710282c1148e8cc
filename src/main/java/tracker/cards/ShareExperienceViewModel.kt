/*
 * A share row that is configured by assigning properties after construction. shareType serves both
 * as the drawable resource for the icon and as the type passed to the share helper. A click shows
 * the share prompt only when a database has been set.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import app.article.base.RecyclerRow
import app.engine.database.DB
import app.feature.experience.ShareExperienceHelper
import app.resources18.R

class ShareExperienceViewModel:RecyclerRow() {
    /**
     * Reading shareUrl or fragmentManager before assignment throws
     * UninitializedPropertyAccessException. Only onShare reads them, and only when database is
     * non-null.
     */
    lateinit var shareUrl:String
    lateinit var fragmentManager: FragmentManager
    lateinit var label:ObservableField<String>
    /**
     * Must be set to a drawable resource id before binding, because ContextCompat.getDrawable
     * throws Resources.NotFoundException for 0.
     */
    var shareType:Int = 0
    var database: DB? = null
    override fun getLayoutId() = R.layout.row_tracker_share_experience

    companion object {
        private val binder = ShareExperienceBinder()

        @JvmStatic
        @BindingAdapter(value = ["bindIcon"], requireAll = true)
        fun bindIcon(view: AppCompatImageView, model: ShareExperienceViewModel) = binder.setIcon(view, model)
    }
    private class ShareExperienceBinder {
        fun setIcon(view: AppCompatImageView, model: ShareExperienceViewModel) {
            view.setImageDrawable(ContextCompat.getDrawable(view.context,model.shareType))
        }
    }
    fun onShare(view: View){
        // With no database set, the click does nothing.
        database?.let {
            ShareExperienceHelper.showPrompt(view.context,it,fragmentManager,shareUrl,shareType)
        }
    }
}
