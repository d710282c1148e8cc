/*
 * Holds the result of adding a kid: the kid list, tracker info, a nullable confirmation flag, a
 * conflict type and nested conflict data. It is read from JSON by the annotated names and sent
 * between Android components as a Parcelable. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them, so a field change must update both.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.TrackerInfo

@Keep
@JsonClass(generateAdapter = true)
data class AddKidResponse(
	@Json(name = "kids")
	val kids: List<ParentTownChildInfo>? = null,
	@Json(name = "tracker_info")
	val trackerInfo: TrackerInfo? = null,
	@Json(name = "requires_confirmation")
	val requiresConfirmation: Boolean? = null,
	@Json(name = "conflict_type")
	val conflictType: String? = null,
	@Json(name = "conflict")
	val conflict: KidConflictData? = null,
) : Parcelable {
	// Nullable list, flag and nested data are each preceded by a 0/1 presence marker
	@Suppress("UNCHECKED_CAST")
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) {
			null
		} else {
			// The count comes after the presence marker, so an empty list is written as 1 then 0
			// and reads back as an empty list, not null.
			val size = parcel.readInt()
			val list = ArrayList<ParentTownChildInfo?>(size)
			for (i in 0 until size) {
				list.add(parcel.readParcelable<ParentTownChildInfo>(AddKidResponse::class.java.classLoader))
			}
			list as List<ParentTownChildInfo>
		},
		parcel.readParcelable(AddKidResponse::class.java.classLoader),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		if (parcel.readInt() != 0) KidConflictData.CREATOR.createFromParcel(parcel) else null,
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val kids = this.kids
		if (kids == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(kids.size)
			for (kid in kids) {
				parcel.writeParcelable(kid, flags)
			}
		}
		parcel.writeParcelable(trackerInfo, flags)
		val requiresConfirmation = this.requiresConfirmation
		if (requiresConfirmation == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Example: false is written as 1, 0, true as 1, 1 and null as a single 0, so the
			// constructor reads the value only after a nonzero marker.
			parcel.writeInt(if (requiresConfirmation) 1 else 0)
		}
		parcel.writeString(conflictType)
		val conflict = this.conflict
		if (conflict == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Written inline instead of with writeParcelable, so no class name comes first and the
			// constructor reads it directly through KidConflictData.CREATOR.
			conflict.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddKidResponse> {
		override fun createFromParcel(parcel: Parcel): AddKidResponse {
			return AddKidResponse(parcel)
		}

		override fun newArray(size: Int): Array<AddKidResponse?> {
			return arrayOfNulls(size)
		}
	}
}
