/*
 * Carries one contest record, with its form fields, as a Moshi-mapped data class that can also
 * travel through an Android Parcel. JSON keys are bound to properties by the @Json names, and a
 * generated adapter does the decoding. For parceling, writeToParcel emits the properties in a
 * fixed order and the CREATOR reads them back in that same order, so the two methods must change
 * together. Each nullable non-String value is preceded by a presence int so that null survives the
 * round trip.
 */
package com.dallenia.contest.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.dynamicform.data.models.FormFields

/**
 * All properties are nullable with defaults, so a missing key yields the default (0 for the Int
 * fields, null otherwise) while an explicit null yields null; isParticipated is the only mutable
 * property.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ContestModel(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "title") val title: String? = null,
    @Json(name = "small_description") val smallDescription: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "user_stage") val userStage: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "featured") val featured: Int? = 0,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "description") val fullDescription: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "disable_form") val disableForm: String? = null,
    @Json(name = "invite_text") val inviteText: String? = null,
    @Json(name = "fields") val fieldList: List<FormFields>? = null,
    @Json(name = "isParticipated") var isParticipated:Int? = 0,
    @Json(name = "is_expired") val isExpired :Int? = 0

) : Parcelable {

    /**
     * Treats an absent flag as disabled: null or "1" gives true, while "0" or any other text gives
     * false.
     */
    fun isFormDisabled(): Boolean {
        return disableForm == null || "1" == disableForm
    }

    /**
     * Defines the wire layout that createFromParcel reads back; String properties rely on
     * writeString, which can store null by itself, so only the Int and list properties carry an
     * extra flag int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val id = this.id
        // For example id = 5 writes 1 then 5, while a null id writes only 0, so the reader must
        // consume the flag before deciding whether to read a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(smallDescription)
        parcel.writeString(type)
        parcel.writeString(userStage)
        parcel.writeString(image)
        val featured = this.featured
        if (featured == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(featured)
        }
        parcel.writeString(slug)
        parcel.writeString(url)
        parcel.writeString(fullDescription)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(disableForm)
        parcel.writeString(inviteText)
        // The list is encoded as flag, element count, then each FormFields via writeParcelable; an
        // empty list writes 1 and 0 and comes back as an empty list, not null.
        val fieldList = this.fieldList
        if (fieldList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fieldList.size)
            for (field in fieldList) {
                parcel.writeParcelable(field, flags)
            }
        }
        val isParticipated = this.isParticipated
        if (isParticipated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isParticipated)
        }
        val isExpired = this.isExpired
        if (isExpired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isExpired)
        }
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a ContestModel by reading in exactly the order writeToParcel wrote; any reordering
     * on either side shifts every later read onto the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<ContestModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContestModel {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val smallDescription = parcel.readString()
            val type = parcel.readString()
            val userStage = parcel.readString()
            val image = parcel.readString()
            val featured = if (parcel.readInt() == 0) null else parcel.readInt()
            val slug = parcel.readString()
            val url = parcel.readString()
            val fullDescription = parcel.readString()
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            val disableForm = parcel.readString()
            val inviteText = parcel.readString()
            val fieldList: ArrayList<FormFields?>?
            if (parcel.readInt() == 0) {
                fieldList = null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized from the stored count, and each element is read with this
                // class's class loader so the FormFields class can be loaded.
                fieldList = ArrayList(size)
                repeat(size) {
                    fieldList.add(parcel.readParcelable(ContestModel::class.java.classLoader))
                }
            }
            val isParticipated = if (parcel.readInt() == 0) null else parcel.readInt()
            val isExpired = if (parcel.readInt() == 0) null else parcel.readInt()
            // The unchecked cast here is what the Suppress annotation on this method covers; all
            // 17 values go to the primary constructor by position, so the arguments must stay in
            // declaration order.
            return ContestModel(
                id,
                title,
                smallDescription,
                type,
                userStage,
                image,
                featured,
                slug,
                url,
                fullDescription,
                startDate,
                endDate,
                disableForm,
                inviteText,
                fieldList as List<FormFields>?,
                isParticipated,
                isExpired
            )
        }

        override fun newArray(size: Int): Array<ContestModel?> {
            return arrayOfNulls(size)
        }
    }
}
