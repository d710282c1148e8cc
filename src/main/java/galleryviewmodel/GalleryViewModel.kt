package galleryviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import com.dallenia.viewpagergallery.data.GalleryResponse
import galleryrepo.GalleryRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the galleries of the gallery screens. Each result is posted once as loading, then as
 * success or error, wrapped in a ConsumableEvent so a screen handles it only once.
 */
class GalleryViewModel(private val repository: GalleryRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val galleryDataLiveData = MutableLiveData<ConsumableEvent<Resource<GalleryResponse>>>()
    private val galleryStateLiveData = MutableLiveData<ConsumableEvent<Resource<GalleryResponse>>>()

    /**
     * Results of [loadGallery].
     */
    val galleryData: LiveData<ConsumableEvent<Resource<GalleryResponse>>> = galleryDataLiveData

    /**
     * Results of [fetchGalleries].
     */
    val galleryState: LiveData<ConsumableEvent<Resource<GalleryResponse>>> = galleryStateLiveData

    /**
     * Type and stage of the last [loadGallery] call; [fetchGalleries] asks for the same ones.
     * Until then they are the baby size gallery of a pregnancy.
     */
    private var type: String = "baby_size"
    private var stage: String = "pregnancy"

    fun loadGallery(type: String, stage: String, weekOrMonth: Int) {
        this.type = type
        this.stage = stage
        load(repository.getKidImageGallery(type, stage, weekOrMonth), galleryDataLiveData)
    }

    /**
     * The galleries of one sub type, every week at once: the screen picks the selected week from
     * the list itself.
     */
    fun fetchGalleries(subType: String) {
        load(repository.getTrackerImageGallery(type, stage, null, subType), galleryStateLiveData)
    }

    private fun load(
        request: Observable<Response<GalleryResponse>>,
        target: MutableLiveData<ConsumableEvent<Resource<GalleryResponse>>>
    ) {
        target.value = ConsumableEvent(Resource.loading(null))
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { target.value = ConsumableEvent(Resource.success(it.response)) },
                    { target.value = ConsumableEvent(Resource.error(it.localizedMessage ?: "", null)) }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
