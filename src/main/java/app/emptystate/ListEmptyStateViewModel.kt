/*
 * Combines the empty-state placeholder logic with a FeedController that holds the list rows, so
 * one view model drives both a list and the placeholder shown in its place. listVisibility and
 * placeholderVisibility are linked through a property callback registered in init. Methods that
 * add, insert, remove or clear rows call notifyDataChanged right after the change. Paging, loading
 * and footer flags are read and written on the controller through thin wrappers. updateState and
 * the nested placeholder builders fill the title, message, image and button fields the same way as
 * EmptyStateViewModel.
 */
package app.emptystate

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import com.google.android.material.button.MaterialButton
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources7.DrawableIds
import app.resources7.StringIds

/**
 * clickListener is handed to the FeedController and is also used directly by onClick.
 */
open class ListEmptyStateViewModel(val clickListener: View.OnClickListener) : ViewModel() {

    /**
     * Last code given to updateState; it is -1 before any call.
     */
    var state: Int = -1
    private var iconPlaceHolder: ListIconPlaceHolder? = null
    private var placeHolder: ListPlaceHolder? = null
    /**
     * The list starts hidden and the placeholder shown; placeholderVisibility then follows this
     * field through the callback in init.
     */
    var listVisibility = ObservableInt(View.GONE)
    var placeholderVisibility = ObservableInt(View.VISIBLE)

    val titleText = ObservableField("")
    val messageText = ObservableField("")
    val buttonText = ObservableField("")
    val actionType = ObservableField("")
    val buttonVisibility = ObservableInt(View.VISIBLE)

    val imageRes = ObservableInt(DrawableIds.ic_no_internet)

    /**
     * Set by a screen whose data must be fetched again, and cleared once that fetch succeeds.
     */
    var isReloadRequired = false

    var list: FeedController

