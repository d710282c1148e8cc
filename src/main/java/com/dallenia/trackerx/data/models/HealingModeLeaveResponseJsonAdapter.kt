/*
 * Turns a JSON object with the keys target_fetch_form_url, tracker_info and form_fields into a
 * HealingModeLeaveResponse and back, handing each value to an adapter taken from the Moshi
 * instance given to the constructor. Reading walks the object once, keeps each known value and
 * uses mask0 to track whether form_fields was seen. It then calls either the plain constructor or
 * a default-filling constructor found by reflection and cached in constructorRef. Writing puts out
 * the three keys in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.utils.network.TrackerInfo
import java.lang.reflect.Constructor

class HealingModeLeaveResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealingModeLeaveResponse>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match: 0 is the URL, 1 is the tracker info and 2 is the form fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("target_fetch_form_url", "tracker_info", "form_fields")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "targetFetchFromUrl"
        )

    private val trackerInfoAdapter: JsonAdapter<TrackerInfo> =
        moshi.adapter(
            TrackerInfo::class.java,
            emptySet(),
            "trackerInfo"
        )

    private val listOfFormFieldsAdapter: JsonAdapter<List<FormFields>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FormFields::class.java
            ),
            emptySet(), "formFields"
        )

    /**
     * Looked up on the first read that lacks form_fields, then reused. Volatile makes a reference
     * stored by one thread visible to the others, and a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HealingModeLeaveResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(HealingModeLeaveResponse)"
    }

    override fun fromJson(reader: JsonReader): HealingModeLeaveResponse {
        var targetFetchFromUrl: String? = null
        var trackerInfo: TrackerInfo? = null
        var formFields: List<FormFields>? = null
        // Starts with every bit set, and a set bit tells Kotlin's default-filling constructor to
        // use the default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> targetFetchFromUrl = nullableStringAdapter.fromJson(reader)
                1 -> trackerInfo = trackerInfoAdapter.fromJson(reader)
                2 -> {
                    // A form_fields key that is present but null fails here, while tracker_info
                    // and the URL both accept null.
                    formFields = listOfFormFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formFields", "form_fields", reader
                    )
                    // Clearing bit 2 records that form_fields was present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -5, so this holds only when bit 2 was cleared, meaning form_fields was
        // read and the cast below is non-null. When the key is absent, mask0 stays -1.
        if (mask0 == 0xfffffffb.toInt()) {
            return HealingModeLeaveResponse(
                targetFetchFromUrl,
                trackerInfo, formFields as List<FormFields>
            )
        } else {
            // The synthetic constructor fills in defaults for the fields missing from the JSON.
            val localConstructor: Constructor<HealingModeLeaveResponse> = this.constructorRef
                ?: HealingModeLeaveResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    TrackerInfo::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The last argument fills the DEFAULT_CONSTRUCTOR_MARKER slot and is always null.
            return localConstructor.newInstance(
                targetFetchFromUrl,
                trackerInfo, formFields, mask0, null
            )
        }
    }

    /**
     * Keys are written even for null values, and whether a null actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HealingModeLeaveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("target_fetch_form_url")
        nullableStringAdapter.toJson(writer, value_.targetFetchFromUrl)
        writer.name("tracker_info")
        trackerInfoAdapter.toJson(writer, value_.trackerInfo)
        writer.name("form_fields")
        listOfFormFieldsAdapter.toJson(writer, value_.formFields)
        writer.endObject()
    }
}
