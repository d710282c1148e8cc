/*
 * Row model for one reward card in a horizontal list of incomplete-profile rewards. Data binding
 * calls the static adapters in Binding with this model. The icon, title and visibility adapters
 * read the view's tag as an index into rewardSubmitInfoData. The margin and width adapters use the
 * card's position currentIndex and the list size. A click forwards the whole widget to the
 * listener under a fixed event key.
 */
package profile.rows

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.article.base.RecyclerRow
import app.resources10.Dimen
import app.resources10.DrawableIds
import app.resources10.LayoutIds
import callbacks2.ToolEventListener
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dallenia.profile.data.dtos.ProfileIncompleteRewardsWidget

class IncompleteRewardModel(
    val currentIndex: Int,
    val profileIncompleteRewards: ProfileIncompleteRewardsWidget,
    val size: Int,
    var requestManager: RequestManager,
    private val listener: ToolEventListener
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_profile_incomplete_reward_widget
    }

    fun onItemClick(view: View) {
        listener.onToolEvent("profile_incomplete_rewards_widget", profileIncompleteRewards)
    }

    companion object Binding {

        @JvmStatic
        fun bindIcon(view: AppCompatImageView, model: IncompleteRewardModel) {
            // A missing tag skips loading and a non-numeric tag throws NumberFormatException. The
            // icon loads only when the index is inside the list and the icon is non-empty. The
            // square placeholder shows while it loads and on failure.
            val index = view.tag?.toString()?.toInt() ?: return
            model.profileIncompleteRewards.rewardSubmitInfo?.rewardSubmitInfoData?.let { dataList ->
                if ((dataList.size > index) && !TextUtils.isEmpty(dataList[index].icon))
                    model.requestManager
                        .load(dataList[index].icon)
                        .apply(RequestOptions().placeholder(DrawableIds.placeholder_square).error(DrawableIds.placeholder_square))
                        .into(view)
            }

        }

        @JvmStatic
        fun bindButton(button: MaterialButton, model: IncompleteRewardModel) {
            button.isEnabled = true
            button.isActivated = true
            button.text = model.profileIncompleteRewards.targetActionTitle
        }


        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: IncompleteRewardModel) {
            if (!TextUtils.isEmpty(model.profileIncompleteRewards.image)) {
                model.requestManager
                    .load(model.profileIncompleteRewards.image)
                    .apply(RequestOptions().placeholder(DrawableIds.placeholder_square).error(DrawableIds.placeholder_square))
                    .into(view)
            }
        }

        @JvmStatic
        fun bindTitle(textView: EmojiAppCompatTextView, model: IncompleteRewardModel) {
            // Unlike bindIcon, a missing tag becomes the text "null" and throws
            // NumberFormatException, so every bound title needs a numeric tag.
            val index = textView.tag.toString().toInt()
            model.profileIncompleteRewards.rewardSubmitInfo?.rewardSubmitInfoData?.let { dataList ->
                if ((dataList.size > index) && !TextUtils.isEmpty(dataList[index].title))
                    textView.text = dataList[index].title
            }
        }


        @JvmStatic
        fun bindVisibility(layout: LinearLayoutCompat, model: IncompleteRewardModel) {
            val index = layout.tag.toString().toInt()
            model.profileIncompleteRewards.rewardSubmitInfo?.rewardSubmitInfoData?.let { dataList ->
                if (index < 2) {
                    if (dataList.size > index) {
                        layout.visibility = View.VISIBLE
                    } else {
                        layout.visibility = View.GONE
                    }
                } else {
                    if (dataList.size > 1) {
                        layout.visibility = View.VISIBLE
                    } else {
                        layout.visibility = View.GONE
                    }
                }
            }

        }

        @JvmStatic
        fun bindMargin(cardView: MaterialCardView, model: IncompleteRewardModel) {
            // The cast requires the card to be a direct child of a RecyclerView, otherwise it
            // throws ClassCastException.
            val lp = cardView.layoutParams as RecyclerView.LayoutParams
            val margin = cardView.context.resources.getDimension(Dimen.card_padding).toInt()
            // The first card sits flush at the start, and each later card gets card_padding on its
            // left as spacing from the previous card.
            if (model.currentIndex == 0) {
                lp.setMargins(0, 0, 0, 0)
            } else {
                lp.setMargins(margin, 0, 0, 0)
            }
        }

        @JvmStatic
        fun bindWidth(cardView: MaterialCardView, model: IncompleteRewardModel) {
            if (model.size == 1) {
                val padding = cardView.context.resources.getDimension(Dimen.card_padding).toInt()
                // Padding is subtracted twice: widthPixels 1080 and padding 32 give 1048 here,
                // then a card width of 1016.
                val screenWidth = cardView.context.resources.displayMetrics.widthPixels - padding
                cardView.layoutParams.width = screenWidth - padding
            } else {
                // With more than one card, each card takes the fixed side_menu_card_width
                // dimension.
                cardView.layoutParams.width = cardView.context.resources.getDimension(Dimen.side_menu_card_width).toInt()
            }
        }
    }
}
