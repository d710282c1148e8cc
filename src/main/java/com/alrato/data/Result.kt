/*
 * Holds one result record, mapped to JSON by Moshi through ResultJsonAdapter and written to and
 * read from an Android Parcel. writeToParcel and ResultCreator.createFromParcel must handle fields
 * in the same order with the same null flags, since a Parcel carries no field names.
 */
package com.alrato.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so JSON or callers may leave any of them out. media and hasaudio
 * are the JSON names for medias and isHasAudio.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Result constructor(
    val created: Float = 0f,
    val url: String? = null,
    @Json(name = "media") val medias: List<MediaCollection>? = null,
    val itemUrl: String? = null,
    val composite: Media? = null,
    @Json(name = "hasaudio") val isHasAudio: Boolean = false,
    val title: String? = null,
    val id: String? = null,
    val tags: List<String>? = null
) : Parcelable {

    companion object {
        @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
        @JvmField
        val CREATOR: Parcelable.Creator<Result> =
            ResultCreator()
    }

    /** Creator fo the class */
    class ResultCreator : Parcelable.Creator<Result> {

        /** Create the result instance from a parcel */
        override fun createFromParcel(input: Parcel): Result {
            // Arguments are positional in constructor order, which matches the write order in
            // writeToParcel.
            return Result(
                input.readFloat(),
                input.readString(),
                when (input.readInt() != 0) {
                    // A non-zero flag means the list was present. The next int is its length, and
                    // that many MediaCollection entries follow, so an empty list comes back empty,
                    // not null.
                    true -> {
                        val size = input.readInt()
                        ArrayList<MediaCollection>(size).apply {
                            repeat(size) { this.add(MediaCollection.CREATOR.createFromParcel(input)) }
                        }
                    }
                    else -> null
                },
                input.readString(),
                when (input.readInt() != 0) {
                    // Same flag scheme: composite is read only when its flag int is non-zero.
                    true -> Media.CREATOR.createFromParcel(input)
                    else -> null
                },
                input.readInt() != 0,
                input.readString(),
                input.readString(),
                input.createStringArrayList()
            )
        }

        /** Create a new array of results */
        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /** Write to the parcel the fields */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(created)
        dest.writeString(url)
        when (medias == null) {
            // Writing 0 alone marks null, so the reader never tries to read a size.
            true -> 0.let(dest::writeInt)
            else -> {
                1.let(dest::writeInt)
                val size = medias.size
                size.let(dest::writeInt)
                medias.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(itemUrl)
        when (composite == null) {
            true -> 0.let(dest::writeInt)
            else -> {
                1.let(dest::writeInt)
                composite.writeToParcel(dest, flags)
            }
        }
        // The boolean travels as 1 or 0, and the reader treats any non-zero int as true.
        if (isHasAudio) {
            dest.writeInt(1)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeString(id)
        // createStringArrayList in the reader pairs with this call, including for a null list.
        dest.writeStringList(tags)
    }

}
