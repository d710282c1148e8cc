/*
 * Flattens a feed filter, including its nested sub-filters and optional widget, into an Android
 * Parcel and rebuilds it in the same field order. Nullable numbers and nested objects are each
 * preceded by a 0/1 presence flag, so the reader knows whether a value follows. Each sub-filter
 * and the widget write themselves inline through their own writer and are read back through their
 * class's CREATOR at the same position.
 */
package app.engine.database.tools

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommunityFeedFilterEntity (
    var _id: Int,
    var feedTitle: String?,
    var feedType: String?,
    var subTitle: String?,
    var feedTypeId: Int?,
    var image: String?,
    var defaultFeedFilter: Int? = 0,
    var subFilter: List<CommunitySubFilterEntity>? = null,
    var homeScreenWidget: HomeScreenWidgetEntity? = null
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(_id)
            parcel.writeString(feedTitle)
            parcel.writeString(feedType)
            parcel.writeString(subTitle)
            // A null feedTypeId writes only 0, while 5 writes 1 then 5, so the reader consumes the
            // extra int only when the flag is 1.
            if (feedTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(feedTypeId!!)
            }
            parcel.writeString(image)
            if (defaultFeedFilter == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(defaultFeedFilter!!)
            }
            // Layout is flag, size, then each element in list order; an empty list writes 1 and 0
            // and reads back as an empty list, not null.
            if (subFilter == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subFilter!!.size)
                for (filter in subFilter!!) {
                    filter.writeToParcel(parcel, flags)
                }
            }
            if (homeScreenWidget == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                homeScreenWidget!!.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CommunityFeedFilterEntity> {
            override fun createFromParcel(parcel: Parcel): CommunityFeedFilterEntity {
                // Kotlin evaluates these arguments left to right, so reads happen in constructor
                // order, which must match the write order; reordering either side shifts every
                // later read.
                return CommunityFeedFilterEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        val list = ArrayList<CommunitySubFilterEntity>(count)
                        for (i in 0 until count) {
                            list += CommunitySubFilterEntity.CREATOR.createFromParcel(parcel)
                        }
                        list
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        HomeScreenWidgetEntity.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<CommunityFeedFilterEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
