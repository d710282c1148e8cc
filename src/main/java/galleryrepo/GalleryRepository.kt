package galleryrepo

import android.content.Context
import app.network.RetrofitFactory
import com.dallenia.TrackerImageGalleryEndPoint
import com.dallenia.utils.network.Response
import com.dallenia.viewpagergallery.data.GalleryResponse
import io.reactivex.Observable

/**
 * Reads the tracker image galleries (baby size, milestone and pregnancy images) from the server.
 */
class GalleryRepository(val context: Context) {

    private val endPoint: TrackerImageGalleryEndPoint =
        RetrofitFactory.getRetrofit().create(TrackerImageGalleryEndPoint::class.java)

    /**
     * The gallery of one sub type. A null week asks for every week of it.
     */
    fun getTrackerImageGallery(
        type: String,
        stage: String,
        week: Int?,
        subType: String
    ): Observable<Response<GalleryResponse>> =
        endPoint.getTrackerImageGallery(type, stage, week, subType)

    fun getKidImageGallery(type: String, stage: String, week: Int?): Observable<Response<GalleryResponse>> =
        endPoint.getKidImageGallery(type, stage, week)
}
