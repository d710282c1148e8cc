/*
 * Placeholder row for a reply area, whose text, visibility flag, padding and avatar all follow the
 * userState code passed in. The constructor fills text and visibility once. The static adapters
 * read userState again each time they bind, so one code drives both. Expansion is a separate
 * toggle that the layout can bind to.
 */
package app.community.rows

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources12.R
import app.resources2.AppPrefs
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton

class ReplyPlaceholderViewModel(
    context: Context, val userState: Int, private val message: String?,
    val requestManager: RequestManager
) :
    RecyclerRow(){

    val text = ObservableField<String>()
    /**
     * Holds a View constant; states 1, 4 and 5 set GONE, while 2 and 3 set VISIBLE.
     */
    val visibility = ObservableInt(View.VISIBLE)
    val expanded = ObservableBoolean(false)

    init {
        // Codes outside 1 to 5 leave text null and visibility at VISIBLE. For state 2 the text is
        // the stored user full name, then ", ", then the question prompt.
        when (userState) {
            1 -> {
                visibility.set(View.GONE)
                text.set(context.getString(R.string.community_question_will_be_answered_shortly))
            }

            3 -> {
                text.set(context.getString(R.string.community_this_post_anon))
                visibility.set(View.VISIBLE)
            }

            2 -> {
                visibility.set(View.VISIBLE)
                text.set(
                    AppPrefs.getTickledUserFullname(context) + ", " + context.getString(
                        R.string.community_can_you_answer_this_question
                    )
                )
            }

            4 -> {
                text.set(context.getString(R.string.community_detail_empty_response_placeholder))
                visibility.set(View.GONE)
            }

            // The constructor message replaces the pending label, so text ends up holding message,
            // even when it is null.
            5 -> {
                text.set(context.getString(R.string.community_lbl_expert_answer_pending))
                text.set(message)
                visibility.set(View.GONE)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.row_be_the_first_reply
    }

    /**
     * Flips expanded on each call: false, then true, then false again.
     */
    fun onToggleExpanded(view: View?) {
        expanded.set(!expanded.get())
    }

    companion object {
        @JvmStatic
        @BindingAdapter("placeholder_padding")
        fun bindPadding(layout: RelativeLayout, model: ReplyPlaceholderViewModel) {
            val padding = layout.context.resources.getDimension(R.dimen.activity_vertical_margin_half).toInt()

            // States 2 and 5 drop all padding; every other state gets half the vertical activity
            // margin on each side, cut to whole pixels by toInt.
            when (model.userState) {
                2, 5 -> {
                    layout.setPadding(0,0,0,0)
                }

                else -> {
                    layout.setPadding(padding, padding, padding, padding)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("placeholder_text_activated")
        fun bindActivated(button: MaterialButton, model: ReplyPlaceholderViewModel) {
            // The button is marked activated for every state.
            button.isActivated = true
        }

        @JvmStatic
        @BindingAdapter("placeholder_avatar")
        fun bindAvatar(view: ImageView, model: ReplyPlaceholderViewModel) {
            val context = view.context

            val padding =
                context.resources.getDimension(R.dimen.activity_vertical_margin_half).toInt()

            // State 2 loads the user image stored in preferences, cropped to a circle, and shows
            // ic_user_image while loading and on error. State 5 sets the block icon and leaves the
            // padding as it is. Every other state pads the view and shows the comment icon.
            when (model.userState) {
                2 -> {
                    view.setPadding(0, 0, 0, 0)
                    val alternatePicture: Int = R.drawable.ic_user_image

                    val imageUrl = AppPrefs.getPreferences(context).getString("tickled_user_image", "")
                    model.requestManager
                        .load(imageUrl)
                        .apply(
                            RequestOptions
                                .circleCropTransform()
                                .placeholder(alternatePicture)
                                .error(alternatePicture)
                        )
                        .into(view)
                }

                5 ->
                    view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_block_user))

                else -> {
                    view.setPadding(padding, padding, padding, padding)
                    view.setImageDrawable(context.resources.getDrawable(R.drawable.ic_comment_24dp))
                }
            }
        }
    }
}
