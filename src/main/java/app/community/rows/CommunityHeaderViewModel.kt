/*
 * Header row that shows a title and the feed sub-filter chosen now. Setting selectedFilter runs a
 * callback that walks filters. It flags the entry whose type matches with defaultFeedSubFilter =
 * 1, clears every other entry to 0, and copies the match's title into selectedTitle. The
 * bind_selected_title adapter then shows that title. A tap on the header only asks the listener to
 * start editing.
 */
package app.community.rows

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.engine.database.tools.CommunitySubFilterEntity
import app.resources12.R

class CommunityHeaderViewModel(
    val headerTitle: String?,
    selectedSubFilterEntity: CommunitySubFilterEntity,
    val filters: List<CommunitySubFilterEntity>,
    private var listener: FilterListener,
) :
    RecyclerRow() {
    /**
     * Starts as the constructor filter's title, or "" when that title is null; the filter entities
     * keep their flags until selectedFilter changes.
     */
    var selectedTitle: String = ""
    val selectedFilter = ObservableField(selectedSubFilterEntity)
    private var isDefaultSelected = false
    private var selectedIndex = 0

    init {
        selectedTitle = selectedSubFilterEntity.title ?: ""
        selectedFilter.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                Logger.i("CommunityHeader", "onPropertyChanged")
                // Changes the shared filter entities in place; when several share the type, each
                // one gets 1, and the last one sets selectedTitle and selectedIndex.
                filters.forEachIndexed { index, it ->
                    if (it.type == selectedFilter.get()?.type) {
                        selectedTitle = it.title ?: ""
                        it.defaultFeedSubFilter = 1
                        selectedIndex = index
                        isDefaultSelected = true
                        Logger.i("CommunityHeader", "onPropertyChanged setting default to ${it.type}")
                    } else {
                        it.defaultFeedSubFilter = 0
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.row_community_header
    }

    fun onHeaderClick(view: View?) {
        listener.onEditRequested()
    }

    interface FilterListener {
        fun onEditRequested()
    }

    companion object {
        @BindingAdapter("resourcesRightDrawable")
        @JvmStatic
        fun bindHeaderText(view: androidx.appcompat.widget.AppCompatTextView, title: String?) {
            // A null or empty title shows as blank text, so an earlier title is cleared.
            if (!title.isNullOrEmpty()) {
                view.text = title

            } else {
                view.text = ""
            }
        }


        @BindingAdapter("bind_selected_title")
        @JvmStatic
        fun bindSelectedTitle(etInput: TextView, model: CommunityHeaderViewModel) {
            etInput.isFocusable = false
            etInput.isClickable = true
            etInput.text = model.selectedTitle
        }
    }
}
