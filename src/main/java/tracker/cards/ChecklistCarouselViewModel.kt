/*
 * Backs a checklist tracker card row whose layout comes from a remote config flag, and supplies
 * the data binding adapters that fill it. mCheckListItems is shown either as a RecyclerView, with
 * three items visible and the rest queued in selectedItems, or as a ViewPager2 of fragment pages.
 * showMore starts true and is cleared by whichever list binding runs, so it marks whether the
 * first bind has happened. The more button acts only while it is true, and the list binds drop
 * their old adapter while it is true. The clear button moves every queued item into the visible
 * adapter.
 */
package tracker.cards

import android.os.Handler
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.article.base.RecyclerRow
import app.resources18.R
import checklist.adapter.ChecklistAdapter
import checklist.adapter.ChecklistPagerAdapter
import checklist.animation.ChecklistItemAnimator
import checklist.listener.CheckListItemHandler
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.checklist.data.models.CheckListItem

class ChecklistCarouselViewModel(
    var mCheckListItems: ArrayList<CheckListItem>?,
    var mListener: CheckListItemHandler?,
    var fragment: Fragment?
) : RecyclerRow() {


    /**
     * Recreated on every RecyclerView bind; the checkbox callback reaches the list through this
     * field, so it must point at the adapter that is currently attached.
     */
    var adapter: ChecklistAdapter? = null
    var pagerAdapter: ChecklistPagerAdapter? = null
    /**
     * Items not yet on screen: on the first bind it gets everything past the third item, and
     * afterwards each checked item joins its end while its head moves to the adapter.
     */
    val selectedItems = ArrayList<CheckListItem>()
    val visibleItems = ArrayList<CheckListItem>()
    var showMore = ObservableBoolean(true)
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun getLayoutId(): Int {
        // Firebase returns false for a key with no value, so an unset flag selects
        // row_tracker_card_checklist.
        return if (remoteConfig.getBoolean("is_checklist_carousel_vertical")) {
            R.layout.row_tracker_card_checklist_new
        } else {
            R.layout.row_tracker_card_checklist
        }
    }

    init {
        showMore.set(true)
    }

    companion object {
        @BindingAdapter("bindShowMoreButtonText")
        @JvmStatic
        fun bindMoreButton(view: MaterialButton, model: ChecklistCarouselViewModel) {
            // Once a list bind has cleared showMore, the button is left as it is; with a null list
            // its visibility is untouched but the text and colour are still set.
            if (model.showMore.get()) {
                model.mCheckListItems?.let {
                    if (it.size > 3) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
                view.isActivated = true
                view.text = view.context.resources.getString(
                    R.string.tracker_checklisk_view_more
                )
                view.setTextColor(
                    view.context.resources.getColor(
                        app.resources18.R.color.tracker_white_txt
                    )
                )
            }
        }

        @JvmStatic
        @BindingAdapter("bindCheckListItems")
        fun bindRecyclerView(view: RecyclerView, model: ChecklistCarouselViewModel) {
            if (model.showMore.get()) {
                model.adapter = null
            }
            // The first three items are shown, the rest are held back
            // Filled on the first bind only; later binds keep the shown and queued items as the
            // user left them.
            model.mCheckListItems?.takeIf { model.visibleItems.isEmpty() && model.selectedItems.isEmpty() }?.let {
                // Example: five items give three visible and two queued in selectedItems.
                for (i in it.indices) {
                    if (model.visibleItems.size < 3) {
                        model.visibleItems.add(it[i])
                    } else {
                        model.selectedItems.add(it[i])
                    }
                }
            }

            model.adapter = ChecklistAdapter(
                model.visibleItems
            ) { it, isChecked ->
                if (isChecked) {
                    // A checked item brings in the next held-back item
                    model.selectedItems.add(it)
                    // With queue [D, E] and A checked, the queue becomes [D, E, A], D is appended
                    // and removed, leaving [E, A]; with an empty queue A itself is appended
                    // straight back.
                    model.adapter?.appendItem(
                        model.selectedItems[0]
                    )
                    model.selectedItems.removeAt(0)
                }
                // Runs on every toggle, checked or unchecked, after any queue change.
                model.mListener?.bindCheckListItem(it, null, "multiple")
            }

            view.itemAnimator = ChecklistItemAnimator()
            view.adapter = model.adapter
            model.showMore.set(false)
        }


        @JvmStatic
        @BindingAdapter("bindtCheckListItemClear")
        fun bindClearButton(view: MaterialButton, model: ChecklistCarouselViewModel) {
            view.setOnClickListener {
                for (item in model.selectedItems) {
                    model.adapter?.addItem(item, false)
                }
                model.selectedItems.clear()

                // The Handler posts to the calling thread's Looper, so the full refresh and the
                // hiding of the button happen 700 ms after the click.
                Handler().postDelayed({
                    model.adapter?.notifyDataSetChanged()
                    view.visibility = View.GONE
                }, 700)
            }
        }


        @JvmStatic
        @BindingAdapter("bindCheckListItems")
        fun bindPager(view: ViewPager2, model: ChecklistCarouselViewModel) {
            val min = view.context
            val max = view.context.resources.getDimension(
                app.resources18.R.dimen.card_padding
            ).toInt()
            if (model.showMore.get()) {
                model.pagerAdapter = null
            }
            view.clipChildren = false
            view.clipToPadding = false
            // Page width is the screen minus four card paddings, e.g. 1080 − 4 × 16 = 1016 px;
            // with side padding and clipping off, parts of neighbouring pages stay visible.
            view.layoutParams.width = min.resources.displayMetrics.widthPixels - max * 4
            view.setPageTransformer(MarginPageTransformer(max))
            view.setPadding(max, 0, max, 0)
            view.offscreenPageLimit = 2

            // If the list or the fragment is null no adapter is built, so the pager gets whatever
            // pagerAdapter holds, which is null on the first bind.
            model.mCheckListItems?.let { list ->
                model.fragment?.let { fragment ->
                    model.pagerAdapter = ChecklistPagerAdapter(
                        fragment, list,
                        object : PageRequestListener {
                            override fun onPageRequested(index: Int) {
                                // With four items, a request from index 2 moves to page 3, while a
                                // request from index 3, the last page, is ignored.
                                if (index < (list.size - 1)) { // don't change the index if it overflows
                                    view.currentItem = index + 1
                                }
                            }
                        }
                    )
                }
            }

            view.adapter = model.pagerAdapter
            model.showMore.set(false)
        }
    }

    interface PageRequestListener {
        fun onPageRequested(index: Int)
    }
}
