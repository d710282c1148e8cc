/*
 * Converts between JSON objects and VIPJobHome values using Moshi, and reads and writes nineteen
 * named keys. fromJson matches each key against the options table by index and passes the value to
 * one of a few per-type adapters that several fields share. It also records in a bit mask which
 * defaulted parameters were present. When every defaulted parameter was seen, it calls the
 * constructor directly. Otherwise it looks up the synthetic defaults constructor once, caches it,
 * and passes the mask so that omitted values take their declared defaults. toJson writes the same
 * keys back out in the same order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VIPJobHomeJsonAdapter(moshi: Moshi) : JsonAdapter<VIPJobHome>() {

    @Volatile
    private var constructor: Constructor<VIPJobHome>? = null

    /**
     * Positions in this list are the indices that selectName returns, so index 0 is type and index
     * 18 is show_info_icon. Reordering the list without renumbering the when branches in fromJson
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "title", "webview_url", "subTitle", "desc", "image",
                    "isCCMainFlowActive", "status_info", "btn_info", "grid_info", "link",
                    "show_detail", "detail_image", "avg_time", "avg_earning", "requirement",
                    "total_jobs", "new_jobs", "show_info_icon")

    /**
     * There is one adapter per value type, and every field of that type uses it; this one handles
     * type, title, webview_url, subTitle, desc, link and new_jobs.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Handles image, detail_image, avg_time, avg_earning and requirement, which accept a JSON null
     * without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageUrl")
    /**
     * Handles both isCCMainFlowActive and total_jobs; fromJson rejects a JSON null for either one.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isCCNewFlowActive")

    /**
     * Decodes both status_info and btn_info. fromJson stores the result without a null check, so
     * either field can end up null.
     */
    private val jobStatusInfoAdapter: JsonAdapter<JobStatusInfo> = moshi.adapter(JobStatusInfo::class.java, emptySet(), "statusInfo")
    private val jobGridInfoAdapter: JsonAdapter<JobGridInfo> = moshi.adapter(JobGridInfo::class.java, emptySet(), "gridInfo")
    /**
     * Handles both show_detail and show_info_icon.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isShowDetails")


    /**
     * Produces GeneratedJsonAdapter(VIPJobHome), with 32 as the initial capacity of the builder.
     */
    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("VIPJobHome")
            .append(')').toString()

    /**
     * Builds one VIPJobHome from one JSON object. Keys may arrive in any order, a repeated key
     * overwrites the earlier value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): VIPJobHome {
        var type: String? = null
        var title: String? = null
        var webUrl: String? = null
        var subTitle: String? = null
        var description: String? = null
        var imageUrl: String? = null
        // Primitives start at 0 or false. When the key is absent, this placeholder never reaches
        // the object, because the mask bit that is still set makes the constructor use the
        // declared default instead.
        var isCCNewFlowActive = 0
        var statusInfo: JobStatusInfo? = null
        var btnInfo: JobStatusInfo? = null
        var gridInfo: JobGridInfo? = null
        var link: String? = null
        var isShowDetails = false
        var detailImage: String? = null
        var averageTime: String? = null
        var averageEarning: String? = null
        var requirement: String? = null
        var totalJobs = 0
        var newJobs: String? = null
        // This holder is nullable so that an absent show_info_icon can be detected and reported as
        // missing, because that parameter gets no mask bit.
        var isShowInfoIcon: Boolean? = null
        // Starts with all 32 bits set. Bit n stands for the parameter at position n and is cleared
        // when that key is read. A bit that is still set tells the defaults constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string throws, and the error names both the
                    // Kotlin property and the JSON key.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 0, since 0xfffffffe is all ones except the lowest bit. Each later
                    // branch clears the bit that matches its index; for example, index 10 clears
                    // 0x400 through 0xfffffbff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    webUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webUrl", "webview_url", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle", "subTitle", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "desc", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isCCNewFlowActive = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCCNewFlowActive", "isCCMainFlowActive", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    statusInfo = jobStatusInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    btnInfo = jobStatusInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // grid_info clears no mask bit because its parameter has no default. Its
                    // presence is checked instead by the null test when the object is constructed.
                    gridInfo = jobGridInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gridInfo", "grid_info", reader)

                }
                10 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isShowDetails = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isShowDetails", "show_detail", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    detailImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    averageTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    averageEarning = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    requirement = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    totalJobs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalJobs", "total_jobs", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    newJobs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newJobs", "new_jobs", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    // Like grid_info, this key touches no mask bit. If it is absent, the holder
                    // stays null and construction throws missingProperty.
                    isShowInfoIcon = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isShowInfoIcon", "show_info_icon", reader)
                }

            }
        }
        reader.endObject()

        // 0xfffc0200 is -1 with bits 0 to 17 cleared, except bit 9 stays set because grid_info
        // never touches the mask. This value means every defaulted key from type through new_jobs
        // was read. Any missing defaulted key leaves an extra bit set and sends the read down the
        // reflective path.
        if (mask0 == 0xfffc0200.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return VIPJobHome(
                    type as String,
                    title as String,
                    webUrl as String,
                    subTitle as String,
                    description as String,
                    imageUrl,
                    isCCNewFlowActive,
                    statusInfo,
                    btnInfo,
                    gridInfo = gridInfo ?: throw Util.missingProperty("gridInfo", "grid_info", reader),
                    link as String,
                    isShowDetails,
                    detailImage,
                    averageTime,
                    averageEarning,
                    requirement,
                    totalJobs,
                    newJobs as String,
                    isShowInfoIcon = isShowInfoIcon
                            ?: throw Util.missingProperty("isShowInfoIcon", "show_info_icon", reader)
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the nineteen
            // declared parameters, then an Int mask, then the DefaultConstructorMarker. If they do
            // not match, getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VIPJobHome> = this.constructor
                    ?: VIPJobHome::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, JobStatusInfo::class.java,
                            JobStatusInfo::class.java, JobGridInfo::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }

            // Arguments are passed by position, with mask0 right after isShowInfoIcon. A value
            // whose bit is still set is replaced by its default. gridInfo and isShowInfoIcon are
            // checked first, so a missing one throws before the object is created.
            return localConstructor.newInstance(
                    type,
                    title,
                    webUrl,
                    subTitle,
                    description,
                    imageUrl,
                    isCCNewFlowActive,
                    statusInfo,
                    btnInfo,
                    gridInfo ?: throw Util.missingProperty("gridInfo", "grid_info", reader),
                    link,
                    isShowDetails,
                    detailImage,
                    averageTime,
                    averageEarning,
                    requirement,
                    totalJobs,
                    newJobs,
                    isShowInfoIcon ?: throw Util.missingProperty("isShowInfoIcon", "show_info_icon", reader),
                    mask0,
                    null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes every property under the key names that fromJson reads, in options order, so fromJson
     * can read this output back.
     */
    override fun toJson(writer: JsonWriter, value_: VIPJobHome?) {
        if (value_ == null) {
            // A null top-level value is refused here; callers that need null output must wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("webview_url")
        stringAdapter.toJson(writer, value_.webUrl)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        // Nullable fields go to the adapter as they are. In Moshi, whether a null value keeps its
        // key in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isCCMainFlowActive")
        intAdapter.toJson(writer, value_.isCCNewFlowActive)
        writer.name("status_info")
        jobStatusInfoAdapter.toJson(writer, value_.statusInfo)
        writer.name("btn_info")
        jobStatusInfoAdapter.toJson(writer, value_.btnInfo)
        writer.name("grid_info")
        jobGridInfoAdapter.toJson(writer, value_.gridInfo)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("show_detail")
        booleanAdapter.toJson(writer, value_.isShowDetails)
        writer.name("detail_image")
        nullableStringAdapter.toJson(writer, value_.detailImageUrl)
        writer.name("avg_time")
        nullableStringAdapter.toJson(writer, value_.avgTime)
        writer.name("avg_earning")
        nullableStringAdapter.toJson(writer, value_.avgEarning)
        writer.name("requirement")
        nullableStringAdapter.toJson(writer, value_.requirement)
        writer.name("total_jobs")
        intAdapter.toJson(writer, value_.totalJobs)
        writer.name("new_jobs")
        stringAdapter.toJson(writer, value_.newJobs)
        writer.name("show_info_icon")
        booleanAdapter.toJson(writer, value_.isShowInfoIcon)
        writer.endObject()
    }
}
