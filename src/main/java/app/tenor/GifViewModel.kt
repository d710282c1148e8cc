/*
 * Loads trending or searched GIF pages as LiveData by building request data from a TenorConfig and
 * handing it to a repository. The config lives in a companion field set by create, so create must
 * run before any page load. Each create call replaces the config seen by every instance. The
 * repository is disposed when the ViewModel is cleared.
 */
package app.tenor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.gif.AlraToRepository
import app.network.RetrofitFactory
import result.ApiResult
import com.alrato.data.GifRequestData
import com.alrato.data.GifsResponse

class GifViewModel() : ViewModel() {

    private var repository: AlraToRepository? = AlraToRepository(RetrofitFactory.getRetrofit())

    fun loadPage(nextPage: String?): LiveData<ApiResult<GifsResponse>>? {
        val data = buildRequestData()
        data.pos = nextPage
        return repository?.fetchTrendingGifs2(data)
    }

    private fun buildRequestData(): GifRequestData {
        // Throws if create has not supplied a non-null config, because every field is read with a
        // non-null assertion.
        return GifRequestData(
            configuration!!.apiKey,
            configuration!!.locale,
            configuration!!.mediaFilter,
            configuration!!.arRange,
            configuration!!.contentFilter,
            configuration!!.limit
        )
    }

    fun search(searchTxt: String, nextPage: String?): LiveData<ApiResult<GifsResponse>>? {
        val data = buildRequestData()
        data.queryText = searchTxt
        data.pos = nextPage
        return repository?.searchGifs2(data)
    }

    override fun onCleared() {
        repository?.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Shared by all instances, so the most recent create call decides the settings used by
         * every later request.
         */
        private var configuration : TenorConfig? = null

        fun create(tenorConfiguration: TenorConfig?): GifViewModel {
            configuration = tenorConfiguration
            return GifViewModel()
        }
    }
}
