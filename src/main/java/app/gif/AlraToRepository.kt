/*
 * Fetches trending or searched GIFs through an endpoint built by Retrofit and returns each result
 * as LiveData holding a Success or Failure. Each call runs its request on the IO scheduler and
 * observes it on the Android main thread. Both methods add their subscriptions to one shared
 * CompositeDisposable, which dispose() clears for every pending request.
 */
package app.gif

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import result.Failure
import result.Success
import com.alrato.data.GifRequestData
import com.alrato.data.GifsResponse
import com.alrato.repository.AlraToEndPoint
import retrofit2.Retrofit

class AlraToRepository(private val retrofit: Retrofit) {

    /**
     * Once this is disposed, RxJava disposes anything added to it straight away, so requests made
     * after dispose() never post a value.
     */
    private val dispose = io.reactivex.disposables.CompositeDisposable()


    fun dispose() {
        // The isDisposed check lets dispose() be called more than once.
        if (!dispose.isDisposed) dispose.dispose()
    }

    fun fetchTrendingGifs2(gifRequestData: GifRequestData):
            MutableLiveData<ApiResult<GifsResponse>> {
        // Returned before the request finishes, with no value yet; observers get a Success or
        // Failure when the request ends.
        val liveData = MutableLiveData<ApiResult<GifsResponse>>()
        val alraToEndPoint = retrofit.create(AlraToEndPoint::class.java)
        val fetchTrendingGIFs = alraToEndPoint.fetchTrendingGifs(
            gifRequestData.key,
            gifRequestData.locale,
            gifRequestData.mediaFilter,
            gifRequestData.arRange,
            gifRequestData.contentFilter,
            gifRequestData.limit,
            gifRequestData.pos
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                       .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        dispose.add(fetchTrendingGIFs.subscribe({
            if (it != null) liveData.postValue(Success(it))
        }, {
            liveData.postValue(Failure(it ?: Throwable("fetchTrendingGifs: Exception " +
                    "is " +
                    "null")))
        }))
        return liveData
    }

    fun searchGifs2(gifRequestData: GifRequestData): MutableLiveData<ApiResult<GifsResponse>> {
        val liveData = MutableLiveData<ApiResult<GifsResponse>>()
        val alraToEndPoint = retrofit.create(AlraToEndPoint::class.java)
        // Works like fetchTrendingGifs2, but also passes the query text and sends pos as the
        // offset.
        val searchGifs = alraToEndPoint.searchGifs(
            key = gifRequestData.key,
            query = gifRequestData.queryText,
            locale = gifRequestData.locale,
            mediaFilter = gifRequestData.mediaFilter,
            arRange = gifRequestData.arRange,
            contentFilter = gifRequestData.contentFilter,
            limit = gifRequestData.limit,
            offset = gifRequestData.pos
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        dispose.add(searchGifs.subscribe({
            if (it != null) liveData.postValue(Success(it))
        }, {
            // A null throwable is replaced by a described one, so every error posts a Failure that
            // has a cause.
            liveData.postValue(Failure(it ?: Throwable("searchGifs: Exception is null")))
        }))
        return liveData
    }
}
