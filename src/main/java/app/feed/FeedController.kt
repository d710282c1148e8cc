/*
 * Holds the row list for a paged feed, along with a shared loading row and retry row. It tracks
 * flags for loading, retry count, has-more, footer and auto-load. Every list change calls the
 * observer's onRefresh; updateModel and notifyItemChanged send a single-row change with a payload
 * through onItemChanged. A page load starts with loadMore, which puts the loading row in place. It
 * then ends either in addModels with results or in handleError, which removes the loading row and
 * shows the retry row in state 0 or 1.
 */
package app.feed

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.article.base.LoadMoreRow
import app.article.base.ProgressRow
import app.article.base.RecyclerRow
import callbacks.PayloadActionListener

class FeedController(clickListener: View.OnClickListener) {
    private var retryCount: Int = 0
    private var loading = false
    private var observer: PayloadActionListener? = null
    private val retryModel: LoadMoreRow = LoadMoreRow(clickListener)
    /**
     * Starts at -1, which is neither View.VISIBLE nor View.GONE. Only showProgress, the add and
     * insert methods, and setLoadingState change it.
     */
    private val progressVisibility: ObservableInt? = ObservableInt(-1)
    private val loadingModel: ProgressRow = ProgressRow()
    private var models: ObservableArrayList<RecyclerRow> = ObservableArrayList()
    private var hasMore = true
    private var showFooter = true
    private var autoLoadEnabled = true

    /**
     * Empties the rows without calling onRefresh; the observer gets onCancel and onDismiss
     * instead. showFooter and autoLoadEnabled keep their values.
     */
    fun reset() {
        retryCount = 0
        hasMore = true
        loading = false
        models.clear()
        observer?.onCancel()
        observer?.onDismiss()
    }

    fun removeLoadingModel() {
        removeModel(loadingModel)
    }

    fun removeModel(model: RecyclerRow) {
        models.remove(model)
        observer?.onRefresh()
    }

    fun clearModels() {
        models.clear()
        observer?.onRefresh()
    }

    /**
     * Keeps rows 0 through index and drops the rest. With 5 rows and index 1, rows 2 to 4 are
     * removed. Index -1 removes all rows, and size-1 removes none.
     */
    fun removeModelsAfter(index: Int) {
        models.subList(index + 1, models.size).clear()
        observer?.onRefresh()
    }

    fun setObserver(observer: PayloadActionListener?) {
        this.observer = observer
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    fun addModels(models: List<RecyclerRow>) {
        this.models.addAll(models)
        progressVisibility?.set(View.GONE)
        observer?.onRefresh()
    }


    fun addModelAt(index: Int, model: RecyclerRow) {
        models.add(index, model)
        progressVisibility?.set(View.GONE)
        observer?.onRefresh()
    }

    fun appendModel(model: RecyclerRow) {
        models.add(model)
        progressVisibility?.set(View.GONE)
        observer?.onRefresh()
    }

    fun insertModel(model: RecyclerRow, index: Int) {
        models.add(index, model)
        progressVisibility?.set(View.GONE)
        observer?.onRefresh()
    }

    fun updateModel(model: RecyclerRow, payload: String) {
        // indexOf matches by equals. A row that is not in the list sends no notification.
        val position = models.indexOf(model)
        if (position != -1) {
            notifyItemChanged(position, payload)
        }
    }

    fun decrementRetryCount() {
        // Stops at zero, so a rollback never makes the count negative.
        if (retryCount > 0) {
            --retryCount
        }
    }

    fun disableAutoLoad() {
        autoLoadEnabled = false
    }

    fun enableAutoLoad() {
        autoLoadEnabled = true
    }

    fun getModels(): ObservableArrayList<RecyclerRow> {
        return models
    }

    fun getRetryCount(): Int {
        return retryCount
    }

    fun getLoadingModel(): RecyclerRow {
        return loadingModel
    }

    fun isEmpty(): Boolean {
        return models.size == 0
    }

    fun incrementRetryCount() {
        ++retryCount
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun hasMore(): Boolean {
        return hasMore
    }

    fun isShowFooter(): Boolean {
        return showFooter
    }

    fun isAutoLoadEnabled(): Boolean {
        return autoLoadEnabled
    }

    fun notifyItemChanged(position: Int, payload: String?) {
        observer?.onItemChanged(position, payload)
    }

    fun notifyDataChanged() {
        observer?.onRefresh()
    }

    fun cancelLoading() {
        removeModel(getLoadingModel())
        setLoading(false)
    }

    fun retry() {
        setLoadingState(0)
    }

    fun rollbackRetry() {
        decrementRetryCount()
        setLoading(false)
        removeModel(getLoadingModel())
    }

    /**
     * Only the message "no network", in any letter case, takes the path that keeps the retry count
     * and uses state 0. Any other message, including null, decrements the count and uses state 1.
     */
    fun handleError(errorMsg: String?) {
        if (errorMsg != null && errorMsg.equals("no network", ignoreCase = true)) {
            setLoading(false)
            retry()
        } else {
            rollbackRetry()
            showError()
        }
    }

    fun showProgress() {
        progressVisibility?.set(View.VISIBLE)
    }

    fun showError() {
        setLoadingState(1)
    }

    /**
     * Each call counts a retry and removes the retry row, so the loading row takes its place. An
     * index below 0 appends the loading row; any other index inserts it there. The contains check
     * stops a second loading row from being added if loadMore runs again before the first load
     * ends.
     */
    fun loadMore(index: Int) {
        setLoading(true)
        incrementRetryCount()
        removeModel(retryModel)

        if (!models.contains(getLoadingModel())) {
            if (index < 0) {
                appendModel(getLoadingModel())
            } else {
                insertModel(getLoadingModel(), index)
            }
        }
    }

    /**
     * If no rows remain, the progress value is set to VISIBLE and no retry row is added. Otherwise
     * the retry row is appended and given the state, but only if it is not already present. A
     * retry row that is already shown keeps its old state. The remove and the append each fire
     * onRefresh.
     */
    fun setLoadingState(state: Int) {
        removeModel(getLoadingModel())
        if (isEmpty()) {
            progressVisibility?.set(View.VISIBLE)
        } else if (!models.contains(retryModel)) {
            appendModel(retryModel)
            retryModel.applyState(state)
        }
    }
}
