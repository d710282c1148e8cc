/*
 * Holds one voucher record that Moshi decodes from JSON and that Android can pass between
 * components as a Parcelable. Constructor defaults (-1 for id, status and equivalentCredits, 0 for
 * isDisabled, null for every string) apply when the JSON omits a key. writeToParcel and
 * createFromParcel must use the same field order and types, with ints at positions 1, 8, 9 and 16
 * and strings everywhere else.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EVouchers(
	@Json(name = "id")
	var id: Int = -1,

	@Json(name = "providerName")
	var providerName: String? = null,

	@Json(name = "providerLogo")
	var providerLogo: String? = null,

	@Json(name = "providerSubcategoryName")
	var providerSubcategoryName: String? = null,

	@Json(name = "code")
	var code: String? = null,

	@Json(name = "type")
	var type: String? = null,

	@Json(name = "benefit")
	var benefit: String? = null,

	@Json(name = "status")
	var status: Int = -1,

	@Json(name = "disabled")
	var isDisabled: Int = 0,

	@Json(name = "startDate")
	var startDate: String? = null,

	@Json(name = "endDate")
	var endDate: String? = null,

	@Json(name = "leftCount")
	var leftCount: String? = null,

	@Json(name = "vipCreditImage")
	var vipCreditImage: String? = null,

	@Json(name = "spendCredits")
	var spendCredits: String? = null,

	@Json(name = "description")
	var description: String? = null,

	@Json(name = "equivalentCredits")
	var equivalentCredits: Int = -1,

) : Parcelable {
	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order here is the exact read order in createFromParcel, because a Parcel keeps no
	 * field names. Adding, removing or reordering a property means changing both methods together.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeString(providerName)
		out.writeString(providerLogo)
		out.writeString(providerSubcategoryName)
		out.writeString(code)
		out.writeString(type)
		out.writeString(benefit)
		out.writeInt(status)
		out.writeInt(isDisabled)
		out.writeString(startDate)
		out.writeString(endDate)
		out.writeString(leftCount)
		out.writeString(vipCreditImage)
		out.writeString(spendCredits)
		out.writeString(description)
		out.writeInt(equivalentCredits)
	}

	companion object CREATOR : Parcelable.Creator<EVouchers> {
		override fun createFromParcel(parcel: Parcel): EVouchers {
			// Arguments are positional, so the readInt/readString sequence must match the primary
			// constructor order and the writeToParcel order.
			return EVouchers(
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),

				)
		}

		/**
		 * Fills the array with nulls, and Android fills in the elements.
		 */
		override fun newArray(size: Int): Array<EVouchers?> {
			return arrayOfNulls(size)
		}
	}
}
