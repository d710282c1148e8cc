package com.dallenia.medicines.endpoints

import com.dallenia.medicines.data.dtos.MedicineList
import com.dallenia.utils.network.Response
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The medicine guide: medicines by first letter, a search by name and one medicine by id. Each
 * answer carries its medicines under "medicines". Paths have no leading slash, so Retrofit
 * resolves them against the base URL's path.
 */
interface MedicineEndPoint {

    @GET("medicine/list")
    fun returnMedicineList(@Query("page") pageNo: String, @Query("letter") letter: String): Single<Response<MedicineList>>

    @GET("medicine/search")
    fun returnMedicineSearchResult(@Query("page") pageNo: String, @Query("q") query: String): Single<Response<MedicineList>>

    @GET("medicine/detail")
    fun returnMedicineItemDetails(@Query("id") itemId: String): Single<Response<MedicineList>>
}
