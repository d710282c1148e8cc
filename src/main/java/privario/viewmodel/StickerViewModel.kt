/*
 * Supplies the screen's frames and stickers as LiveData and stores or unlocks sticker categories.
 * Every method subscribes on the io scheduler, delivers on the main thread and adds its
 * subscription to one CompositeDisposable that onCleared clears. Each call creates and returns a
 * new LiveData, so callers must observe the instance they get back. getFrames casts the passed
 * activity to three listener interfaces, so the activity must implement all of them.
 */
package privario.viewmodel

import android.app.Activity
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.engine.database.privario.model.StickerCategoryEntity
import app.engine.database.privario.model.StickerEntity
import com.bumptech.glide.Glide
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.privario.endpoints.PrivaRioEndPoint
import com.dallenia.utils.network.Response
import p7.PrivarioDao
import app.feature.experience.AppDatabaseProvider
import app.crashlytics.Logger
import app.privario.mapper.StickerMapper as PhotoBoothMapper
import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.article.base.RecyclerRow
import privario.rows.MoreFramesViewModel as MoreFramesViewHolder
import privario.rows.NoFrameViewModel as NoFrameViewHolder
import privario.rows.StickerViewModel as StickerViewHolder
import java.util.ArrayList
import java.util.HashMap

public class StickerViewModel : ViewModel() {

    val logTag = "StickerViewModel"

    private lateinit var privaRioDao: PrivarioDao
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    fun getFrames(activity: Activity): MutableLiveData<List<RecyclerRow>> {
        // Each method that uses the DAO assigns this lateinit field itself before reading it, so
        // these methods may be called in any order.
        privaRioDao = AppDatabaseProvider.getInstance(activity).privarioDao()
        val liveData = MutableLiveData<List<RecyclerRow>>()
        val disposable = privaRioDao
            .getAllFrames()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { frames ->
                    val rows = ArrayList<RecyclerRow>()
                    // An empty list leaves rows empty, so neither the no-frame row nor the
                    // see-more row is shown.
                    if (frames!!.isNotEmpty()) {
                        // The no-frame row always comes first; the cast throws ClassCastException
                        // if the activity does not implement the listener.
                        rows.add(NoFrameViewHolder(activity as NoFrameViewHolder.NoFrameListener))

                        for (index in frames.indices) {
                            val frameEntity = frames[index]
                            val entity = PhotoBoothMapper.toParentTownStickerImages(frameEntity)
                            rows.add(
                                StickerViewHolder(
                                    entity,
                                    activity as StickerViewHolder.StickerClickListener,
                                    false,
                                    Glide.with(activity)
                                )
                            )
                            // show at most ten frames
                            if (index == 9) {
                                // Example: with 15 frames the loop stops after index 9, giving 1 +
                                // 10 + 1 = 12 rows; with 3 frames it gives 5 rows.
                                break
                            }
                        }

                        // add "See More" button
                        rows.add(MoreFramesViewHolder(activity as MoreFramesViewHolder.MoreFramesListener))
                    }
                    // This runs on the main thread because of observeOn, and LiveData.value may
                    // only be set there.
                    liveData.value = rows
                },
                { e ->
                    Logger.e(logTag, "Exception while fetching frames in Stickers", e)
                })
        disposables.add(disposable)
        return liveData
    }

    fun getStickersWithCategories(activity: Activity): MutableLiveData<Pair<List<StickerCategoryEntity>, List<List<StickerEntity>>>> {
        privaRioDao = AppDatabaseProvider.getInstance(activity).privarioDao()
        val liveData = MutableLiveData<Pair<List<StickerCategoryEntity>, List<List<StickerEntity>>>>()
        val disposable = io.reactivex.Observable.fromCallable {
            val categories = privaRioDao.getAllCategories()
            val stickers = mutableListOf<List<StickerEntity>>()
            // Destructuring takes the entity's first component; one DAO query runs per category,
            // all on the io thread.
            categories.forEach { (id) ->
                val list = privaRioDao.getStickersByCategory(id)
                stickers.add(list)
            }
            // The two lists are parallel: stickers[i] holds the stickers of categories[i], and no
            // categories gives two empty lists.
            return@fromCallable Pair<List<StickerCategoryEntity>, List<List<StickerEntity>>>(categories, stickers)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    liveData.value = it
                },
                {
                    // On failure the LiveData never receives a value.
                    Logger.e(logTag, "Error occurred in fetching stickers - ${it.localizedMessage}", it)
                })
        disposables.add(disposable)
        return liveData
    }

    fun unlockStickerCategory2(
        activity: Activity,
        postData: HashMap<String, String>
    ): MutableLiveData<ApiResult<Response<Any>>> {
        val liveData = MutableLiveData<ApiResult<Response<Any>>>()
        val disposable =
            RetrofitFactory.getRetrofit().create(PrivaRioEndPoint::class.java)
                .unlockStickerCategory(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // If the activity is finishing, the response is dropped and the LiveData
                        // stays without a value.
                        if (activity.isFinishing) {
                            return@subscribe
                        }
                        // A response that reached the app becomes Success or ApiError by its
                        // isSuccess flag; thrown errors become Failure below.
                        if (it.isSuccess) {
                            liveData.value = Success(it)
                        } else {
                            liveData.value = ApiError(it)
                        }
                    },
                    {
                        // The fallback Throwable ensures Failure always carries a non-null cause.
                        liveData.value =
                            Failure(it ?: Throwable("unlockStickerCategory: Exception is null"))
                    })
        disposables.add(disposable)
        return liveData
    }

    /**
     * Stores the category that is mapped from the given stickers, replacing a stored one with the
     * same id.
     */
    fun saveStickers(activity: Activity, parentTownStickers: ParentTownStickers) {
        privaRioDao = AppDatabaseProvider.getInstance(activity).privarioDao()
        val disposable = io.reactivex.Observable.fromCallable {
            // Mapping and insert both run inside the callable, on the io thread.
            val entity = PhotoBoothMapper.toStickerCategoryEntity(parentTownStickers)
            privaRioDao.insertCategory(entity)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe()
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposing here also drops pending callbacks that would otherwise set LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
