/*
 * Holds one order's details, read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order.
 * OrderDetailsResponseCreator reads them back in that same order through the constructor. Nested
 * objects delegate to their own writeToParcel and CREATOR, so both sides must stay in step field
 * by field. Adding, removing or reordering a field means changing the write sequence and the read
 * sequence together.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.ecommerce.address.models.BillingInformation
import com.dallenia.ecommerce.address.models.ShippingDetails

@Keep
@JsonClass(generateAdapter = true)
data class OrderDetailsResponse(
    @Json(name = "id")
    var id: Int? = 0,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "status_detail")
    var statusDetail: OrderStatusDetail? = null,
    @Json(name = "order_key")
    var orderKey: String? = null,
    @Json(name = "display_order_id")
    var displayOrderId: String? = null,
    @Json(name = "currency")
    var currency: String? = null,
    @Json(name = "currency_symbol")
    var currencySymbol: String? = null,

    @Json(name = "date_created")
    var dateCreated: String? = null,
    @Json(name = "date_modified")
    var dateModified: String? = null,
    @Json(name = "date_completed")
    var dateCompleted: String? = null,
    @Json(name = "date_paid")
    var datePaid: String? = null,
    @Json(name = "customer_id")
    var customerId: String? = null,
    @Json(name = "customer_note")
    var customerNote: String? = null,
    @Json(name = "billing")
    var billing: BillingInformation? = null,

    @Json(name = "shipping")
    var shipping: ShippingDetails? = null,
    @Json(name = "payment_detail")
    var paymentDetail: PaymentDetails? = null,
    @Json(name = "transaction_id")
    var transactionId: String? = null,
    @Json(name = "price_detail")
    var priceDetail: PriceDetails? = null,
    @Json(name = "line_items")
    var lineItems: List<LineItems>? = null
) : Parcelable {

    /**
     * Returning 0 declares no special contents in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Nullable ints and nested objects are written as a 0/1 presence marker followed by the value
     * only when the marker is 1. Strings go straight through writeString, which also carries null.
     * For example, a null statusDetail writes just 0, while a present one writes 1 and then its
     * own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(status)
        if (statusDetail == null) dest.writeInt(0) else {
            dest.writeInt(1)
            statusDetail!!.writeToParcel(dest, flags)
        }
        dest.run {
            writeString(orderKey)
            writeString(displayOrderId)
            writeString(currency)
            writeString(currencySymbol)
            writeString(dateCreated)
            writeString(dateModified)
            writeString(dateCompleted)
            writeString(datePaid)
            writeString(customerId)
            writeString(customerNote)
            if (billing == null) dest.writeInt(0) else {
                dest.writeInt(1)
                billing!!.writeToParcel(dest, flags)
            }
            if (shipping == null) dest.writeInt(0) else {
                dest.writeInt(1)
                shipping!!.writeToParcel(dest, flags)
            }
            if (paymentDetail == null) dest.writeInt(0) else {
                dest.writeInt(1)
                paymentDetail!!.writeToParcel(dest, flags)
            }
            writeString(transactionId)
            if (priceDetail == null) dest.writeInt(0) else {
                dest.writeInt(1)
                priceDetail!!.writeToParcel(dest, flags)
            }
            // The list is written as a marker, a count, then each item in turn. Two items produce
            // 1, 2, item0, item1. A null list produces only 0.
            if (lineItems == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(lineItems!!.size)
                for (i in 0 until lineItems!!.size) {
                    lineItems!![i].writeToParcel(dest, flags)
                }
            }

        }
    }

    class OrderDetailsResponseCreator : Parcelable.Creator<OrderDetailsResponse> {
        override fun createFromParcel(source: Parcel): OrderDetailsResponse {
            // Kotlin evaluates constructor arguments left to right, so each presence marker is
            // read just before its value. This lets the positional argument order mirror the write
            // order exactly. One read out of place would shift every later field.
            return OrderDetailsResponse(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else OrderStatusDetail.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else BillingInformation.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ShippingDetails.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(
                    source
                ),
                source.readString(),
                if (source.readInt() == 0) null else PriceDetails.CREATOR.createFromParcel(
                    source
                ),
                if (source.readInt() == 0) null else {
                    // Item count followed by each item's own parcel data
                    val size = source.readInt()
                    // The list is presized to the parcelled count. A count of 0 yields an empty
                    // list rather than null, so an empty list survives the round trip as empty.
                    ArrayList<LineItems>(size).apply {
                        var i = 0
                        while (i != size) {
                            add(LineItems.CREATOR.createFromParcel(source))
                            i++
                        }
                    }
                }
            )
        }

        /**
         * Parcelable.Creator requires this method, which returns an array of the requested size
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<OrderDetailsResponse?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsResponse> = OrderDetailsResponseCreator()
    }

}
