/*
 * Converts VipPolls to and from JSON for Moshi in a single reader pass per object. fromJson
 * matches each key against a fixed option list, reads the value with a type-specific adapter, and
 * clears one bit of a mask for each key it finds. When the object ends, the mask picks the path.
 * If every key is present, the plain constructor is used. Otherwise a cached reflective
 * constructor fills in defaults for the keys still marked missing. toJson writes all fourteen keys
 * back under the same JSON names.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class VipPollsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VipPolls>() {

    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * exact order. Indexes 9 and 10 are the JSON names for pointImage and points.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "isBlur",
            "jobName",
            "category",
            "status",
            "pollId",
            "pollImage",
            "ctaLabel",
            "paymentTypeImage",
            "paymentString",
            "responses",
            "totalPolls",
            "completedPolls",
        )

    /**
     * Used only for id, the one non-null String property; the last argument names the property for
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * Shared by every nullable String property. A JSON null is accepted and stored as null rather
     * than replaced by the default "".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isBlur",
        )

    /**
     * Shared by status, totalPolls and completedPolls.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "status",
        )

    /**
     * Filled by the first object that lacks some key and reused after that. The field is volatile
     * so a reference written by one thread is seen by others, though two threads may both do the
     * lookup.
     */
    @Volatile
    private var constructorCache: Constructor<VipPolls>? = null

    override fun fromJson(reader: JsonReader): VipPolls {
        var id: String? = null
        var title: String? = null
        var isBlur = false
        var jobName: String? = null
        var category: String? = null
        var status = 0
        var pollId: String? = null
        var pollImage: String? = null
        var ctaLabel: String? = null
        var pointImage: String? = null
        var points: String? = null
        var responses: String? = null
        var totalPolls = 0
        var completedPolls = 0
        // A bit stays set for each property missing from the JSON, so its default is used
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws instead of falling back to "-1", because the key
                    // was present. The same holds for isBlur, status, totalPolls and
                    // completedPolls.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                    // Clears bit 0. Each later branch clears its own bit; for example, 0xfffffffd
                    // clears bit 1 for title.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    isBlur =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isBlur", "isBlur", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    jobName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    status =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    pollId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    pollImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    pointImage =
                        nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    points =
                        nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    responses = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    totalPolls = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "totalPolls",
                            "totalPolls",
                            reader,
                        )
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    completedPolls = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "completedPolls",
                            "completedPolls",
                            reader,
                        )
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 to 13 are all cleared, that is, when every
        // key appeared. For example, {"id":"7","status":2} clears bits 0 and 5 and leaves
        // 0xffffffde, so it goes on to the default-filling path.
        if (mask == 0xffffc000.toInt()) {
            // The id bit is cleared only by a non-null value, so the cast holds here.
            return VipPolls(
                id as String,
                title,
                isBlur,
                jobName,
                category,
                status,
                pollId,
                pollImage,
                ctaLabel,
                pointImage,
                points,
                responses,
                totalPolls,
                completedPolls,
            )
        }
        // Looks up the Kotlin-generated constructor that takes the 14 properties plus an Int bit
        // mask and a marker parameter. A set bit makes that constructor use the declared default
        // instead of the passed value.
        val localConstructor =
            constructorCache
                ?: VipPolls::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                ).apply {
                    constructorCache = this
                }
        // Passes null for the marker. In the example above, title and the other missing fields get
        // "" or 0 from VipPolls instead of the null locals.
        return localConstructor.newInstance(
            id, title, isBlur, jobName, category, status, pollId, pollImage, ctaLabel,
            pointImage, points, responses, totalPolls, completedPolls, mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipPolls?) {
        // A null VipPolls is rejected here; writing null requires wrapping the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("isBlur")
        booleanAdapter.toJson(writer, value_.isBlur)
        writer.name("jobName")
        nullableStringAdapter.toJson(writer, value_.jobName)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("pollId")
        nullableStringAdapter.toJson(writer, value_.pollId)
        writer.name("pollImage")
        nullableStringAdapter.toJson(writer, value_.pollImage)
        writer.name("ctaLabel")
        nullableStringAdapter.toJson(writer, value_.ctaLabel)
        // Here the JSON name differs from the property name. It matches the option list, so the
        // JSON written here reads back into the same fields.
        writer.name("paymentTypeImage")
        nullableStringAdapter.toJson(writer, value_.pointImage)
        writer.name("paymentString")
        nullableStringAdapter.toJson(writer, value_.points)
        writer.name("responses")
        nullableStringAdapter.toJson(writer, value_.responses)
        writer.name("totalPolls")
        intAdapter.toJson(writer, value_.totalPolls)
        writer.name("completedPolls")
        intAdapter.toJson(writer, value_.completedPolls)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VipPolls" + ')'
    }
}
