/*
 * A list row that shows a topic's shop banners in a ViewPager2 with a page indicator, and moves to
 * the next banner every six seconds when there is more than one. The topicBanner binding adapter
 * gives the pager a new TopicBannerAdapter and registers a page callback that moves the indicator
 * and records impressions. It also starts a main-thread loop that pauses while the pager is
 * detached. A Runnable kept in the pager's tag removes that callback and loop, and it runs before
 * the pager is set up for another row. The adapter loads images with Glide, reports each page's
 * impression once, and opens the shop screen on tap.
 */
package app.community.rows

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.article.base.RecyclerRow
import com.bumptech.glide.Glide
import com.rd.PageIndicatorView
import com.dallenia.community.data.dtos.TopicBannerDto
import app.resources12.CommunityEventTracker
import community.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class TopicBannerItem(
    val banners: List<TopicBannerDto>,
    val topicName: String
) : RecyclerRow() {
    override fun getLayoutId() = R.layout.row_topic_shop_banner

    companion object {
        /**
         * Used both for the first advance and for each later one.
         */
        private const val AUTO_SCROLL_INTERVAL_MS = 6000L

        /**
         * Wraps around at the end: with count 3 and page 2 current, (2 + 1) % 3 = 0 goes back to
         * the first banner. The loop continues only because run posts itself again. A detached
         * pager returns without posting, which ends the loop until the attach listener starts it
         * again.
         */
        private class AutoScrollRunnable(
            private val pager: ViewPager2,
            private val count: Int,
            private val handler: Handler
        ) : Runnable {
            override fun run() {
                if (!pager.isAttachedToWindow) return
                val next = (pager.currentItem + 1) % count
                pager.setCurrentItem(next, true)
                handler.postDelayed(this, AUTO_SCROLL_INTERVAL_MS)
            }
        }

        /**
         * Removing pending posts before posting means that attaching again never leaves two copies
         * of the loop queued.
         */
        private class AutoScrollAttachListener(
            private val handler: Handler,
            private val runnable: AutoScrollRunnable
        ) : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, AUTO_SCROLL_INTERVAL_MS)
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(runnable)
            }
        }

        /** Returns what stops the loop and drops its attach listener again. */
        private fun startAutoScroll(pager: ViewPager2, count: Int): Runnable {
            // Runs on the main looper, so the pager is moved on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            val runnable = AutoScrollRunnable(pager, count, handler)
            val listener = AutoScrollAttachListener(handler, runnable)
            pager.addOnAttachStateChangeListener(listener)
            // The first advance comes one interval after setup.
            handler.postDelayed(runnable, AUTO_SCROLL_INTERVAL_MS)
            // Removing the listener stops a later attach from starting the loop again, and
            // removeCallbacks drops any pending advance.
            return Runnable { pager.removeOnAttachStateChangeListener(listener); handler.removeCallbacks(runnable) }
        }

        private class PageChangeListener(
            private val indicator: com.rd.PageIndicatorView,
            private val adapter: TopicBannerAdapter
        ) : ViewPager2.OnPageChangeCallback() {
            /**
             * Called for swipes and auto-scroll alike, so both move the indicator and count
             * impressions.
             */
            override fun onPageSelected(position: Int) {
                indicator.setSelection(position)
                adapter.trackImpression(position)
            }
        }

        @BindingAdapter("topicBanner")
        @JvmStatic
        fun bindTopicBanner(view: ConstraintLayout, holder: TopicBannerItem?) {
            // An empty list leaves the view untouched. The view is tagged with the item it was set
            // up for, so binding it to the same item again never sets up a second adapter or
            // scroll loop, while a recycled view bound to the item is set up.
            if (holder == null || holder.banners.isEmpty() || view.tag === holder) return
            // Set before setup, so a later bind of this same item returns early.
            view.tag = holder

            val pager = view.findViewById<ViewPager2>(R.id.banner_pager)
            val indicator = view.findViewById<PageIndicatorView>(R.id.page_indicator)
            // A recycled view first drops the page callback and scroll loop set up for its earlier
            // row, kept in the pager's tag.
            (pager.tag as? Runnable)?.run()

            val adapter = TopicBannerAdapter(holder.banners, holder.topicName)
            pager.adapter = adapter
            // Keeps one page on each side of the current one built.
            pager.offscreenPageLimit = 1

            val count = holder.banners.size
            // With a single banner there is no indicator, page callback or scroll loop.
            if (count > 1) {
                indicator.visibility = View.VISIBLE
                indicator.count = count
                indicator.setSelection(0)

                val callback = PageChangeListener(indicator, adapter)
                pager.registerOnPageChangeCallback(callback)
                val stopAutoScroll = startAutoScroll(pager, count)
                // One Runnable undoes both the callback and the loop when this pager is next
                // reused.
                pager.tag = Runnable { pager.unregisterOnPageChangeCallback(callback); stopAutoScroll.run() }
            } else {
                indicator.visibility = View.GONE
            }

            // Track impression for the first visible page
            adapter.trackImpression(0)
        }
    }

    class TopicBannerAdapter(
        private val banners: List<TopicBannerDto>,
        private val topicName: String
    ) : RecyclerView.Adapter<TopicBannerAdapter.BannerViewHolder>() {

        /**
         * Kept per adapter instance, so each new binding reports impressions afresh.
         */
        private val trackedPositions = mutableSetOf<Int>()

        class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById(R.id.iv_banner)
        }

        /**
         * Uses the last path segment of the banner's deeplink as its id,
         * falling back to the position as a string.
         */
        private fun resolveBannerId(banner: TopicBannerDto, position: Int): String {
            // For example, a deeplink of /shop/item/42 gives 42, and a null deeplink at position 3
            // gives "3".
            val deeplink = banner.deeplink
            if (deeplink != null) {
                val uri = Uri.parse(deeplink)
                val lastSegment = uri.lastPathSegment
                if (lastSegment != null) return lastSegment
            }
            return position.toString()
        }

        /**
         * Parses the deeplink, prefixing "tap://app" when it has no scheme.
         */
        private fun parseDeepLinkUri(deeplink: String): Uri {
            val uri = Uri.parse(deeplink)
            if (uri.scheme != null) return uri
            return Uri.parse("tap://app$deeplink")
        }

        fun trackImpression(position: Int) {
            // Out-of-range positions are ignored, and add returns false for a position already
            // seen, so each page is reported once.
            if (position < 0 || position >= banners.size) return
            if (!trackedPositions.add(position)) return
            val bannerId = resolveBannerId(banners[position], position)
            CommunityEventTracker.trackShopBannerImpression(
                bannerId,
                topicName
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            // Not attached to the parent here, because the RecyclerView attaches it.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_topic_shop_banner, parent, false)
            return BannerViewHolder(view)
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            val banner = banners[position]

            // Converts 8 dp to pixels, for example 16 px at density 2.0.
            val radiusPx = (8 * holder.itemView.resources.displayMetrics.density).toInt()
            Glide.with(holder.imageView)
                .load(banner.imageUrl)
                .transform(CenterCrop(), RoundedCorners(radiusPx))
                .into(holder.imageView)

            // A banner with no deeplink does nothing on tap, and the click is not tracked.
            holder.imageView.setOnClickListener { view ->
                val deeplink = banner.deeplink ?: return@setOnClickListener
                val context = view.context
                val bannerId = resolveBannerId(banner, position)
                CommunityEventTracker.trackShopBannerClick(
                    bannerId,
                    topicName,
                    deeplink
                )
                val uri = parseDeepLinkUri(deeplink)
                // The explicit class name sends the link to the shop activity in this app.
                // CLEAR_TOP with SINGLE_TOP reuses a running instance of that activity and closes
                // anything above it, instead of stacking a new one.
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setClassName(context.packageName, "com.dallenia.shop.ui.ShopActivity")
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                context.startActivity(intent)
            }
        }

        override fun getItemCount() = banners.size
    }
}
