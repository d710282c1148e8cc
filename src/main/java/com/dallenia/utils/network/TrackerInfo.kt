/*
 * Holds one tracker record that Moshi reads from JSON, and lets it pass between Android components
 * as a Parcelable. writeToParcel and TrackerInfoCreator.createFromParcel must write and read the
 * same fields in the same order. Nullable lists and nullable numbers are preceded by an int flag:
 * 0 means null and 1 means a value follows.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except isPregnant is nullable and defaults to null; isPregnant is a non-null Int
 * defaulting to 0, so a missing value and an explicit 0 look the same.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TrackerInfo(
	@Json(name = "kids")
	val kids: List<ParentTownChildInfo>? = null,

	@Json(name = "is_pregnant")
	var isPregnant: Int = 0,

	@Json(name = "due_date")
	var dueDate: String? = null,

	@Json(name = "tracker_type")
	var trackerType: String? = null,

	@Json(name = "smallest_dob")
	var smallestDob: String? = null,

	@Json(name = "smallest_kid_id")
	var smallestKidId: Int? = null,

	@Json(name = "healing_loss_date")
	var healingLossDate: String? = null,

	@Json(name = "healing_loss_type")
	var healingLossType: String? = null,

	@Json(name = "pregnancy_week")
	var pregnancyWeek: Int? = null,

	@Json(name = "pregnancy_day")
	var pregnancyDay: Int? = null
) : Parcelable {
	/**
	 * Returns 0 because no field holds a file descriptor or other special Parcel content.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Null kids is written as flag 0 alone; a list of two children is written as 1, then 2,
		// then each child's own fields in list order.
		if (kids == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(kids.size)
			for (i in kids) {
				i.writeToParcel(out, flags)
			}
		}
		// Strings use writeString, which encodes null by itself, so they need no presence flag.
		out.writeInt(isPregnant)
		out.writeString(dueDate)
		out.writeString(trackerType)
		out.writeString(smallestDob)
		// Copied to a local because the property is a var, letting the null check and the write
		// see the same value.
		val smallestKidId = this.smallestKidId
		if (smallestKidId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(smallestKidId)
		}
		out.writeString(healingLossDate)
		out.writeString(healingLossType)
		val pregnancyWeek = this.pregnancyWeek
		if (pregnancyWeek == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(pregnancyWeek)
		}
		val pregnancyDay = this.pregnancyDay
		if (pregnancyDay == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(pregnancyDay)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TrackerInfo> = TrackerInfoCreator()
	}

	class TrackerInfoCreator : Parcelable.Creator<TrackerInfo> {
		/**
		 * Reads values in exactly the order writeToParcel wrote them; if one method changes
		 * without the other, every later field is read from the wrong position.
		 */
		override fun createFromParcel(parcel: Parcel): TrackerInfo {
			val kidsSize: List<ParentTownChildInfo>?
			if (parcel.readInt() == 0) {
				kidsSize = null
			} else {
				// This count both sizes the list and sets how many child records are read.
				val kidsCount = parcel.readInt()
				kidsSize = ArrayList<ParentTownChildInfo>(kidsCount)
				for (i in 0 until kidsCount) {
					kidsSize.add(ParentTownChildInfo.CREATOR.createFromParcel(parcel))
				}
			}
			val isPregnant = parcel.readInt()
			val dueDate = parcel.readString()
			val trackerType = parcel.readString()
			val smallestDob = parcel.readString()
			// A flag of 0 means null and no value follows; otherwise the next int is the value.
			val smallestKidId : Int? = if(parcel.readInt() == 0) null else parcel.readInt()
			val healingLossDate = parcel.readString()
			val healingLossType = parcel.readString()
			val pregnancyWeek : Int? = if(parcel.readInt() == 0) null else parcel.readInt()
			val pregnancyDay : Int? = if(parcel.readInt() == 0) null else parcel.readInt()

			return TrackerInfo(
				kidsSize,
				isPregnant,
				dueDate = dueDate,
				trackerType = trackerType,
				smallestDob = smallestDob,
				smallestKidId = smallestKidId,
				healingLossDate = healingLossDate,
				healingLossType = healingLossType,
				pregnancyWeek = pregnancyWeek,
				pregnancyDay = pregnancyDay
			)
		}

		override fun newArray(size: Int): Array<TrackerInfo?> {
			return arrayOfNulls(size)
		}
	}
}
