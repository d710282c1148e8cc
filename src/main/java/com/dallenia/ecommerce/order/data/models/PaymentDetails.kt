/*
 * Holds an order's payment fields as nullable strings. Moshi reads and writes them under
 * snake_case JSON keys, and Android passes them between components as a Parcelable. Parcel writing
 * and reading both use one fixed field order, so writeToParcel and CREATOR.createFromParcel must
 * always change together.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentDetails(

		@Json(name="payment_method")
		var paymentMethod: String? = null,

		@Json(name="payment_method_title")
		var paymentMethodTitle: String? = null,

		@Json(name="transaction_id")
		var transactionId: String? = null,

		@Json(name="invoice_link")
		var invoiceLink: String? = null,

		@Json(name="transaction_time")
		var transactionTime: String? = null,

	@Json(name="payment_type")
	var paymentType: String? = null,

	@Json(name="payment_img")
	var paymentImg: String? = null,

	@Json(name="payment_masked_card")
	var paymentMaskedCard: String? = null,

		@Json(name="note")
		var note: String? = null
) : Parcelable {

	/**
	 * Writes all nine fields in constructor order. A field added or moved here needs the same
	 * change in createFromParcel, or the values shift into the wrong properties.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(paymentMethod)
		parcel.writeString(paymentMethodTitle)
		parcel.writeString(transactionId)
		parcel.writeString(invoiceLink)
		parcel.writeString(transactionTime)
		parcel.writeString(paymentType)
		parcel.writeString(paymentImg)
		parcel.writeString(paymentMaskedCard)
		parcel.writeString(note)
	}

	/**
	 * Zero means the parcel holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaymentDetails> {
		override fun createFromParcel(parcel: Parcel): PaymentDetails {
			// Reads the strings by position, in the order writeToParcel wrote them. A null written
			// there comes back as null for that argument.
			return PaymentDetails(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PaymentDetails?> {
			return arrayOfNulls(size)
		}
	}
}
