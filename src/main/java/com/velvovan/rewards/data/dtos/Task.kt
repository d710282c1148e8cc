/*
 * Holds one task's label, points, image, type, short description and meta data as nullable values.
 * Moshi fills it from JSON through TaskJsonAdapter, and Android passes it between components as a
 * Parcelable.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.data.TargetMetaData

@JsonClass(generateAdapter = true)
@Keep
data class Task(

    var label: String? = null,

    var points: String? = null,

    var image: String? = null,

    @Json(name = "task_type")
    var taskType: String? = null,

    @Json(name = "short_desc")
    var shortDesc: String? = null,

    var meta: TargetMetaData? = null


) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            // Reads the fields in exactly the order writeToParcel writes them; reordering either
            // side shifts each value into the wrong property.
            override fun createFromParcel(source: Parcel) = with(source) {
                Task(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readParcelable(Task::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Task>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(points)
        dest.writeString(image)
        dest.writeString(taskType)
        dest.writeString(shortDesc)
        // meta is written last and read back with Task's class loader, so it must stay the final
        // write.
        dest.writeParcelable(meta, flags)
    }

}
