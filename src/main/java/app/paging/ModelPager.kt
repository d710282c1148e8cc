package app.paging

import android.content.Context
import androidx.databinding.ObservableArrayList
import app.article.base.RecyclerRow
import app.articles.PageChangeObserver

class ModelPager<T : RecyclerRow>(
    private var context: Context?,
    val listener: PageListener?
) {

    var loading = false
        private set
    var currentPage = 0
    private var observer: PageChangeObserver? = null

    private var modelList = ObservableArrayList<T>()

    val models: List<T>
        get() = modelList

    var moreData = true

    fun decrementPage() {
        if (currentPage > 0) currentPage--
    }

    fun incrementPage() {
        currentPage++
    }

    fun addModels(models: List<T>) {
        modelList.addAll(models)
        observer?.onModelsAdded()
    }

    /**
     * Only one observer is kept; registering again replaces the previous one.
     */
    fun registerObserver(observer: PageChangeObserver) {
        this.observer = observer
    }

    /**
     * Advances currentPage before the request starts, so it already holds the page being fetched.
     */
    fun startLoading() {
        loading = true
        incrementPage()
    }

    /**
     * Keeps currentPage on the page just loaded, so the next startLoading asks for the one after
     * it; a caller whose load failed steps it back with decrementPage.
     */
    fun stopLoading() {
        loading = false
    }


    interface PageListener {
        fun onLoadMore()
        fun onPageSelected(position: Int)
    }
}
