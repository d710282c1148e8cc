package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The base card's fields cross the parcel; see the constructor and writeToParcel below.
 */
@Keep
@JsonClass(generateAdapter = true)
class ArticlesCardData() : BaseCardData<TrackerRecommendedArticle>(), Parcelable {
	/**
	 * Reads back the fields written by writeToParcel, keeping the parcel position aligned.
	 */
	constructor(parcel: Parcel) : this() {
		readFromParcel(parcel)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		super.writeToParcel(parcel, flags)
	}

	companion object CREATOR : Parcelable.Creator<ArticlesCardData> {
		override fun createFromParcel(parcel: Parcel): ArticlesCardData {
			return ArticlesCardData(parcel)
		}

		override fun newArray(size: Int): Array<ArticlesCardData?> {
			return arrayOfNulls(size)
		}
	}
}
