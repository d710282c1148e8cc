/*
 * A card row that shows job-unlock progress, an icon, and a horizontal list of nested onboarding
 * cards. Data binding calls the adapters with this row. The progress bar reads the card's progress
 * string, the icon is loaded through Glide, and the nested recycler gets a FeedController that is
 * filled once with OnBoardingCardViewHolder rows. Each nested row shares this row's RequestManager
 * and listener.
 */
package app.vip.ui

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.listeners.OnBoardingCardListener
import app.resources2.SpacingItemDecoration2
import com.bumptech.glide.RequestManager
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.vip.members.data.models.UnlockCardData
import core.extensions.clearItemDecorations
import core.extensions.loadImageWithTransition
import androidx.core.view.ViewCompat

class UnlockJobCardViewHolder(
    var unlockCardData: UnlockCardData,
    var requestManager: RequestManager,
    var listener: OnBoardingCardListener
) : RecyclerRow() {

    override fun getLayoutId(): Int = app.resources6.LayoutRes.row_unlock_job_card

    /**
     * The FeedController created on the first setup of the nested list. It is kept so cards can be
     * added to it.
     */
    private var adapter: FeedController? = null
    /**
     * Cached pixel spacing. It is read from resources only while it is still 0.
     */
    private var spacing: Int = 0
    /**
     * Becomes true after the first setup of the nested list; later binds of this row leave the
     * recycler untouched.
     */
    private var bound = false

    companion object {
        @BindingAdapter("app:jobsCompleteProgress")
        @JvmStatic
        fun ProgressBar.bindProgress(vh: UnlockJobCardViewHolder) {
            updateProgress(vh)
        }

        @BindingAdapter("app:loadIcon")
        @JvmStatic
        fun AppCompatImageView.bindImage(vh: UnlockJobCardViewHolder) {
            vh.loadIcon(this)
        }

        private fun UnlockJobCardViewHolder.loadIcon(imageView: AppCompatImageView) {
            imageView.loadImageWithTransition(
                requestManager,
                unlockCardData.jobsIcon,
                app.resources6.DrawableIds.placeholder_square
            )
        }

        private fun ProgressBar.updateProgress(vh: UnlockJobCardViewHolder) {
            // A missing progress object or a null value gives 0. A non-numeric string makes
            // Integer.parseInt throw NumberFormatException.
            val progress = vh.unlockCardData.progress?.value?.let { value ->
                Integer.parseInt(value)
            } ?: 0
            setProgress(progress)
        }

        @BindingAdapter("app:onBoardingCards")
        @JvmStatic
        fun CustomRecyclerview.bindRecycler(vh: UnlockJobCardViewHolder) {
            vh.setupRecycler(this)
        }

        private fun UnlockJobCardViewHolder.setupRecycler(recyclerView: CustomRecyclerview) {
            if (!bound) {
                // The FeedController's lambda only calls noOp.
                this.adapter = FeedController { noOp() }
                recyclerView.attachAdapter(adapter)
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                bound = true
                // Existing decorations are cleared before new ones are added, so the spacing is
                // not applied twice on a reused recycler.
                recyclerView.clearItemDecorations()
                // The dimension is converted to whole pixels by toInt, which drops the fraction:
                // for example, 16.5 becomes 16.
                if (spacing == 0) {
                    spacing = recyclerView.context.resources.getDimension(
                        app.resources6.Dimen.activity_vertical_margin
                    ).toInt()
                }
                recyclerView.addItemDecoration(SpacingItemDecoration2(spacing))
                ViewCompat.setNestedScrollingEnabled(
                    recyclerView,
                    false
                )
                recyclerView.addItemDecoration(
                    recyclerView.mVerticalSpaceItemDecoration
                )
                // A null card list leaves the nested list empty. Each card becomes one row in list
                // order, and the row's listener receives its clicks.
                this.unlockCardData.onboardingCardList?.forEach { card ->
                    adapter?.appendModel(
                        OnBoardingCardViewHolder(
                            card, requestManager, listener
                        )
                    )
                }
            }

        }

        private fun noOp() {

        }

    }
}
