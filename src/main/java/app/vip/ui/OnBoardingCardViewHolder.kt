/*
 * A recycler row that shows one onboarding card through data binding. The layout's binding
 * adapters receive this row, load the card's icon through the supplied Glide RequestManager with a
 * square placeholder, and mark the action button as activated. A click on the call-to-action
 * passes the card's ctaAction to the listener.
 */
package app.vip.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.listeners.OnBoardingCardListener
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.vip.members.data.models.OnBoardingCard
import core.extensions.loadImageWithTransition

class OnBoardingCardViewHolder(
    var onBoardingCardData: OnBoardingCard,
    var requestManager: RequestManager,
    var listener: OnBoardingCardListener
) : RecyclerRow() {

    override fun getLayoutId(): Int = app.resources6.LayoutRes.row_complete_profile

    companion object {
        @BindingAdapter("app:btnActive")
        @JvmStatic
        fun MaterialButton.bindButton(vh: OnBoardingCardViewHolder) {
            // The row is only passed through, and setButtonActivated never reads it, so every
            // bound button is set activated whatever the card holds.
            setButtonActivated(vh)
        }

        @BindingAdapter("app:loadIcon")
        @JvmStatic
        fun AppCompatImageView.bindIcon(vh: OnBoardingCardViewHolder) {
            vh.loadIcon(this)
        }

        private fun MaterialButton.setButtonActivated(vh: OnBoardingCardViewHolder) {
            isActivated = true
        }

        private fun OnBoardingCardViewHolder.loadIcon(imageView: AppCompatImageView) {
            imageView.loadImageWithTransition(
                requestManager,
                onBoardingCardData.icon,
                app.resources6.DrawableIds.placeholder_square
            )
        }
    }

    fun onCtaClick(v: View) {
        // The clicked view is not used, and the card's ctaAction is passed to the listener
        // unchanged.
        listener.openDeeplinkForm(onBoardingCardData.ctaAction)
    }
}
