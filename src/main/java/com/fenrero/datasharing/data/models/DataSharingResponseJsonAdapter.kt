/*
 * Converts DataSharingResponse to and from JSON for Moshi, passing each of the three nested
 * objects to its own adapter, which is obtained once in the constructor. fromJson matches keys
 * against a prebuilt options list and records in a bit mask which keys appeared. If all three
 * appeared it calls the primary constructor; otherwise it calls a reflective defaults constructor
 * that fills the missing fields from the data class defaults. toJson writes the three names in a
 * fixed order.
 */
package com.fenrero.datasharing.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DataSharingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataSharingResponse>() {
    /**
     * The indexes that selectName returns come from this order, so it must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_data_sharing", "feature_gate_data_sharing", "stop_data_sharing")
    private val startDataSharingAdapter: JsonAdapter<StartDataSharing?> =
        moshi.adapter(StartDataSharing::class.java, emptySet(), "startDataSharing")

    private val featureGateDataSharingAdapter: JsonAdapter<FeatureGateDataSharing?> =
        moshi.adapter(FeatureGateDataSharing::class.java, emptySet(),  "featureGateDataSharing")

    private val stopDataSharingAdapter: JsonAdapter<StopDataSharing?> =
        moshi.adapter(StopDataSharing::class.java, emptySet(), "stopDataSharing")
    /**
     * Filled on first use. If two threads race, the reflective lookup simply runs twice, and both
     * find the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<DataSharingResponse>? = null
    override fun fromJson(reader: JsonReader): DataSharingResponse {
        var startDataSharing: StartDataSharing? = null
        var featureGateDataSharing: FeatureGateDataSharing? = null
        var stopDataSharing: StopDataSharing? = null
        // Starts with every bit set. Each key found clears its bit (1 start, 2 feature gate, 4
        // stop), so a bit still set means that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDataSharing = startDataSharingAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    featureGateDataSharing = featureGateDataSharingAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stopDataSharing = stopDataSharingAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Names not in options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys were seen. For example,
        // JSON with only start_data_sharing gives -1 and ~1 = -2, so this test fails and the
        // defaults constructor is used.
        if (mask0 == -8) {
            return DataSharingResponse(
                startDataSharing,
                featureGateDataSharing,
                stopDataSharing
            )
        }
        // Targets the constructor Kotlin generates for default arguments: the three fields, then
        // the mask, then a marker parameter. newInstance passes null for the marker, and every
        // field whose mask bit is still set gets its declared default.
        val localConstructor: Constructor<DataSharingResponse> = cachedConstructor ?: DataSharingResponse::class.java.getDeclaredConstructor(StartDataSharing::class.java, FeatureGateDataSharing::class.java, StopDataSharing::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
        return localConstructor.newInstance(
            startDataSharing,
            featureGateDataSharing,
            stopDataSharing,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: DataSharingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order every time, whatever order the keys had in the JSON
        // that fromJson read.
        writer.name("start_data_sharing")
        startDataSharingAdapter.toJson(writer, value_.startDataSharing)
        writer.name("feature_gate_data_sharing")
        featureGateDataSharingAdapter.toJson(writer, value_.featureGateDataSharing)
        writer.name("stop_data_sharing")
        stopDataSharingAdapter.toJson(writer, value_.stopDataSharing)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DataSharingResponse" + ')'
    }
}
