/*
 * Converts VIPJob objects to and from JSON objects with Moshi, mapping each JSON key to one
 * property through a fixed table of names. fromJson reads the object once, keeps each recognised
 * value in a local and clears a bit in one of two masks to record that its key was present. It
 * then builds the object through the primary constructor, or through a reflectively found
 * constructor that takes the masks and fills in defaults. toJson writes every property back under
 * the same keys, in table order, so the table, cases, argument lists, reflected types and toJson
 * must change together.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to look up the delegate adapters once, at construction; after that
 * the same delegates are reused for every read and write.
 */
class VIPJobJsonAdapter(moshi: Moshi) : JsonAdapter<VIPJob>() {
    /**
     * The position of each name here is the index that selectName returns, and that index picks
     * the case in fromJson. Several JSON keys differ from the property they fill, such as "list"
     * for pollList, "job_type" for jobType and "pageViews" for pageviews. Reordering this list
     * without renumbering the cases would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isBlur", "show_view_all_polls", "job_type", "list", "slotsLabel", "id", "client_name", "brand_name", "jobName", "jobImage", "pollImage", "logo", "description", "productCategoryId", "category", "instructions", "publishingGuidelinesDo", "publishingGuidelinesDont", "createdById", "createdByName", "editedByName", "fbLink", "instaLink", "twitterLink", "youtubeLink", "start_date", "end_date", "submissionEndDate", "lastUpdatedAt", "isActive", "paymentTypeImage", "paymentType", "paymentValue", "currencyType", "paymentString", "isActiveByDate", "countryCode", "application_status_data", "applicationStatus", "jobStatus", "pageViews", "pageview_icon", "earnings", "deadlineDate", "deadlineComments", "webviewCampaignDetail", "webviewCampaignSubmission", "submissionWebviewSuccessUrl", "submissionWebviewFailureUrl", "duration_text", "calendarIcon", "ctaDetails", "publishedLink", "previewLink")
    /**
     * Shared by isBlur and showViewAllPolls; fromJson checks its result for null, so a JSON null
     * for either key fails the read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBlur")
    /**
     * One adapter serves every String property; its result is stored without a null check, so a
     * JSON null simply leaves that property null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jobType")
    /**
     * Reads the value under the key "list" as a list of VipPolls; the result may be null and is
     * stored unchecked.
     */
    private val nullableListOfVipPollsAdapter: JsonAdapter<List<VipPolls>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VipPolls::class.java), emptySet(), "pollList")
    /**
     * Shared by the four Int properties, createdById, isActive, isActiveByDate and
     * applicationStatus, each of which rejects a null result in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "createdById")
    /**
     * Both object-typed delegates are used without null checks, so an absent or null nested object
     * leaves the property null.
     */
    private val nullableApplicationStatusDataAdapter: JsonAdapter<ApplicationStatusData?> = moshi.adapter(ApplicationStatusData::class.java, emptySet(), "application_status_data")
    private val nullableCtaDetailsAdapter: JsonAdapter<CtaDetails?> = moshi.adapter(CtaDetails::class.java, emptySet(), "ctaDetails")

    @Volatile
    private var constructorRef: Constructor<VIPJob>? = null

    /**
     * Reads exactly one JSON object. Unknown keys are skipped, a repeated key overwrites the
     * earlier value, and a null for any Boolean or Int property throws before the object is built.
     * The result comes from the direct constructor only when the masks show every defaulted key
     * was seen.
     */
    override fun fromJson(reader: JsonReader): VIPJob {
        // All bits start set, meaning "use the default"; bits 0 to 31 of mask1 stand for
        // constructor parameters 0 to 31, and bits 0 to 21 of mask2 for parameters 32 to 53, in
        // the same order as the key table.
        var mask1 = -1
        var mask2 = -1
        // Non-null starting values keep the later !! and primitive constructor arguments from ever
        // receiving null; on the default path these values are ignored wherever the mask bit is
        // still set.
        var isBlur: Boolean? = false
        var showViewAllPolls: Boolean? = false
        var jobType: String? = null
        var pollList: List<VipPolls>? = null
        var slotsLabel: String? = null
        var id: String? = null
        var clientName: String? = null
        var brandName: String? = null
        var jobName: String? = null
        var jobImage: String? = null
        var pollImage: String? = null
        var logo: String? = null
        var description: String? = null
        var productCategoryId: String? = null
        var category: String? = null
        var instructions: String? = null
        var publishingGuidelinesDo: String? = null
        var publishingGuidelinesDont: String? = null
        // The next three Int locals copy their starting value from this chain, so isActive,
        // applicationStatus and isActiveByDate all begin at 0 before any key is read.
        var createByID: Int? = 0
        var createdByName: String? = null
        var editedByName: String? = null
        var fbLink: String? = null
        var instaLink: String? = null
        var twitterLink: String? = null
        var youtubeLink: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var submissionEndDate: String? = null
        var lastUpdatedAt: String? = null
        var isActive: Int? = createByID
        var paymentType: String? = null
        var paymentString: String? = null
        var paymentValue: String? = null
        var countryCode: String? = null
        var currencyType: String? = null
        var paymentTypeImage: String? = null
        var application_status_data: ApplicationStatusData? = null
        var deadlineComments: String? = null
        var deadlineDate: String? = null
        var jobStatus: String? = null
        var applicationStatus: Int? = isActive
        var webviewCampaignSubmission: String? = null
        var webviewCampaignDetail: String? = null
        var pageviews_icon: String? = null
        var submissionWebviewSuccessUrl: String? = null
        var submissionWebviewFailureUrl: String? = null
        var calendarIcon: String? = null
        var durationText: String? = null
        var isActiveByDate: Int? = isActive
        var earnings: String? = null
        var pageviews: String? = null
        var publishedLink: String? = null
        var previewLink: String? = null
        var ctaDetails: CtaDetails? = null

        // Throws if the next token is not the start of an object; endObject below likewise
        // requires that the object closes.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against the prepared options and returns its index, or -1
            // for a key not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed, or the next loop pass would read the value as a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key yields null here, which unexpectedNull turns into
                    // an exception naming both the property and the JSON key.
                    isBlur = this.booleanAdapter.fromJson(reader)
                    if (isBlur == null) {
                        throw Util.unexpectedNull("isBlur", "isBlur", reader)
                    }
                    // Clearing bit 0 records that isBlur was supplied; 0x1.inv() is all bits
                    // except the lowest, so the AND leaves every other field's bit unchanged.
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    showViewAllPolls = this.booleanAdapter.fromJson(reader)
                    if (showViewAllPolls == null) {
                        throw Util.unexpectedNull("showViewAllPolls", "show_view_all_polls", reader)
                    }
                    mask1 = mask1 and 0x2.inv()
                }
                2 -> {
                    // A String field accepts null without complaint, but the bit is still cleared,
                    // so an explicit null replaces the constructor default rather than falling
                    // back to it.
                    jobType = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                3 -> {
                    // Reads the array under the key "list"; each element is decoded by the
                    // VipPolls adapter that Moshi supplied.
                    pollList = this.nullableListOfVipPollsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                4 -> {
                    slotsLabel = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                5 -> {
                    id = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                6 -> {
                    clientName = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                7 -> {
                    brandName = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                8 -> {
                    jobName = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                9 -> {
                    jobImage = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                10 -> {
                    pollImage = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                11 -> {
                    logo = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                12 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                13 -> {
                    productCategoryId = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                14 -> {
                    category = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                15 -> {
                    instructions = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                16 -> {
                    publishingGuidelinesDo = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                17 -> {
                    publishingGuidelinesDont = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                18 -> {
                    // The parsed Int goes into a separate val so the null check can run before it
                    // is assigned to the nullable local.
                    val createByIDInt = this.intAdapter.fromJson(reader)
                    if (createByIDInt == null) {
                        throw Util.unexpectedNull("createdById", "createdById", reader)
                    }
                    createByID = createByIDInt
                    mask1 = mask1 and 0x40000.inv()
                }
                19 -> {
                    createdByName = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                20 -> {
                    editedByName = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                21 -> {
                    fbLink = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                22 -> {
                    instaLink = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                23 -> {
                    twitterLink = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                24 -> {
                    youtubeLink = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                25 -> {
                    startDate = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
                26 -> {
                    endDate = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }
                27 -> {
                    submissionEndDate = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }
                28 -> {
                    lastUpdatedAt = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                29 -> {
                    val isActiveInt = this.intAdapter.fromJson(reader)
                    if (isActiveInt == null) {
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                    }
                    isActive = isActiveInt
                    mask1 = mask1 and 0x20000000.inv()
                }
                30 -> {
                    paymentTypeImage = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
                31 -> {
                    paymentType = this.stringAdapter.fromJson(reader)
                    // This is bit 31, the sign bit; 0x80000000.inv() equals 0x7FFFFFFF, so the
                    // same clearing is written with the positive constant.
                    mask1 = mask1 and 0x7FFFFFFF
                }
                32 -> {
                    // From here on the bits refer to mask2, restarting at 0x1 for constructor
                    // parameter 32, paymentValue.
                    paymentValue = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1.inv()
                }
                33 -> {
                    currencyType = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2.inv()
                }
                34 -> {
                    paymentString = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4.inv()
                }
                35 -> {
                    val isActiveByDateInt = this.intAdapter.fromJson(reader)
                    if (isActiveByDateInt == null) {
                        throw Util.unexpectedNull("isActiveByDate", "isActiveByDate", reader)
                    }
                    isActiveByDate = isActiveByDateInt
                    mask2 = mask2 and 0x8.inv()
                }
                36 -> {
                    countryCode = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10.inv()
                }
                37 -> {
                    // This case leaves mask2 unchanged, so bit 0x20 stays set whether or not the
                    // key is present.
                    application_status_data = this.nullableApplicationStatusDataAdapter.fromJson(reader)
                }
                38 -> {
                    // As with the other Int keys, a JSON null for applicationStatus throws instead
                    // of keeping the starting value.
                    val applicationStatusInt = this.intAdapter.fromJson(reader)
                    if (applicationStatusInt == null) {
                        throw Util.unexpectedNull("applicationStatus", "applicationStatus", reader)
                    }
                    applicationStatus = applicationStatusInt
                    mask2 = mask2 and 0x40.inv()
                }
                39 -> {
                    jobStatus = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80.inv()
                }
                40 -> {
                    pageviews = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100.inv()
                }
                41 -> {
                    pageviews_icon = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200.inv()
                }
                42 -> {
                    earnings = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x400.inv()
                }
                43 -> {
                    deadlineDate = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x800.inv()
                }
                44 -> {
                    deadlineComments = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x1000.inv()
                }
                45 -> {
                    webviewCampaignDetail = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x2000.inv()
                }
                46 -> {
                    webviewCampaignSubmission = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x4000.inv()
                }
                47 -> {
                    submissionWebviewSuccessUrl = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x8000.inv()
                }
                48 -> {
                    submissionWebviewFailureUrl = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x10000.inv()
                }
                49 -> {
                    durationText = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x20000.inv()
                }
                50 -> {
                    calendarIcon = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x40000.inv()
                }
                51 -> {
                    // Decodes the nested object with the CtaDetails adapter; a JSON null is stored
                    // as null and still clears bit 0x80000.
                    ctaDetails = this.nullableCtaDetailsAdapter.fromJson(reader)
                    mask2 = mask2 and 0x80000.inv()
                }
                52 -> {
                    publishedLink = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x100000.inv()
                }
                53 -> {
                    // Bit 0x200000 is bit 21, the last bit in use; the bits above it in mask2 are
                    // never cleared.
                    previewLink = this.stringAdapter.fromJson(reader)
                    mask2 = mask2 and 0x200000.inv()
                }
            }
        }
        // After the loop every recognised key has been read; the masks now hold a set bit for each
        // parameter whose key was absent.
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be called directly
        if (mask1 == 0 && mask2 == -4194272) {
            // The direct path requires mask1 to be 0, meaning all 32 first keys were read, and
            // mask2 to be -4194272, which is -4194304 plus 0x20: every bit from 0x400000 upward
            // set, bit 0x20 set and bits 0x1 through 0x200000 otherwise clear. For example, if
            // only "logo" were missing, mask1 would be 0x800 and the default path would run.
            return VIPJob(
                isBlur!!,
                showViewAllPolls!!,
                jobType,
                pollList,
                slotsLabel,
                id,
                clientName,
                brandName,
                jobName,
                jobImage,
                pollImage,
                logo,
                description,
                productCategoryId,
                category,
                instructions,
                publishingGuidelinesDo,
                publishingGuidelinesDont,
                createByID!!,
                createdByName,
                editedByName,
                fbLink,
                instaLink,
                twitterLink,
                youtubeLink,
                startDate,
                endDate,
                submissionEndDate,
                lastUpdatedAt,
                isActive!!,
                paymentTypeImage,
                paymentType,
                paymentValue,
                currencyType,
                paymentString,
                isActiveByDate!!,
                countryCode,
                application_status_data,
                applicationStatus!!,
                jobStatus,
                pageviews,
                pageviews_icon,
                earnings,
                deadlineDate,
                deadlineComments,
                webviewCampaignDetail,
                webviewCampaignSubmission,
                submissionWebviewSuccessUrl,
                submissionWebviewFailureUrl,
                durationText,
                calendarIcon,
                ctaDetails,
                publishedLink,
                previewLink
            )
        } else {
            // Missing values fall back to their defaults through the synthetic constructor and the masks
            var ctor = constructorRef
            // Only the first read that reaches this branch pays for the lookup; later reads reuse
            // the cached constructor.
            if (ctor == null) {
                // The parameter list matches the constructor that takes the 54 property values,
                // two Int masks and a marker argument. Non-null Boolean and Int properties use
                // primitive types, everything else its class, and the list must follow the
                // property order exactly or the lookup fails with NoSuchMethodException.
                ctor = VIPJob::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    ApplicationStatusData::class.java,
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
                    String::class.java,
                    String::class.java,
                    CtaDetails::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Storing after a successful lookup means a failed lookup is retried on the next
                // read rather than cached.
                constructorRef = ctor
            }

            // Every value is passed, including ones never read; for each parameter whose bit is
            // still set in mask1 or mask2 the constructor ignores the passed value and uses the
            // declared default. The trailing null fills the marker parameter.
            return ctor.newInstance(
                isBlur,
                showViewAllPolls,
                jobType,
                pollList,
                slotsLabel,
                id,
                clientName,
                brandName,
                jobName,
                jobImage,
                pollImage,
                logo,
                description,
                productCategoryId,
                category,
                instructions,
                publishingGuidelinesDo,
                publishingGuidelinesDont,
                createByID,
                createdByName,
                editedByName,
                fbLink,
                instaLink,
                twitterLink,
                youtubeLink,
                startDate,
                endDate,
                submissionEndDate,
                lastUpdatedAt,
                isActive,
                paymentTypeImage,
                paymentType,
                paymentValue,
                currencyType,
                paymentString,
                isActiveByDate,
                countryCode,
                application_status_data,
                applicationStatus,
                jobStatus,
                pageviews,
                pageviews_icon,
                earnings,
                deadlineDate,
                deadlineComments,
                webviewCampaignDetail,
                webviewCampaignSubmission,
                submissionWebviewSuccessUrl,
                submissionWebviewFailureUrl,
                durationText,
                calendarIcon,
                ctaDetails,
                publishedLink,
                previewLink,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes one JSON object containing every property of value_, nulls included, so the output
     * can be read back by fromJson under the same keys.
     */
    override fun toJson(writer: JsonWriter, value_: VIPJob?) {
        // This adapter does not accept a null top-level value; the message points callers to the
        // nullSafe wrapper, which writes a JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys below follow the order of the options table, so a value written here and read
        // again lands in the same property.
        writer.beginObject()
        // writer.name must be called before each value; writing two values in a row without a name
        // would make the writer throw.
        writer.name("isBlur")
        this.booleanAdapter.toJson(writer, value_.isBlur)
        writer.name("show_view_all_polls")
        this.booleanAdapter.toJson(writer, value_.showViewAllPolls)
        writer.name("job_type")
        this.stringAdapter.toJson(writer, value_.jobType)
        writer.name("list")
        // The poll list is written under "list", matching the key fromJson reads it from.
        this.nullableListOfVipPollsAdapter.toJson(writer, value_.pollList)
        writer.name("slotsLabel")
        this.stringAdapter.toJson(writer, value_.slotsLabel)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("client_name")
        this.stringAdapter.toJson(writer, value_.clientName)
        writer.name("brand_name")
        this.stringAdapter.toJson(writer, value_.brandName)
        writer.name("jobName")
        this.stringAdapter.toJson(writer, value_.jobName)
        writer.name("jobImage")
        this.stringAdapter.toJson(writer, value_.jobImage)
        writer.name("pollImage")
        this.stringAdapter.toJson(writer, value_.pollImage)
        writer.name("logo")
        this.stringAdapter.toJson(writer, value_.logo)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("productCategoryId")
        this.stringAdapter.toJson(writer, value_.productCategoryId)
        writer.name("category")
        this.stringAdapter.toJson(writer, value_.category)
        writer.name("instructions")
        this.stringAdapter.toJson(writer, value_.instructions)
        writer.name("publishingGuidelinesDo")
        this.stringAdapter.toJson(writer, value_.publishingGuidelinesDo)
        writer.name("publishingGuidelinesDont")
        this.stringAdapter.toJson(writer, value_.publishingGuidelinesDont)
        writer.name("createdById")
        // The Int properties are written as JSON numbers through the shared Int adapter.
        this.intAdapter.toJson(writer, value_.createdById)
        writer.name("createdByName")
        this.stringAdapter.toJson(writer, value_.createdByName)
        writer.name("editedByName")
        this.stringAdapter.toJson(writer, value_.editedByName)
        writer.name("fbLink")
        this.stringAdapter.toJson(writer, value_.fbLink)
        writer.name("instaLink")
        this.stringAdapter.toJson(writer, value_.instaLink)
        writer.name("twitterLink")
        this.stringAdapter.toJson(writer, value_.twitterLink)
        writer.name("youtubeLink")
        this.stringAdapter.toJson(writer, value_.youtubeLink)
        writer.name("start_date")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        this.stringAdapter.toJson(writer, value_.endDate)
        writer.name("submissionEndDate")
        this.stringAdapter.toJson(writer, value_.submissionEndDate)
        writer.name("lastUpdatedAt")
        this.stringAdapter.toJson(writer, value_.lastUpdatedAt)
        writer.name("isActive")
        this.intAdapter.toJson(writer, value_.isActive)
        writer.name("paymentTypeImage")
        this.stringAdapter.toJson(writer, value_.paymentTypeImage)
        writer.name("paymentType")
        this.stringAdapter.toJson(writer, value_.paymentType)
        writer.name("paymentValue")
        this.stringAdapter.toJson(writer, value_.paymentValue)
        writer.name("currencyType")
        this.stringAdapter.toJson(writer, value_.currencyType)
        writer.name("paymentString")
        this.stringAdapter.toJson(writer, value_.paymentString)
        writer.name("isActiveByDate")
        this.intAdapter.toJson(writer, value_.isActiveByDate)
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, value_.countryCode)
        writer.name("application_status_data")
        // The nested object is delegated to its own adapter, which writes a JSON null when the
        // property is null.
        this.nullableApplicationStatusDataAdapter.toJson(writer, value_.application_status_data)
        writer.name("applicationStatus")
        this.intAdapter.toJson(writer, value_.applicationStatus)
        writer.name("jobStatus")
        this.stringAdapter.toJson(writer, value_.jobStatus)
        writer.name("pageViews")
        // The property pageviews goes out under the key "pageViews", the same key its case in
        // fromJson reads.
        this.stringAdapter.toJson(writer, value_.pageviews)
        writer.name("pageview_icon")
        this.stringAdapter.toJson(writer, value_.pageviews_icon)
        writer.name("earnings")
        this.stringAdapter.toJson(writer, value_.earnings)
        writer.name("deadlineDate")
        this.stringAdapter.toJson(writer, value_.deadlineDate)
        writer.name("deadlineComments")
        this.stringAdapter.toJson(writer, value_.deadlineComments)
        writer.name("webviewCampaignDetail")
        this.stringAdapter.toJson(writer, value_.webviewCampaignDetail)
        writer.name("webviewCampaignSubmission")
        this.stringAdapter.toJson(writer, value_.webviewCampaignSubmission)
        writer.name("submissionWebviewSuccessUrl")
        this.stringAdapter.toJson(writer, value_.submissionWebviewSuccessUrl)
        writer.name("submissionWebviewFailureUrl")
        this.stringAdapter.toJson(writer, value_.submissionWebviewFailureUrl)
        writer.name("duration_text")
        this.stringAdapter.toJson(writer, value_.durationText)
        writer.name("calendarIcon")
        this.stringAdapter.toJson(writer, value_.calendarIcon)
        writer.name("ctaDetails")
        // Written under "ctaDetails", the key whose case in fromJson clears bit 0x80000.
        this.nullableCtaDetailsAdapter.toJson(writer, value_.ctaDetails)
        writer.name("publishedLink")
        this.stringAdapter.toJson(writer, value_.publishedLink)
        writer.name("previewLink")
        this.stringAdapter.toJson(writer, value_.previewLink)
        // Closes the object; each beginObject must be matched by endObject or the writer stays
        // inside an open object.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which helps when this adapter appears in logs
     * or exception messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(VIPJob)"
    }
}
