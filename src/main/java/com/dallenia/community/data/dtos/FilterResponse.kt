/*
 * Holds one feed filter entry parsed from JSON: a title, a feed type, an optional image, a default
 * flag, widgets and nested sub-filters. It also lets that entry travel between Android components
 * as a Parcelable. writeToParcel and the nested creator share one positional layout. Strings are
 * written directly, while each nullable Int, widget object and list is preceded by an Int flag: 0
 * for null, 1 for present. Any added, removed or reordered field must change both sides together,
 * or every later read shifts.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys in these @Json annotations must stay in step with the options list and the key names
 * written in FilterResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FilterResponse(
    @Json(name = "title") val feedTitle: String?,
    @Json(name = "feed_type") val feedType: String?,
    @Json(name = "sub_title") val subTitle: String?,
    @Json(name = "feed_type_id") val feedTypeId: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "default") var defaultFeed: Int? = 0,
    @Json(name = "widgets") val homeScreenWidgets: HomeScreenWidgets?,
    @Json(name = "sub_filter") val subFilter: List<CommunitySubFilter>?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feedTitle)
        out.writeString(feedType)
        out.writeString(subTitle)
        // Example: a feedTypeId of 7 is written as 1 then 7, while null is written as a single 0
        // that the creator reads back as null.
        if (feedTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(feedTypeId)
        }
        out.writeString(image)
        if (defaultFeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because defaultFeed is a var and so cannot be smart-cast after the
            // null check.
            out.writeInt(defaultFeed!!)
        }
        if (homeScreenWidgets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            homeScreenWidgets.writeToParcel(out, flags)
        }
        if (subFilter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The element count comes first so the creator knows how many items to read; each item
            // then writes its own fields inline.
            out.writeInt(subFilter.size)
            for (item in subFilter) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class FilterResponseParcelCreator : Parcelable.Creator<FilterResponse> {
        override fun createFromParcel(parcel: Parcel): FilterResponse {
            // Named arguments are evaluated in the order written here, and that order keeps each
            // read aligned with writeToParcel.
            return FilterResponse(
                feedTitle = parcel.readString(),
                feedType = parcel.readString(),
                subTitle = parcel.readString(),
                feedTypeId = parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                image = parcel.readString(),
                defaultFeed = parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                homeScreenWidgets = parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> HomeScreenWidgets.CREATOR.createFromParcel(parcel)
                    }
                },
                subFilter = parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            ArrayList<CommunitySubFilter>(size).apply {
                                for (i in 0 until size) {
                                    add(CommunitySubFilter.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FilterResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterResponse> = FilterResponseParcelCreator()
    }
}
