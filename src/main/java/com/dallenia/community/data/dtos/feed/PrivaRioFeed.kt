package com.dallenia.community.data.dtos.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.privario.ParentTownPrivaRio
import com.dallenia.profile.data.dtos.BlockUser
import com.dallenia.profile.data.dtos.ParentTownUser

/**
 * Model class that extends [ParentFeed] and carries a photo booth feed item.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PrivaRioFeed(
    val booth: ParentTownPrivaRio? = null,
    /**
     * Contains the user object
     */
    val user: ParentTownUser? = null,

    /**
     * Contains the photo booth visible time
     */
    @Json(name = "visible_time")
    var visibleTime: String? = null,

    /**
     * Contains the photo booth share url
     */
    @Json(name = "share_url")
    var privaRioShareUrl: String? = null,

    /**
     * Contains details of the blocked user
     */
    @Json(name = "block_user")
    var blockUser: BlockUser? = null
) : ParentFeed(), Parcelable {

    /**
     * Fields are written in exactly the order createFromParcel reads them. Reordering either side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // booth goes inline behind a 1/0 presence flag, with no class name. The reader must check
        // the flag and then call ParentTownPrivaRio.CREATOR directly.
        if (booth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booth.writeToParcel(parcel, flags)
        }
        // writeParcelable records the class and handles null itself, so user and blockUser need no
        // flag. Reading them back needs a class loader.
        parcel.writeParcelable(user, flags)
        parcel.writeString(visibleTime)
        parcel.writeString(privaRioShareUrl)
        parcel.writeParcelable(blockUser, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivaRioFeed> = object : Parcelable.Creator<PrivaRioFeed> {
            override fun createFromParcel(parcelIn: Parcel): PrivaRioFeed {
                return PrivaRioFeed(
                    when {
                        // 0 marks an absent booth. Any other value means the booth's fields follow
                        // in the parcel.
                        parcelIn.readInt() == 0 -> null
                        else -> ParentTownPrivaRio.CREATOR.createFromParcel(parcelIn)
                    },
                    parcelIn.readParcelable<ParentTownUser>(
                        PrivaRioFeed::class.java.classLoader
                    ),
                    parcelIn.readString(),
                    parcelIn.readString(),
                    parcelIn.readParcelable<BlockUser>(
                        PrivaRioFeed::class.java.classLoader
                    )
                )
            }

            override fun newArray(size: Int): Array<PrivaRioFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

}
