/*
 * Models one sticker or frame entry decoded from JSON and lets it travel between Android
 * components as a Parcelable. Moshi fills the @Json-named properties through the generated
 * adapter. isPremium is @Transient, so it never appears in JSON, yet it is still written to and
 * read from parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, because a Parcel is read back by position.
 */
package com.dallenia.privario.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownStickers(

    @Transient
    @JvmField
    var isPremium: ObservableBoolean? = ObservableBoolean(false),

    @Json(name = "key")
    var key: String? = null,

    @Json(name = "url")
    var url: String? = null,

    @Json(name = "sequence")
    var sequence: Int = 0,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "id")
    var id: Int = 0,

    @Json(name = "premium")
    var premium: Int = 0,

    @Json(name = "points_required")
    var pointsRequired: Int = 0,

    @Json(name = "images")
    var stickerImagesList: List<ParentTownStickerImages>? = null
) : Parcelable {

    /**
     * Builds an entry without a key: the delegated no-argument call leaves key null and isPremium
     * as a fresh ObservableBoolean(false), then the seven given values overwrite the other
     * defaults.
     */
    constructor(
        id: Int,
        url: String?,
        premium: Int,
        name: String?,
        sequence: Int,
        points_required: Int,
        stickerList: List<ParentTownStickerImages>?
    ) : this() {
        this.id = id
        this.url = url
        this.premium = premium
        this.name = name
        this.sequence = sequence
        this.pointsRequired = points_required
        this.stickerImagesList = stickerList
    }

    fun stickerUrl(): String? {
        return url
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(isPremium, flags)
        parcel.writeString(key)
        parcel.writeString(url)
        parcel.writeInt(sequence)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeInt(premium)
        parcel.writeInt(pointsRequired)
        // Copied to a local val so the null check smart-casts; a var property cannot be smart-cast
        // directly.
        val stickerImagesList = this.stickerImagesList
        // 0 marks a null list, 1 a present one followed by its size and items
        if (stickerImagesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stickerImagesList.size)
            for (images in stickerImagesList) {
                // Each image is flattened inline without a class name, which is why reading must
                // call ParentTownStickerImages.CREATOR directly rather than readParcelable.
                images.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<ParentTownStickers> {
        override fun createFromParcel(parcel: Parcel): ParentTownStickers {
            val isPremium: ObservableBoolean? =
                parcel.readParcelable(ParentTownStickers::class.java.classLoader)
            val key = parcel.readString()
            val url = parcel.readString()
            val sequence = parcel.readInt()
            val name = parcel.readString()
            val id = parcel.readInt()
            val premium = parcel.readInt()
            val pointsRequired = parcel.readInt()
            val stickerImagesList: ArrayList<ParentTownStickerImages>?
            if (parcel.readInt() == 0) {
                stickerImagesList = null
            } else {
                // Example: a written list of 3 images gives 1, then 3, then three image records,
                // so this loop reads exactly three records back.
                val size = parcel.readInt()
                val list = ArrayList<ParentTownStickerImages>(size)
                for (i in 0 until size) {
                    list.add(ParentTownStickerImages.CREATOR.createFromParcel(parcel))
                }
                stickerImagesList = list
            }
            // Goes through the primary constructor so the parcelled isPremium, not the false
            // default, is restored.
            return ParentTownStickers(isPremium, key, url, sequence, name, id, premium, pointsRequired,
                stickerImagesList)
        }

        override fun newArray(size: Int): Array<ParentTownStickers?> {
            return arrayOfNulls(size)
        }
    }
}
