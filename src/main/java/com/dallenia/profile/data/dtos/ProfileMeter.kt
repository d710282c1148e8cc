/*
 * Holds how much of a profile is completed plus a list of ProfileInCompleteDataItem entries,
 * mapped from JSON and passed between Android components as a Parcelable. Both fields are
 * nullable, so each is written to the parcel behind a 0 or 1 presence flag. createFromParcel reads
 * the same flags in the same order to restore nulls.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProfileMeter(
    @Json(name="completed")
    var completed: Int?=0,
    @Json(name="incomplete_data")
    var incompleteData: List<ProfileInCompleteDataItem>? = null
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(completed==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(completed!!)
        }
        if(incompleteData==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The list is stored as its size followed by each item written in turn;
            // createFromParcel reads the size first to know how many items to rebuild.
            parcel.writeInt(incompleteData!!.size)
            for(item in incompleteData!!){
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileMeter> {
        override fun createFromParcel(parcel: Parcel): ProfileMeter {
            return ProfileMeter(let {
                return@let  if(parcel.readInt()==0) null else parcel.readInt()
            }, let {
                return@let  if(parcel.readInt()==0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ProfileInCompleteDataItem>(size)
                    for(i in 0 until size){
                        list.add(ProfileInCompleteDataItem.CREATOR.createFromParcel(parcel))
                    }
                    return@let list
                }
            })
        }

        override fun newArray(size: Int): Array<ProfileMeter?> {
            return arrayOfNulls(size)
        }
    }
}
