package com.alrato.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A collection of [Media] items, see [Media] for details about the data of each object
 *
 * @property tinygif [Media] if available, null otherwise
 * @property gif [Media] if available, null otherwise
 * @property mp4 [Media] if available, null otherwise
 * @property mediumgif [Media] if available, null otherwise
 * @property nanogif [Media] if available, null otherwise
 * @property loopedmp4 [Media] if available, null otherwise
 * @property tinymp4 [Media] if available, null otherwise
 * @property nanomp4 [Media] if available, null otherwise
 * @property webm [Media] if available, null otherwise
 * @property tinywebm [Media] if available, null otherwise
 * @property nanowebm [Media] if available, null otherwise
 * @see Media
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class MediaCollection(
    val tinygif: Media?=null,
    val gif: Media?=null,
    val mp4: Media?=null,
    val mediumgif: Media?=null,
    val nanogif: Media?=null,
    val loopedmp4: Media?=null,
    val tinymp4: Media?=null,
    val nanomp4: Media?=null,
    val webm: Media?=null,
    val tinywebm: Media?=null,
    val nanowebm: Media?=null
):Parcelable{
    /**
     * 0 means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each of the eleven slots writes an int flag. 0 means absent, and 1 is followed by that
     * Media's own fields written inline. Changing the slot order or adding a slot needs the same
     * change in createFromParcel, or every later slot is read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (tinygif == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tinygif.writeToParcel(dest, flags)
        }
        if (gif == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gif.writeToParcel(dest, flags)
        }
        if (mp4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mp4.writeToParcel(dest, flags)
        }
        if (mediumgif == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mediumgif.writeToParcel(dest, flags)
        }
        if (nanogif == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nanogif.writeToParcel(dest, flags)
        }
        if (loopedmp4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loopedmp4.writeToParcel(dest, flags)
        }
        if (tinymp4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tinymp4.writeToParcel(dest, flags)
        }
        if (nanomp4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nanomp4.writeToParcel(dest, flags)
        }
        if (webm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            webm.writeToParcel(dest, flags)
        }
        if (tinywebm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tinywebm.writeToParcel(dest, flags)
        }
        if (nanowebm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nanowebm.writeToParcel(dest, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<MediaCollection>{
        /**
         * The slots are read in the same order they were written, and the arguments are
         * positional, so they must follow the constructor's declaration order. The Media objects
         * were written inline rather than as Parcelables, so they are rebuilt directly with
         * Media.createFromParcel after each nonzero flag.
         */
        override fun createFromParcel(parcel: Parcel): MediaCollection {
            return MediaCollection(
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)},
                if(parcel.readInt()==0){null}else{Media.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<MediaCollection?> {
            return arrayOfNulls(size)
        }
    }
}
