/*
 * Reads and writes HealingOnBoardingSaveResponse as a JSON object whose only known key is
 * tracker_info, handing the value to a TrackerInfo adapter from the given Moshi. Reading fails in
 * two separate ways: an explicit null for tracker_info throws unexpectedNull at once, while a
 * missing key throws missingProperty after the object is closed. All other keys are skipped.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.TrackerInfo

class HealingOnBoardingSaveResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealingOnBoardingSaveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tracker_info")

    private val trackerInfoAdapter: JsonAdapter<TrackerInfo> =
        moshi.adapter(
            TrackerInfo::class.java,
            emptySet(),
            "trackerInfo"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(HealingOnBoardingSaveResponse)"
    }

    override fun fromJson(reader: JsonReader): HealingOnBoardingSaveResponse {
        // Stays null until tracker_info is read, which lets the check after the loop detect a
        // missing key.
        var trackerInfo: TrackerInfo? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val trackerInfoValue = trackerInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackerInfo", "tracker_info", reader
                    )
                    trackerInfo = trackerInfoValue
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key check, so that error is raised only after the
        // whole object has been consumed.
        reader.endObject()

        return if (trackerInfo != null) {
            HealingOnBoardingSaveResponse(trackerInfo)
        } else {
            throw Util.missingProperty(
                "trackerInfo", "tracker_info", reader
            )
        }
    }

    /**
     * Nothing here checks trackerInfo for null, since the property type already rules it out.
     */
    override fun toJson(writer: JsonWriter, value_: HealingOnBoardingSaveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracker_info")
        trackerInfoAdapter.toJson(writer, value_.trackerInfo)
        writer.endObject()
    }
}
