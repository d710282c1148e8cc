/*
 * Models one cart line item that is read from JSON and passed between Android components as a
 * Parcelable. Every property is nullable, and all but discount default to null; discount defaults
 * to 0. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order
 * with the same presence flags. Adding, removing or reordering a field therefore means changing
 * both of them.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CartItems(
    @Json(name="item_key")
    var itemKey: String? = null,
    @Json(name="id")
    var id:Int?=null,
    @Json(name="name")
    var name:String?=null,
    @Json(name="title")
    var title:String?=null,
    @Json(name="price")
    var price:String?=null,
    @Json(name="quantity")
    var quantity:Quantity?=null,
    @Json(name="totals")
    var totals:Totals?=null,
    @Json(name="slug")
    var slug:String?=null,
    @Json(name="meta")
    var meta:Meta?=null,
    @Json(name="cart_item_data")
    var cartItemData: List<String>?=null,
    @Json(name = "featured_image")
    var featuredImage: String?=null,

    @Json(name = "regular_price")
    var regularPrice:String? = null,

    @Json(name = "on_sale")
    var onSale:Boolean? = null,

    @Json(name="sale_price")
    var salePrice:String? = null,

    @Json(name="discount")
    var discount:Int? = 0,
    @Json(name="stock_status")
    var stockStatus:String? = null


) :

    Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag: writeString records a null itself, and readString returns it as
        // null.
        parcel.writeString(itemKey)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(price)
        val quantity = this.quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written without its class name, so createFromParcel has to read
            // it back with the matching Quantity creator, at this same position.
            quantity.writeToParcel(parcel, flags)
        }
        val totals = this.totals
        if (totals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totals.writeToParcel(parcel, flags)
        }
        parcel.writeString(slug)
        val meta = this.meta
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
        // A null list needs no flag either, because createStringArrayList returns null for a list
        // that was written as null.
        parcel.writeStringList(cartItemData)
        parcel.writeString(featuredImage)
        parcel.writeString(regularPrice)
        val onSale = this.onSale
        if (onSale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // onSale takes two ints here: the presence flag, then 1 for true or 0 for false. For
            // example, false is written as 1, 0, while null is a single 0.
            parcel.writeInt(if (onSale) 1 else 0)
        }
        parcel.writeString(salePrice)
        val discount = this.discount
        // Discount can still be null even though its default is 0, because JSON "discount": null
        // sets it to null.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(stockStatus)
    }

    /**
     * Returns 0 because nothing in this object writes a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItems> {
        override fun createFromParcel(parcel: Parcel): CartItems {
            // Kotlin evaluates these arguments left to right, so the reads use up the parcel in
            // the order writeToParcel wrote it. Each readInt() == 0 check consumes the presence
            // flag before the value itself is read.
            return CartItems(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Quantity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Totals>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an empty array of nulls, which the caller fills with unparcelled items.
         */
        override fun newArray(size: Int): Array<CartItems?> {
            return arrayOfNulls(size)
        }
    }
}
