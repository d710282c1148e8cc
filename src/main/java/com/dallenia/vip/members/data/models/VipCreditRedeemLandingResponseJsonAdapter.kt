/*
 * Converts between JSON objects and VipCreditRedeemLandingResponse values using Moshi, and hands
 * each of the three nullable sections to its own adapter. fromJson tracks in a bitmask which known
 * keys appeared. It then picks between the primary constructor and a cached default-arguments
 * constructor. toJson writes all three keys in a fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipCreditRedeemLandingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VipCreditRedeemLandingResponse>() {
    /**
     * The index order here matches branches 0, 1 and 2 in fromJson. The JSON key
     * quickRedeemCashPayout fills a QuickRedeemCashPayouts value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vipCreditDetails", "quickRedeemCashPayout",
            "eVouchers")

    private val vipCreditDetailsAdapter: JsonAdapter<VipCreditDetails?> =
        moshi.adapter(VipCreditDetails::class.java, emptySet(), "vipCreditDetails")

    private val quickRedeemCashPayoutsAdapter: JsonAdapter<QuickRedeemCashPayouts?> =
        moshi.adapter(QuickRedeemCashPayouts::class.java, emptySet(), "quickRedeemCashPayout")

    private val eVouchersAdapter: JsonAdapter<VipCreditEVouchers?> =
        moshi.adapter(VipCreditEVouchers::class.java, emptySet(), "eVouchers")

    /**
     * Stored by the first fromJson call whose input lacks a known key, so later parses can skip
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VipCreditRedeemLandingResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(VipCreditRedeemLandingResponse)"
    }

    override fun fromJson(reader: JsonReader): VipCreditRedeemLandingResponse {
        var constructorRefTemp = constructorRef
        // Starts with every bit set. Reading a known key clears its bit, whether the value was an
        // object or a JSON null.
        var i = -1

        reader.beginObject()
        var vipCreditDetails: VipCreditDetails? = null
        var quickRedeemCashPayouts: QuickRedeemCashPayouts? = null
        var eVouchers: VipCreditEVouchers? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                     // Unknown keys are consumed together with their values, so the reader stays
                     // positioned at the next name.
                     reader.skipName()
                     reader.skipValue()
                 }

                0 -> {
                     vipCreditDetails = vipCreditDetailsAdapter.fromJson(reader)
                    i = i and 1.inv()
                }

                1 -> {
                    quickRedeemCashPayouts = quickRedeemCashPayoutsAdapter.fromJson(reader)
                    i = i and 2.inv()
                }

                2 -> {
                    eVouchers = eVouchersAdapter.fromJson(reader)
                    i = i and 4.inv()
                }

            }
        }
        reader.endObject()

        // -8 means bits 0 to 2 were all cleared. Otherwise the set bits mark the sections the
        // constructor should default. If only eVouchers appeared, i is -1 and ~4 = -5, so the
        // details and the cash payout take their defaults. The trailing null fills the marker
        // parameter.
        return if (i == -8) VipCreditRedeemLandingResponse(vipCreditDetails, quickRedeemCashPayouts, eVouchers)
        else (
            constructorRefTemp
                ?: VipCreditRedeemLandingResponse::class.java.getDeclaredConstructor(
                    VipCreditDetails::class.java,
                    QuickRedeemCashPayouts::class.java,
                    VipCreditEVouchers::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
        ).newInstance(
            vipCreditDetails,
            quickRedeemCashPayouts,
            eVouchers,
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipCreditRedeemLandingResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("vipCreditDetails")
        vipCreditDetailsAdapter.toJson(writer, value_.vipCreditDetails)
        writer.name("quickRedeemCashPayout")
        quickRedeemCashPayoutsAdapter.toJson(writer, value_.quickRedeemCashPayout)
        writer.name("eVouchers")
        eVouchersAdapter.toJson(writer, value_.eVouchers)
        writer.endObject()
    }

}
