/*
 * Holds one loyalty reward as the server sends it, and lets it be passed between Android
 * components through a Parcel. Moshi fills the constructor properties from JSON, mapping
 * snake_case keys through the Json annotations. writeToParcel and
 * LoyaltyRewardBeanCreator.createFromParcel must walk the same fields in the same order, because a
 * Parcel stores values by position only. Two observable visibility flags live outside the
 * constructor for data binding and are never serialized.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.databinding.ObservableInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so the generated adapter can use it when a JSON key is absent; for
 * example, a missing points_required leaves pointsRequired as an empty string.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LoyaltyRewardBean(
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null,
    @Json(name = "points_required")
    var pointsRequired: String = "",
    @Json(name = "image_big")
    var imageBig: String? = null,
    @Json(name = "image_small")
    var imageSmall: String? = null,
    @Json(name = "country_id")
    var countryId: Int = 0,
    var value: String? = null,
    var currency: String? = null,
    var level: String? = null,
    var type: String? = null,
    @Json(name = "user_stage")
    var userStage: String? = null,
    var category: String? = null,
    var designation: String? = null,
    @Json(name = "redeem_instructions")
    var redeemInstructions: String? = null,
    var status: Int = 0,
    @Json(name = "start_date")
    var startDate: String? = null,
    @Json(name = "end_date")
    var endDate: String? = null,
    @Json(name = "redeem_error_action")
    var redeemErrorAction: String? = null,
    @Json(name = "current_status")
    var currentStatus: Int = 0,
    @Json(name = "current_status_name")
    var currentStatusName: String? = null,
    @Json(name = "current_status_message")
    var currentStatusMessage: String? = null,
    @Json(name = "current_status_color")
    var currentStatusColor: String? = null,

    @Json(name = "show_watermark")
    var showWatermark: Boolean? = null,
    @Json(name = "watermark_type")
    var watermarkType: String? = null,
    @Json(name = "watermark")
    var watermark: WatermarkBean? = null,
    @Json(name = "can_redeem")
    var canRedeem: Boolean? = null,
    @Json(name = "redeem_message")
    var redeemMessage: String? = null,

    @Json(name = "redeem_details")

    var redeemDetails: RewardRedeemResponseBean? = null
): Parcelable {
    // Both flags are transient and declared in the body, so Moshi skips them and they stay out of
    // equals, hashCode and copy. They are also not parceled, so a bean rebuilt from a Parcel
    // starts with both at View.GONE.
    @Transient
    var redeemButtonVisibility: ObservableInt? = ObservableInt(View.GONE)
    @Transient
    var progressBarVisibility: ObservableInt? = ObservableInt(View.GONE)

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor declaration order; adding, removing or reordering a field here
    // needs the same change in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.pointsRequired)
        parcel.writeString(this.imageBig)
        parcel.writeString(this.imageSmall)
        parcel.writeInt(this.countryId)
        parcel.writeString(this.value)
        parcel.writeString(this.currency)
        parcel.writeString(this.level)
        parcel.writeString(this.type)
        parcel.writeString(this.userStage)
        parcel.writeString(this.category)
        parcel.writeString(this.designation)
        parcel.writeString(this.redeemInstructions)
        parcel.writeInt(this.status)
        parcel.writeString(this.startDate)
        parcel.writeString(this.endDate)
        parcel.writeString(this.redeemErrorAction)
        parcel.writeInt(this.currentStatus)
        parcel.writeString(this.currentStatusName)
        parcel.writeString(this.currentStatusMessage)
        parcel.writeString(this.currentStatusColor)

        // A nullable Boolean becomes a presence int followed by the value, so null writes 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (this.showWatermark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.showWatermark!!) 1 else 0)
        }
        parcel.writeString(this.watermarkType)
        // A non-null watermark is written inline after a 1 flag, so the reader relies on
        // WatermarkBean reading back exactly what its own writeToParcel wrote.
        if (this.watermark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.watermark!!.writeToParcel(parcel, flags)
        }

        if (this.canRedeem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.canRedeem!!) 1 else 0)
        }
        parcel.writeString(this.redeemMessage)

        // Same flag-then-inline scheme as watermark, read back through
        // RewardRedeemResponseBean.CREATOR.
        if (this.redeemDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.redeemDetails!!.writeToParcel(parcel, flags)
        }
    }

    class LoyaltyRewardBeanCreator: Parcelable.Creator<LoyaltyRewardBean> {
        override fun createFromParcel(parcel: Parcel): LoyaltyRewardBean {
            // Arguments are positional and read in write order. The non-null assertion on
            // pointsRequired holds because that property is a non-null String, so the writer never
            // writes null for it. The flag-guarded reads consume the second int or the nested bean
            // only when the flag is non-zero.
            return LoyaltyRewardBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else WatermarkBean.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else RewardRedeemResponseBean.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LoyaltyRewardBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyRewardBean> = LoyaltyRewardBeanCreator()
    }
}