    init {
        list = FeedController(clickListener)
        list = FeedController(clickListener)
        // The placeholder is shown exactly when the list is hidden
        listVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable, propertyId: Int) {

                // Only VISIBLE and GONE are mapped; INVISIBLE leaves placeholderVisibility at its
                // previous value.
                if (listVisibility.get() == View.VISIBLE)
                    placeholderVisibility.set(View.GONE)
                else if (listVisibility.get() == View.GONE)
                    placeholderVisibility.set(View.VISIBLE)
            }

        })
    }

    /**
     * Reads the controller's retry count on each access; setPageIndex writes the same count.
     */
    val pageIndex: Int get() = this.list.getRetryCount()

    /**
     * Computed from the controller's current rows on every read, never cached.
     */
    val itemCount: Int get() = this.list.getModels().size

    val items: ObservableList<RecyclerRow>
        get() = this.list.getModels()

    val selectedItem: RecyclerRow
        get() = this.list.getLoadingModel()

    /**
     * These flags and canSwipe() query the controller on every access; nothing is stored in this
     * class.
     */
    val canDrag: Boolean
        get() = this.list.isLoading()

    val canSwipe: Boolean
        get() = this.list.hasMore()

    fun canSwipe(): Boolean = canSwipe

    val canSelect: Boolean
        get() = this.list.isShowFooter()

    val canExpand: Boolean
        get() = this.list.isAutoLoadEnabled()

    companion object {

        @BindingAdapter("bindButton")
        @JvmStatic
        fun bindButton(button: MaterialButton?, model: ListEmptyStateViewModel?) {
            // Marks the button activated and enabled on each binding pass; a null button is
            // skipped.
            button?.isActivated = true
            button?.isEnabled = true
        }
    }


    /**
     * The add, insert, remove and clear methods call this right after their change.
     */
    fun notifyDataChanged() {
        list.notifyDataChanged()
    }

    /**
     * The controller applies the action string to that row before the list is refreshed.
     */
    fun dispatchAction(viewModel: RecyclerRow, action: String) {
        list.updateModel(viewModel, action)
        notifyDataChanged()
    }

    fun onClick(view: View) {
        clickListener.onClick(view)
    }

    fun resetSelection() {
        list.cancelLoading()
    }

    fun collapseAll() {
        list.retry()
    }

    fun expandAll() {
        list.rollbackRetry()
    }

    fun reload() {
        list.showProgress()
    }

    fun retry() {
        list.showError()
    }

    fun toggleSelectionAt(index: Int) {
        list.loadMore(index)
    }

    /**
     * A null row, or one not in the list, leaves the rows unchanged, but the change notification
     * still runs.
     */
    fun removeItem(viewModel: RecyclerRow?) {
        this.list.getModels().remove(viewModel)
        notifyDataChanged()
    }

    /**
     * removeAt throws IndexOutOfBoundsException for an index outside 0 until itemCount, before any
     * notification.
     */
    fun removeItemAt(index: Int) {
        this.list.getModels().removeAt(index)
        notifyDataChanged()
    }

    fun setSelectedIndex(index: Int) {
        this.list.removeModelsAfter(index)
        notifyDataChanged()
    }

    fun deselectAll() {
        this.list.clearModels()
        notifyDataChanged()
    }

    fun reset() {
        list.reset()
    }

    /**
     * For a screen that fills its rows itself: the list is shown, and the placeholder hidden.
     */
    fun initialize() {
        listVisibility.set(View.VISIBLE)
    }

    fun setHasMoreData(isMoreData: Boolean) {
        list.setHasMore(isMoreData)
    }

    fun setIconPlaceHolder(noDataPlaceHolder: ListIconPlaceHolder) {
        iconPlaceHolder = noDataPlaceHolder
    }

    fun setPlaceHolder(noDataPlaceHolder: ListPlaceHolder) {
        placeHolder = noDataPlaceHolder
    }

    /**
     * Writes the same controller count that pageIndex reads.
     */
    fun setPageIndex(pageIndex: Int) {
        this.list.setRetryCount(pageIndex)
    }

    // States: 0 = no internet, 1 = something went wrong, 2 = custom placeholder, 4 = no content
    fun updateState(applicationContext: Context, state: Int) {
        // Stored before branching, so an unmatched code records the state but changes no displayed
        // field.
        this@ListEmptyStateViewModel.state = state
        when (state) {

            1 -> {
                titleText.set(applicationContext.getString(StringIds.recycler_something_went_wrong))
                messageText.set(applicationContext.getString(StringIds.recycler_something_went_wrong_msg))
                actionType.set("error")
                buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                buttonVisibility.set(View.VISIBLE)
                imageRes.set(DrawableIds.ic_something_wrong)
            }

            0 -> {
                titleText.set(applicationContext.getString(StringIds.recycler_internet_title))
                messageText.set(applicationContext.getString(StringIds.recycler_internet_msg))
                imageRes.set(DrawableIds.ic_no_internet)
                actionType.set("error")
                buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                buttonVisibility.set(View.VISIBLE)
            }

            // buttonText is not written here, so it keeps the label from whichever state ran
            // before.
            4 -> {
                titleText.set(applicationContext.getString(StringIds.recycler_content_unavailable))
                imageRes.set(DrawableIds.ic_no_content)
                messageText.set("")
                actionType.set("error")
                buttonVisibility.set(View.GONE)
            }

            2 -> {
                // run yields the Unit from the last set call, so iconPlaceHolder is consulted only
                // when placeHolder is null.
                placeHolder?.run {
                    // An id of -1 means absent, and the field is cleared rather than left with
                    // earlier text.
                    if (titleRes != -1) {
                        titleText.set(applicationContext.getString(titleRes))
                    } else {
                        titleText.set("")
                    }
                    if (messageRes != -1) {
                        messageText.set(applicationContext.getString(messageRes))
                    } else {
                        messageText.set("")
                    }
                    imageRes.set(drawableRes)
                    // No label hides the button and keeps actionType at error; a label shows the
                    // button with actionType set to action, so a handler can tell the two apart.
                    if (buttonLabelRes == -1) {
                        buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                        actionType.set("error")
                        buttonVisibility.set(View.GONE)
                    } else {
                        actionType.set("action")
                        buttonText.set(applicationContext.getString(buttonLabelRes))
                        buttonVisibility.set(View.VISIBLE)
                    }
                } ?: iconPlaceHolder?.run {
                    titleText.set(applicationContext.getString(messageRes))
                    imageRes.set(drawableRes)
                    actionType.set("error")
                    messageText.set("")
                    buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                    buttonVisibility.set(View.GONE)
                }

            }
            else -> {
            }

        }

    }

    /**
     * setLoading and setFetching both write the controller's loading flag, which canFetch and
     * canDrag read back.
     */
    fun setLoading(isLoading: Boolean) {
        list.setLoading(isLoading)
    }

    /**
     * A page may be requested while no request is under way.
     */
    fun canFetch(): Boolean = !list.isLoading()

    fun setFetching(fetching: Boolean) = setLoading(fetching)

    /**
     * Appends in the given order after the existing rows; an empty list adds nothing but still
     * notifies.
     */
    fun addItems(data: List<RecyclerRow>) {
        this.list.getModels().addAll(data)
        notifyDataChanged()
    }

    fun addItem(customViewHolder: RecyclerRow?) {
        // The !! throws NullPointerException for a null row, before the controller or the
        // notification is reached.
        this.list.appendModel(customViewHolder!!)
        notifyDataChanged()
    }

    fun insertItem(customViewHolder: RecyclerRow, index: Int) {
        this.list.insertModel(customViewHolder, index)
        notifyDataChanged()
    }

    fun clearItems() {
        // Empties the rows in place, then notifies.
        this.list.getModels().clear()
        notifyDataChanged()
    }

    fun stopLoading() {
        this.list.setShowFooter(false)
    }

    fun startLoading() {
        this.list.disableAutoLoad()
    }

    fun refreshItems() {
        this.list.enableAutoLoad()
    }

    fun isLastPage(): Boolean {
        return this.list.isEmpty()
    }

    /**
     * Indexes the controller's rows directly; an index outside 0 until itemCount throws.
     */
    fun getItem(index: Int): RecyclerRow {
        return this.list.getModels()[index]
    }


    /**
     * Returns -1 when the row is not in the list, including for null.
     */
    fun getItemIndex(customViewHolder: RecyclerRow?): Int {
        return this.list.getModels().indexOf(customViewHolder)
    }

    /**
     * The private constructor means instances come only from ListPlaceHolderBuilder; a string id
     * of -1 marks that text as absent.
     */
    data class ListPlaceHolder private constructor(
        @DrawableRes val drawableRes: Int,
        @StringRes val titleRes: Int = -1,
        @StringRes val messageRes: Int = -1,
        @StringRes val buttonLabelRes: Int = -1
    ) {
        class ListPlaceHolderBuilder {
            @DrawableRes
            var drawableRes: Int = 0

            /**
             * String ids start at -1, so any left unset are cleared by updateState.
             */
            @StringRes
            var titleRes: Int = -1

            @StringRes
            var messageRes: Int = -1

            @StringRes
            var buttonLabelRes: Int = -1

            /**
             * Setters return the builder through apply, so calls chain before build.
             */
            fun setDrawableRes(@DrawableRes drawableRes: Int) = apply { this.drawableRes = drawableRes }

            fun setTitleRes(@StringRes titleRes: Int) = apply { this.titleRes = titleRes }

            fun setMessageRes(@StringRes messageRes: Int) = apply { this.messageRes = messageRes }

            fun setButtonLabelRes(@StringRes buttonLabelRes: Int) =
                apply { this.buttonLabelRes = buttonLabelRes }

            fun build(): ListPlaceHolder {
                return ListPlaceHolder(
                    drawableRes = drawableRes,
                    titleRes = titleRes,
                    messageRes = messageRes,
                    buttonLabelRes = buttonLabelRes
                )
            }
        }
    }
    /**
     * Carries one image and one string id, which updateState shows as the title.
     */
    data class ListIconPlaceHolder private constructor(
        @DrawableRes val drawableRes: Int,
        @StringRes val messageRes: Int,

    ) {
        class ListIconPlaceHolderBuilder {
            @DrawableRes
            var drawableRes: Int = 0

            @StringRes
            var messageRes: Int = 0

            fun setDrawableRes(@DrawableRes drawableRes: Int) = apply { this.drawableRes = drawableRes }

            fun setMessageRes(@StringRes messageRes: Int) =
                apply { this.messageRes = messageRes }

            /**
             * Copies the builder's current values, so the builder can be changed and built again.
             */
            fun build(): ListIconPlaceHolder {
                return ListIconPlaceHolder(
                    drawableRes = drawableRes,
                    messageRes = messageRes,

                    )
            }
        }
    }
}
