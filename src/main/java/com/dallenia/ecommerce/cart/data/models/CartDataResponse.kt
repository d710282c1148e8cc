/*
 * Holds a cart decoded from a JSON object with snake_case keys, and lets it pass between Android
 * components as a Parcel. Every field is a nullable var that defaults to null, so any subset of
 * keys can be absent. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Most fields are written as an int flag, 0 for null or 1 for present, followed by
 * the value. cartKey, fees and taxes are the exceptions, because their Parcel calls carry their
 * own null marker.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.ecommerce.order.data.models.ShippingMethod

@JsonClass(generateAdapter = true)
@Keep
data class CartDataResponse(
    @Json(name = "cart_key")
    var cartKey: String? = null,
    @Json(name = "currency")
    var currency: Currency? = null,
    @Json(name = "items")
    var cartItems: List<CartItems>? = null,
    @Json(name = "item_count")
    var itemCount: Int? = null,
    @Json(name = "items_weight")
    var itemsWeight: Float? = null,
    @Json(name = "needs_payment")
    var needsPayment: Boolean? = null,
    @Json(name = "needs_shipping")
    var needsShipping: Boolean? = null,
    @Json(name = "shipping")
    var shipping: List<ShippingMethod>? = null,
    @Json(name = "fees")
    var fees: List<String>? = null,
    @Json(name = "taxes")
    var taxes: List<String>? = null,
    @Json(name = "totals")
    var totals: Totals? = null
) : Parcelable {
    /**
     * Rebuilds the object field by field. Each lambda first reads the presence flag, so a 0 flag
     * yields null and consumes nothing more from the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { nullInt -> if (nullInt == 0) null else Currency.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { nullInt ->
            if (nullInt == 0) null else {
                // A present list is stored as its size and then each element, so a cart of 2 items
                // reads flag 1, size 2, then two CartItems records.
                val size = parcel.readInt()
                ArrayList<CartItems>(size).apply {
                    repeat(size) {
                        add(CartItems.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let { nullInt -> if (nullInt == 0) null else parcel.readInt() },
        parcel.readInt().let { nullInt -> if (nullInt == 0) null else parcel.readFloat() },
        parcel.readInt().let { nullInt -> if (nullInt == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { nullInt -> if (nullInt == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { nullInt ->
            if (nullInt == 0) null else {
                // Uses the same size-then-elements layout as cartItems, with each element rebuilt
                // by ShippingMethod's creator.
                val size = parcel.readInt()
                ArrayList<ShippingMethod>(size).apply {
                    repeat(size) {
                        add(ShippingMethod.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt().let { nullInt -> if (nullInt == 0) null else parcelableCreator<Totals>().createFromParcel(parcel) },
    )

    /**
     * Writes in the same order the parcel constructor reads. Adding or moving a field means
     * changing both together, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartKey)
        parcel.writeInt(if (currency == null) 0 else 1)
        currency?.writeToParcel(parcel, flags)
        parcel.writeInt(if (cartItems == null) 0 else 1)
        cartItems?.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (itemCount == null) 0 else 1)
        itemCount?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (itemsWeight == null) 0 else 1)
        itemsWeight?.let {
            parcel.writeFloat(it)
        }
        // Booleans travel as ints. A present false writes 1 then 0, a present true writes 1 then
        // 1, and a null writes only 0.
        parcel.writeInt(if (needsPayment == null) 0 else 1)
        needsPayment?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (needsShipping == null) 0 else 1)
        needsShipping?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeInt(if (shipping == null) 0 else 1)
        shipping?.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        // writeStringList marks null itself, matching createStringArrayList on the read side, so
        // no flag is written for fees or taxes.
        parcel.writeStringList(fees)
        parcel.writeStringList(taxes)
        parcel.writeInt(if (totals == null) 0 else 1)
        totals?.writeToParcel(parcel, flags)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<CartDataResponse> {
        override fun createFromParcel(parcel: Parcel): CartDataResponse {
            return CartDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<CartDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
