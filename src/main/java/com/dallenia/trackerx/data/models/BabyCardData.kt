package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BabyCardData() : BaseCardData<String>(), Parcelable {
	/**
	 * Reads back the fields written by writeToParcel so that later reads start at the right offset.
	 */
	constructor(parcel: Parcel) : this() {
		readFromParcel(parcel)
	}

	/**
	 * Writes the base card's fields the Parcel constructor expects.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
	}

	companion object CREATOR : Parcelable.Creator<BabyCardData> {
		override fun createFromParcel(parcel: Parcel): BabyCardData {
			return BabyCardData(parcel)
		}

		override fun newArray(size: Int): Array<BabyCardData?> {
			return arrayOfNulls(size)
		}
	}

}
