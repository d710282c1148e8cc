/*
 * Holds one sort choice (a label, a sort value and a nullable selected flag), read from JSON
 * through Moshi and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must read and write in the same order: label, value, then a presence int and
 * the flag itself.
 */
package com.dallenia.community.data.dtos.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class SortingOption(@Json(name = "label") var sortLabel: String?,
						@Json(name = "value") var sortType: String?,
						@Json(name = "selected") var isSortEnable: Boolean?) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SortingOption> {
			override fun createFromParcel(parcel: Parcel): SortingOption {
				// A leading 0 marks a null flag, otherwise the flag value follows
				return SortingOption(parcel.readString(), parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<SortingOption?> {
				return arrayOfNulls(size)
			}
		}
	}


	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(sortLabel)
		parcel.writeString(sortType)
		// A local val allows a smart cast that the mutable property does not allow; for example,
		// false is written as 1 then 0 and read back as false.
		val isSortEnable = this.isSortEnable
		if (isSortEnable == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isSortEnable) 1 else 0)
		}
	}

}
