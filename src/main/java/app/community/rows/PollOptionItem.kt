/*
 * A recycler row for one image option of a poll, plus data-binding adapters that size the option's
 * image, show its text and set its background. Every row of a poll reads one PollStateModel, whose
 * pollFeed, alreadyVoted and maxTitleWidth decide how clicks are handled, which layout is used and
 * how rows are laid out. Poll type 7 uses a single-option layout and passes every click on. Other
 * types use a multiple-choice layout. The adapters add observers on the shared state and on the
 * option's isSelected, so bound views keep updating after the first bind.
 */
package app.community.rows

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.text.TextUtils
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.dallenia.community.data.dtos.ParentTownPoll
import resources.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class PollOptionItem(
    val pollOption: ParentTownPoll,
    var pollState: PollStateModel,
    val clickListener: View.OnClickListener,
    var requestManager: RequestManager
) : RecyclerRow() {

    fun onClick(view: View) {
        if (pollState.pollFeed.pollType == 7) {
            clickListener.onClick(view)
        } else {
            // Other poll types take clicks only while no vote is recorded
            if (pollState.alreadyVoted.get() != 1) {
                clickListener.onClick(view)
            }
        }
    }

    /**
     * The layout uses the same type check as onClick, so pollFeed.pollType must already be set
     * when the row asks for its layout.
     */
    override fun getLayoutId(): Int
        = if (pollState.pollFeed.pollType == 7) LayoutIds.row_single_option_image else LayoutIds.row_multiple_choice_option_image

    companion object{

        /**
         * The width is the fixed poll_image_option_width, and the height is that width times
         * choiceImageAp. For example, 100 px and 1.5 give 150 px. The image is then loaded with
         * the row's own request manager.
         */
        @JvmStatic
        @BindingAdapter("optionImage")
        fun bindOptionImage(imageView: AppCompatImageView?, model: PollOptionItem) {
            if (imageView != null){
                val context = imageView.context;

                imageView.layoutParams.width =
                    context.resources.getDimensionPixelSize(Dimens.poll_image_option_width)
                imageView.layoutParams.height =
                    (context.resources.getDimensionPixelSize(Dimens.poll_image_option_width) * model.pollOption.choiceImageAp).toInt()
                model.requestManager.load(model.pollOption.image).into(imageView)
            }


        }

        /**
         * An empty or null message hides the text. Otherwise minLines starts at maxTitleWidth, and
         * the listener later sets both minLines and maxLines to each new value, so every bound
         * option follows the same shared number.
         */
        @JvmStatic
        @BindingAdapter("optionText")
        fun bindOptionText(textView: AppCompatTextView?, model: PollOptionItem) {
            if (textView != null){
                if (!TextUtils.isEmpty(model.pollOption.message)) {
                    textView.visibility = View.VISIBLE
                    textView.text = model.pollOption.message
                    textView.minLines = model.pollState.maxTitleWidth.get()
                    model.pollState.maxTitleWidth.addOnPropertyChangedCallback(object :
                        androidx.databinding.Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(
                            sender: androidx.databinding.Observable,
                            propertyId: Int
                        ) {
                            textView.minLines = model.pollState.maxTitleWidth.get()
                            textView.maxLines = model.pollState.maxTitleWidth.get()
                            textView.invalidate()
                        }

                    })
                } else {
                    textView.visibility = View.GONE
                }
            }

        }

        @JvmStatic
        @BindingAdapter("optionLayout")
        fun bindOptionLayout(view: ConstraintLayout, model: PollOptionItem) {
            // The option's position in pollFeed.pollVotes is stored as the view tag. It is null
            // when that list is null and -1 when the option is not in it.
            val index : Int? = model.pollState.pollFeed.pollVotes?.indexOf(model.pollOption);
            view.tag = index
            val margin = view.context.resources.getDimension(Dimens.card_padding).toInt()
            // Every option gets a left margin of card_padding. Only the option whose index equals
            // the last index of pollState.pollVotes also gets a right margin; with 3 entries,
            // index 2 gets both. A null index never matches, so it gets only the left margin.
            if (index != model.pollState.pollVotes.size - 1) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, 0, 0, 0);
            } else {
                (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, 0, margin, 0);
            }

            // Each later change of isSelected swaps the background, whether or not a vote is
            // already recorded.
            model.pollOption.isSelected.addOnPropertyChangedCallback(object :
                androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: androidx.databinding.Observable,
                    propertyId: Int
                ) {
                    if (model.pollOption.isSelected.get()) {
                        view.background =
                            androidx.core.content.ContextCompat.getDrawable(view.context, DrawableIds.poll_voted_background_new)
                    } else {
                        view.background =
                            androidx.core.content.ContextCompat.getDrawable(
                                view.context,
                                DrawableIds.poll_not_voted_background_new
                            )
                    }
                }

            })
            // The first background depends on the vote state. With no vote recorded it follows
            // isSelected. When alreadyVoted is 1 it follows userChoice, and only a userChoice of 1
            // gets the voted background.
            if (model.pollState.alreadyVoted.get() != 1) {
                if (model.pollOption.isSelected.get()) {
                    view.background =
                        androidx.core.content.ContextCompat.getDrawable(view.context, DrawableIds.poll_voted_background_new)
                } else {
                    view.background =
                        androidx.core.content.ContextCompat.getDrawable(
                            view.context,
                            DrawableIds.poll_not_voted_background_new
                        )
                }
            } else if (model.pollOption.userChoice == 1) {
                view.background =
                    androidx.core.content.ContextCompat.getDrawable(view.context, DrawableIds.poll_voted_background_new)
            } else {
                view.background = androidx.core.content.ContextCompat.getDrawable(
                    view.context,
                    DrawableIds.poll_not_voted_background_new
                )
            }
        }
    }

}
