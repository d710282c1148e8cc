/*
 * A row for one recipe step whose binding adapter loads the step image through the row's
 * RequestManager.
 */
package app.recipe.viewmodel

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources15.R
import com.bumptech.glide.RequestManager
import com.dallenia.recipe.data.Step

class StepViewModel(val step: Step, val requestManager: RequestManager) :
    RecyclerRow() {
    override fun getLayoutId(): Int =
        R.layout.row_step

    companion object {

        @JvmStatic
        @BindingAdapter("app:image")
        fun bindImage(imageView: AppCompatImageView, stepViewModel: StepViewModel) {
            // Only a loading placeholder is set here, with no separate error drawable.
            stepViewModel.requestManager
                .asBitmap()
                .placeholder(R.drawable.placeholder_rect)
                .load(stepViewModel.step.image)
                .into(imageView)
        }
    }
}
