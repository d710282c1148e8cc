/*
 * Moshi adapter that converts VIPJobHomeResponse to and from a JSON object with four keys.
 * fromJson matches each key against options and hands its value to that property's adapter. It
 * also records in a bitmask which of the three optional keys appeared, while vip_landing_details
 * must be present and non-null. If all optional keys were seen, the primary constructor is called;
 * otherwise a reflected constructor is looked up once, cached in constructorCache, and reused.
 * toJson writes all four keys in a fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VIPJobHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VIPJobHomeResponse>() {
    /**
     * selectName returns a name's position in this list (0 to 3) or -1 for any other key, so the
     * order here must match the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data",
            "creditsData",
            "vip_banners",
            "vip_landing_details")

    val dataAdapter: JsonAdapter<List<VIPJobHome>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VIPJobHome::class.java), emptySet(), "data")

    /**
     * The JSON key "creditsData" feeds the property creditBannerData; the last argument only
     * labels the property in error messages.
     */
    val creditBannerDataAdapter: JsonAdapter<CreditBannerData?> = moshi.adapter(CreditBannerData::class.java, emptySet(), "creditBannerData")

    val vipBannersDataAdapter: JsonAdapter<List<VIPBannerNetworkDataModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VIPBannerNetworkDataModel::class.java), emptySet(), "vipBannersData")

    val vipLandingDetailsAdapter: JsonAdapter<VIPLandingDetails> = moshi.adapter(VIPLandingDetails::class.java, emptySet(), "vipLandingDetails")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads racing
     * may both look it up, and either result is stored.
     */
    @Volatile
    var constructorCache: Constructor<VIPJobHomeResponse>? = null

    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("VIPJobHomeResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): VIPJobHomeResponse {
        reader.beginObject()
        // Each bit cleared here marks an optional property that was present in the JSON
        var mask0: Int = -1
        var data: List<VIPJobHome>? = null
        var creditBannerData: CreditBannerData? = null
        var vipBannersData: List<VIPBannerNetworkDataModel>? = null
        var vipLandingDetails: VIPLandingDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // -2, -3 and -5 each clear a single low bit (0, 1, 2). For example, with data
                    // and vip_banners present but creditsData absent, mask0 = -1 and -2 and -5 =
                    // -6, leaving bit 1 set so creditBannerData takes its default.
                    mask0 = mask0 and -2
                }
                1 -> {
                    creditBannerData = creditBannerDataAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    vipBannersData = vipBannersDataAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    // An explicit JSON null fails here. No mask bit is cleared because this
                    // property has no default.
                    vipLandingDetails = vipLandingDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipLandingDetails", "vip_landing_details", reader)
                }
                -1 -> {
                    // Unrecognised keys are dropped together with their values, so extra fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every optional property was read and no
        // defaults are needed.
        if (mask0 == -8) {
            // A missing vip_landing_details is only detected after the whole object has been
            // consumed.
            return VIPJobHomeResponse(data, creditBannerData, vipBannersData, vipLandingDetails ?: throw Util.missingProperty("vipLandingDetails", "vip_landing_details", reader))
        } else {
            // Some properties were absent: use the synthetic constructor that applies default values
            var constructor: Constructor<VIPJobHomeResponse>? = this.constructorCache
            if (constructor == null) {
                // The parameter types are the four properties plus an int mask and Moshi's marker
                // type; the mask tells the constructor which arguments to replace with defaults.
                constructor = VIPJobHomeResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        CreditBannerData::class.java,
                        List::class.java,
                        VIPLandingDetails::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = constructor
            }

            // mask0 is passed unchanged, and null fills the marker parameter.
            return constructor.newInstance(data, creditBannerData, vipBannersData, vipLandingDetails ?: throw Util.missingProperty("vipLandingDetails", "vip_landing_details", reader), mask0, null) as VIPJobHomeResponse
        }
    }

    override fun toJson(writer: JsonWriter, value_: VIPJobHomeResponse?) {
        if (value_ == null) {
            // Null values are rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            dataAdapter.toJson(writer, value_.data)
            writer.name("creditsData")
            creditBannerDataAdapter.toJson(writer, value_.creditBannerData)
            writer.name("vip_banners")
            vipBannersDataAdapter.toJson(writer, value_.vipBannersData)
            writer.name("vip_landing_details")
            vipLandingDetailsAdapter.toJson(writer, value_.vipLandingDetails)
            writer.endObject()
        }
    }
}
