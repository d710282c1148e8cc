/*
 * Holds the due-date summary that a trimester card carries under its "data" key, and carries it
 * across Android Parcels. writeToParcel and ResponseCreator.createFromParcel must agree field for
 * field: three strings in declaration order, then the nullable flag encoded as one or two ints.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrimesterDurationResponse (
	@Json(name = "title") var title: String? = null,
	@Json(name = "days_left") var daysLeft: String? = null,
	@Json(name = "due_date") var dueDate: String? = null,
	@Json(name = "is_due_date_editable")var isDueDateEditable: Boolean? = false
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(title)
		out.writeString(daysLeft)
		out.writeString(dueDate)
		// A leading 0/1 marks whether the nullable flag is present
		val isDueDateEditable = this.isDueDateEditable
		// For example, false writes 1 then 0, true writes 1 then 1, and null writes a single 0.
		// The reader therefore consumes a second int only after a non-zero marker.
		if (isDueDateEditable == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (isDueDateEditable) 1 else 0)
		}
	}
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TrimesterDurationResponse> = ResponseCreator()
	}
	class ResponseCreator : Parcelable.Creator<TrimesterDurationResponse> {
		override fun createFromParcel(parcel: Parcel): TrimesterDurationResponse {
			// Arguments are read in the order they were written. The parcel is positional, so
			// reordering either side would shift every later value.
			return TrimesterDurationResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<TrimesterDurationResponse?> {
			return arrayOfNulls(size)
		}
	}
}
