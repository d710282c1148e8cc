/*
 * A share-experience card driven by a server response. It exposes an observable background color
 * and uses binding adapters for the image, the title and the subtitle. The title and subtitle take
 * the response text and optional color, or hide their view when the text is absent. A click maps
 * the response target to a tracker name and icon, then shows the share sheet only while the
 * fragment is still attached.
 */
package tracker.cards

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.article.base.RecyclerRow
import app.resources18.R
import app.sharing.ShareExperienceSheet
import com.bumptech.glide.Glide
import com.dallenia.trackerx.data.models.ShareExperienceResponse
import core.extensions.loadImageWithTransition
import core.extensions.setGone

class ShareExperienceV2ViewModel(private val fragment: Fragment?, val response: ShareExperienceResponse?):RecyclerRow() {
    /**
     * Starts as an empty string, and init then replaces it with the response's bgColor, which may
     * be null.
     */
    val bgColor = ObservableField("")

    init {
        bgColor.set(response?.bgColor)
    }
    override fun getLayoutId() = R.layout.row_tracker_share_experience_v2

    companion object {
        private val binder = ShareExperienceV2Binder()
        @JvmStatic
        @BindingAdapter(value = ["bindImage"], requireAll = true)
        fun bindImage(view: AppCompatImageView, model: ShareExperienceV2ViewModel) = binder.loadImage(view, model)

        @JvmStatic
        @BindingAdapter(value = ["bindSubtitle"], requireAll = true)
        fun bindSubtitle(view: AppCompatTextView, model: ShareExperienceV2ViewModel) = binder.setSubtitle(view, model)

        @JvmStatic
        @BindingAdapter(value = ["bindTitle"], requireAll = true)
        fun bindTitle(view: AppCompatTextView, model: ShareExperienceV2ViewModel) = binder.setTitle(view, model)
    }

    private class ShareExperienceV2Binder {

        fun loadImage(view: AppCompatImageView, model: ShareExperienceV2ViewModel) {
            // placeholder_square is handed to the loader together with the response image, which
            // may be null.
            view.loadImageWithTransition(Glide.with(view),model.response?.image,R.drawable.placeholder_square)
        }

        fun setSubtitle(view: AppCompatTextView, model: ShareExperienceV2ViewModel) {
            // also returns its receiver, so the elvis branch runs only when the response or the
            // subtitle is null, and then it hides the view.
            model.response?.subTitle?.also {
                view.text = it
                model.response.textColor?.let {
                    // Color.parseColor accepts values such as "#FF0000" or "#80FF0000" and throws
                    // IllegalArgumentException on a string it cannot parse.
                    view.setTextColor(Color.parseColor(it))
                }
            }?:view.setGone()
        }

        fun setTitle(view: AppCompatTextView, model: ShareExperienceV2ViewModel) {
            // Uses the same rules as the subtitle and shares the single textColor from the
            // response.
            model.response?.title?.also {
                view.text = it
                model.response.textColor?.let {
                    view.setTextColor(Color.parseColor(it))
                }
            }?:view.setGone()
        }

    }
    fun onShareClick(view: View){
        val target = response?.target
        // These defaults stay when the target is null or unmatched. For example, "toddler" yields
        // pregnancyTracker with the pregnancy icon.
        var targetName = "pregnancyTracker"
        var icon = R.drawable.ic_share_exp_pregnancy_tracker
        if(target!=null){
            when(target){
                "healing"->{
                    icon = R.drawable.ic_share_exp_healing_tracker
                    targetName = "healingTracker"
                }
                "pregnant"->{
                    // This branch sets the same values as the defaults.
                    icon = R.drawable.ic_share_exp_pregnancy_tracker
                    targetName = "pregnancyTracker"
                }
                "baby"->{
                    icon = R.drawable.ic_share_exp_baby_tracker
                    targetName = "babyTracker"
                }
            }
        }
        fragment?.apply {
            // parentFragmentManager throws IllegalStateException when the fragment has no manager,
            // so the sheet is shown only while the fragment is attached and not being removed.
            if(!isDetached && !isRemoving && context!=null){
                ShareExperienceSheet.newInstance(targetName, drawableResource = icon).show(parentFragmentManager,"")
            }
        }

    }
}
