/*
 * Holds one child's profile as Moshi decodes it from JSON, with each property bound to its JSON
 * key by @Json and a default used when the key is absent. It also crosses process and Bundle
 * boundaries through Parcelable. writeToParcel and ParentTownChildInfoCreator.createFromParcel
 * must walk the same 21 fields in the same order, because a Parcel stores bare values with no
 * names. Adding, removing or reordering a property means changing both methods and the constructor
 * order the generated adapter relies on.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One kid of the user, as the tracker info and the kid endpoints return it. The order and types
 * of the constructor parameters are the ones ParentTownChildInfoJsonAdapter looks up.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ParentTownChildInfo(
    @Json(name = "name")
    var name: String? = null,

    @Json(name = "gender")
    var gender: String? = null,

    @Json(name = "dob")
    var dob: String? = null,

    @Json(name = "id")
    var id: Int = 0,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "user_id")
    var userId: Int = 0,

    @Json(name = "insertedTime")
    var insertedTime: Long? = null,

    @Json(name = "first_name")
    var firstName: String? = null,

    @Json(name = "last_name")
    var lastName: String? = null,

    @Json(name = "date_of_delivery")
    var dateOfDelivery: String? = null,

    @Json(name = "birth_timezone")
    var birthTimezone: String? = null,

    @Json(name = "blood_type")
    var bloodType: String? = null,

    @Json(name = "hospital_name")
    var hospitalName: String? = null,

    @Json(name = "days_in_hospital")
    var daysInHospital: String? = null,

    @Json(name = "birth_type")
    var birthType: String? = null,

    @Json(name = "birth_height")
    var birthHeight: String? = null,

    @Json(name = "birth_weight")
    var birthWeight: String? = null,

    @Json(name = "head_circumference")
    var headCircumference: String? = null,

    @Json(name = "is_jaundice")
    var isJaundice: String? = null,

    @Json(name = "is_initial_breastfeeding")
    var isInitialBreastfeeding: Int = 0,

    @Json(name = "is_nicu")
    var isNicu: String? = null
) : Parcelable {
    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(gender)
        out.writeString(dob)
        // Int properties are non-null, so writeInt is enough; the matching readInt calls sit at
        // the same positions in createFromParcel.
        out.writeInt(id)
        out.writeString(image)
        out.writeInt(userId)
        // insertedTime is a nullable Long, which writeLong cannot carry; writeValue stores a type
        // tag before the value, so readValue can give back either null or the Long.
        out.writeValue(insertedTime)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(dateOfDelivery)
        out.writeString(birthTimezone)
        out.writeString(bloodType)
        out.writeString(hospitalName)
        out.writeString(daysInHospital)
        out.writeString(birthType)
        out.writeString(birthHeight)
        out.writeString(birthWeight)
        out.writeString(headCircumference)
        out.writeString(isJaundice)
        // Written as an Int like id and userId, so it is read back with readInt as the twentieth
        // constructor argument.
        out.writeInt(isInitialBreastfeeding)
        out.writeString(isNicu)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownChildInfo> = ParentTownChildInfoCreator()
    }

    /**
     * Each read consumes the next value in the order writeToParcel wrote it. One missing or extra
     * read shifts every later field, so strings land in the wrong properties.
     */
    class ParentTownChildInfoCreator : Parcelable.Creator<ParentTownChildInfo> {
        override fun createFromParcel(parcel: Parcel): ParentTownChildInfo {
            return ParentTownChildInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Gives Android an array of the right element type, all null, to fill when it unparcels a
         * list of these.
         */
        override fun newArray(size: Int): Array<ParentTownChildInfo?> {
            return arrayOfNulls(size)
        }
    }
}
