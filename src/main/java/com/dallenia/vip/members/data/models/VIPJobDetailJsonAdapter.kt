/*
 * Converts between a JSON object and a VIPJobDetail in both directions using Moshi. fromJson
 * matches each incoming name against a fixed table of 24 keys, reads the value with one of four
 * delegate adapters, and records in a bit mask which keys appeared. If all 24 were seen, it calls
 * the constructor with named arguments. Otherwise it finds the class's defaults constructor by
 * reflection, caches it, and passes the mask so that absent properties take their declared
 * defaults. toJson writes the same 24 key names in the same order that fromJson reads them.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are obtained from the Moshi instance once, at construction, and reused for
 * every read and write.
 */
class VIPJobDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VIPJobDetail>() {

    /**
     * Each key's position is the index selectName returns, and fromJson's branches and mask bits
     * depend on it: key n clears bit n (0x1 shl n). Inserting or reordering a key therefore means
     * renumbering every branch and bit after it. Key spellings mix snake_case and camelCase and
     * must match the JSON exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "job_type",
        "client_name",
        "brand_name",
        "jobName",
        "webviewJobSubmission",
        "jobImage",
        "description",
        "survey_category_id",
        "created_by",
        "start_date",
        "end_date",
        "createdByName",
        "editedByName",
        "updated_at",
        "paymentTypeImage",
        "payment_type",
        "payment_value",
        "currency_type",
        "paymentString",
        "isActive",
        "hasApplied",
        "isExternalSurvey",
        "webviewJobDetail",
        "survey_button"
    )

    /**
     * Shared by every nullable String property. The last argument is only the property name given
     * with this lookup; it does not limit which fields use the adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "jobType"
        )
    /**
     * Backs the four Int properties, including isActive and hasApplied, which are read as JSON
     * numbers rather than booleans. Its fromJson can still return null for a JSON null, and each
     * caller turns that into an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "surveyCategoryId"
        )
    /**
     * A separate String lookup for payment_value, the one String property declared non-null, so a
     * JSON null there throws instead of being stored.
     */
    private val paymentValueAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentValue"
        )
    /**
     * Used only for isExternalSurvey, the sole Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isExternalSurvey"
        )

    @Volatile
    private var constructorCache: Constructor<VIPJobDetail>? = null

    /**
     * Reads exactly one JSON object. The reader must be positioned at its start, and a value of
     * any other kind makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): VIPJobDetail {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON
        var mask = -1
        // Locals start as null or zero placeholders. When a key is absent, its mask bit stays set
        // and the defaults constructor ignores the matching placeholder, so the 0 and false seeds
        // are not taken as real values in that path.
        var jobType: String? = null
        var clientName: String? = null
        var brandName: String? = null
        var jobName: String? = null
        var webViewJobSubmission: String? = null
        var jobImage: String? = null
        var description: String? = null
        var surveyCategoryId: Int = 0
        var createdBy: Int = 0
        var startDate: String? = null
        var endDate: String? = null
        var createdByName: String? = null
        var editedByName: String? = null
        var updatedAt: String? = null
        var paymentTypeImage: String? = null
        var paymentType: String? = null
        var paymentValue: String? = null
        var currencyType: String? = null
        var paymentString: String? = null
        var isActive: Int = 0
        var hasApplied: Int = 0
        var isExternalSurvey: Boolean = false
        var webViewJobDetail: String? = null
        var surveyButtonLabel: String? = null
        // A repeated key is read again and overwrites the earlier value. Its mask bit is already
        // cleared, so duplicates do not change which constructor is chosen.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are consumed together with their values, so extra fields in
                    // the input are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    jobType = stringAdapter.fromJson(reader)
                    // A JSON null is accepted for nullable properties and still clears the bit, so
                    // an explicit null overrides any default, unlike an absent key.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    clientName = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    brandName = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    jobName = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    webViewJobSubmission = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    jobImage = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    // A JSON null for a non-null Int property throws an error naming both the
                    // Kotlin property and the JSON key. An absent key does not throw here.
                    surveyCategoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "surveyCategoryId",
                        "survey_category_id",
                        reader
                    )
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    createdBy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdBy",
                        "created_by",
                        reader
                    )
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    startDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    endDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    createdByName = stringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    editedByName = stringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    paymentTypeImage = stringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    paymentType = stringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    // Null is rejected here because the property type is non-null String. The bit
                    // is cleared only after a non-null read, and the direct-constructor path
                    // relies on that.
                    paymentValue = paymentValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentValue",
                        "payment_value",
                        reader
                    )
                    mask = mask and 0x10000.inv()
                }

                17 -> {
                    currencyType = stringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> {
                    paymentString = stringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }

                19 -> {
                    isActive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive",
                        "isActive",
                        reader
                    )
                    mask = mask and 0x80000.inv()
                }

                20 -> {
                    hasApplied = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasApplied",
                        "hasApplied",
                        reader
                    )
                    mask = mask and 0x100000.inv()
                }

                21 -> {
                    // The same rule applies to the Boolean: a JSON null throws, while a missing
                    // key leaves the default to the constructor.
                    isExternalSurvey = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isExternalSurvey",
                        "isExternalSurvey",
                        reader
                    )
                    mask = mask and 0x200000.inv()
                }

                22 -> {
                    webViewJobDetail = stringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }

                23 -> {
                    surveyButtonLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
            }
        }
        // Consumes the closing brace. By this point every value inside, whether skipped or read,
        // has been consumed.
        reader.endObject()
        // All properties present: call the primary constructor directly
        return if (mask == 0xff000000.toInt()) {
            // Reached only when bits 0 through 23 are all clear: starting from -1 and clearing all
            // 24 leaves 0xff000000. Because bit 16 clears only after a non-null payment_value, the
            // as String cast cannot fail here.
            VIPJobDetail(
                jobType = jobType,
                clientName = clientName,
                brandName = brandName,
                jobName = jobName,
                webViewJobSubmission = webViewJobSubmission,
                jobImage = jobImage,
                description = description,
                surveyCategoryId = surveyCategoryId,
                createdBy = createdBy,
                startDate = startDate,
                endDate = endDate,
                createdByName = createdByName,
                editedByName = editedByName,
                updatedAt = updatedAt,
                paymentTypeImage = paymentTypeImage,
                paymentType = paymentType,
                paymentValue = paymentValue as String,
                currencyType = currencyType,
                paymentString = paymentString,
                isActive = isActive,
                hasApplied = hasApplied,
                isExternalSurvey = isExternalSurvey,
                webViewJobDetail = webViewJobDetail,
                surveyButtonLabel = surveyButtonLabel
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<VIPJobDetail> = this.constructorCache
                ?: VIPJobDetail::class.java.getDeclaredConstructor(*(kotlin.arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER))).also { this.constructorCache = it }
            // The parameter list looked up above is the 24 property types in declaration order,
            // then an Int mask and the marker class, and the arguments here must follow that same
            // order. For example, if only job_type is missing, the mask is 0xff000001: bit 0 tells
            // the constructor to use jobType's default, and every other argument is taken as
            // given. The final null fills the marker slot.
            localConstructor.newInstance(
                jobType,
                clientName,
                brandName,
                jobName,
                webViewJobSubmission,
                jobImage,
                description,
                surveyCategoryId,
                createdBy,
                startDate,
                endDate,
                createdByName,
                editedByName,
                updatedAt,
                paymentTypeImage,
                paymentType,
                paymentValue,
                currencyType,
                paymentString,
                isActive,
                hasApplied,
                isExternalSurvey,
                webViewJobDetail,
                surveyButtonLabel,
                mask,
                null
            )
        }
    }

    /**
     * Nulls are refused rather than written, so callers that need to write a null VIPJobDetail
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VIPJobDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order and under the same key names
        // fromJson accepts. Null strings go through the string adapter, and whether their key then
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("job_type")
        stringAdapter.toJson(writer, value_.jobType)
        writer.name("client_name")
        stringAdapter.toJson(writer, value_.clientName)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("jobName")
        stringAdapter.toJson(writer, value_.jobName)
        writer.name("webviewJobSubmission")
        stringAdapter.toJson(writer, value_.webViewJobSubmission)
        writer.name("jobImage")
        stringAdapter.toJson(writer, value_.jobImage)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("survey_category_id")
        // Int properties are written as JSON numbers, and isActive and hasApplied below are too,
        // so readers of this output see numbers there rather than true or false.
        intAdapter.toJson(writer, value_.surveyCategoryId)
        writer.name("created_by")
        intAdapter.toJson(writer, value_.createdBy)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("createdByName")
        stringAdapter.toJson(writer, value_.createdByName)
        writer.name("editedByName")
        stringAdapter.toJson(writer, value_.editedByName)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("paymentTypeImage")
        stringAdapter.toJson(writer, value_.paymentTypeImage)
        writer.name("payment_type")
        stringAdapter.toJson(writer, value_.paymentType)
        writer.name("payment_value")
        // paymentValue is non-null in the model, so this key always carries a string value.
        paymentValueAdapter.toJson(writer, value_.paymentValue)
        writer.name("currency_type")
        stringAdapter.toJson(writer, value_.currencyType)
        writer.name("paymentString")
        stringAdapter.toJson(writer, value_.paymentString)
        writer.name("isActive")
        intAdapter.toJson(writer, value_.isActive)
        writer.name("hasApplied")
        intAdapter.toJson(writer, value_.hasApplied)
        writer.name("isExternalSurvey")
        booleanAdapter.toJson(writer, value_.isExternalSurvey)
        writer.name("webviewJobDetail")
        stringAdapter.toJson(writer, value_.webViewJobDetail)
        writer.name("survey_button")
        stringAdapter.toJson(writer, value_.surveyButtonLabel)
        // Closes the object opened above. Each name call before this must be followed by exactly
        // one value write for the writer to accept it.
        writer.endObject()
    }

    /**
     * A fixed label for logs and debugging. It names the target type and includes no instance
     * data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VIPJobDetail)"
}
