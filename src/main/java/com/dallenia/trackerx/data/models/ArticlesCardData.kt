package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Only a placeholder int crosses the parcel; see the constructor and writeToParcel below.
 */
@Keep
@JsonClass(generateAdapter = true)
class ArticlesCardData() : BaseCardData<TrackerRecommendedArticle>(), Parcelable {
	/**
	 * Reads and discards the single int written by writeToParcel, keeping the parcel position
	 * aligned.
	 */
	constructor(parcel: Parcel) : this() {
		parcel.readInt()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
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
