/*
 * Converts Campaign objects to and from JSON with Moshi, matching 35 known keys by their position
 * in one option table. fromJson passes each value to a per-type delegate adapter and throws on
 * null for the non-null keys. It records which keys it has seen by clearing bits in two Int masks.
 * When every tracked key was present it calls the Campaign constructor directly. Otherwise it
 * passes the masks to Kotlin's synthetic defaults constructor, which it finds by reflection once
 * and caches, and toJson writes the same keys in the same order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up delegate adapters when constructed; after that, the only
 * state that changes is constructorRef.
 */
internal class CampaignJsonAdapter(moshi: Moshi) : JsonAdapter<Campaign>() {
  /**
   * Each name's position is the index that selectName returns and that the when branches in
   * fromJson match. Inserting, removing or reordering a name means shifting every later branch
   * index and mask bit to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId",
      "clientName", "brandName", "campaignName", "productImage", "logo", "description",
      "productCategory", "instructions", "publishingGuidlinesDo", "publishingGuidlinesDont",
      "createdById", "createdByName", "editedByName", "fbLink", "instaLink", "twitterLink",
      "youtubeLink", "startDate", "endDate", "lastUpdatedAt", "isActive", "isActiveByDate",
      "applicationStatus", "jobStatus", "earnings", "deadlineDate", "deadlineComments",
      "webviewCampaignDetail", "webviewCampaignSubmission", "duration_text", "submissionWebviewSuccessUrl", "submissionWebviewFailureUrl",
      "application_status_data", "deadline_text")

  /**
   * The third argument of each lookup is only the property name Moshi puts in error messages;
   * stringAdapter, for instance, serves every non-null String key, not just clientName.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "campaignId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientName")

  /**
   * Moshi's Any adapter accepts whatever JSON shape publishingGuidlinesDo holds: a map, a list, a
   * string, a number (read as Double) or a boolean.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "publishingGuidlinesDo")

  /**
   * Looked up the same way as stringAdapter; the only difference is that fromJson keeps its null
   * results for the four optional keys instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "jobStatus")

  private val applicationStatusDataAdapter: JsonAdapter<ApplicationStatusData> = moshi.adapter(ApplicationStatusData::class.java, emptySet(),
      "application_status_data")

  @Volatile
  private var constructorRef: Constructor<Campaign>? = null

  /**
   * Reads one JSON object. Key order does not matter, unknown keys are skipped and a repeated key
   * keeps its last value. A JSON null for any non-null key throws through Util.unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): Campaign {
    // Int locals start at 0 rather than null because the reflective constructor takes primitive
    // int parameters, which cannot receive null; when the key is absent, its set mask bit makes
    // the constructor ignore this 0.
    var campaignId: Int? = 0
    var clientName: String? = null
    var brandName: String? = null
    var campaignName: String? = null
    var productImage: String? = null
    var logo: String? = null
    var description: String? = null
    var productCategory: String? = null
    var instructions: String? = null
    var publishingGuidlinesDo: Any? = null
    var publishingGuidlinesDont: String? = null
    var createdById: Int? = 0
    var createdByName: String? = null
    var editedByName: String? = null
    var fbLink: String? = null
    var instaLink: String? = null
    var twitterLink: String? = null
    var youtubeLink: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var lastUpdatedAt: String? = null
    var isActive: Int? = 0
    var isActiveByDate: Int? = 0
    var applicationStatus: Int? = 0
    // Nullable String locals stay null when their key is absent, and because their bit stays set,
    // the constructor's default replaces that null.
    var jobStatus: String? = null
    var earnings: String? = null
    var deadlineDate: String? = null
    var deadlineComments: String? = null
    var webviewCampaignDetail: String? = null
    var webviewCampaignSubmission: String? = null
    var duration_text: String? = null
    var submissionWebviewSuccessUrl: String? = null
    var submissionWebviewFailureUrl: String? = null
    var application_status_data: ApplicationStatusData? = null
    var deadline_text: String? = null
    // Both masks start at -1 with every bit set, and each branch clears its own bit once the key
    // is read. mask0 covers indexes 0 to 31 with bit n for index n, and mask1 continues from bit 0
    // for the keys after that.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value, nested objects and arrays included, must be
          // consumed so the reader sits on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A non-integer token fails inside intAdapter itself; the check below covers a null
          // result and names the key in the error.
          campaignId = intAdapter.fromJson(reader)
          if (campaignId == null) {
            throw Util.unexpectedNull("campaignId", "campaignId", reader)
          }
          // 0x00000001.inv() has every bit set except bit 0, so the and clears only index 0's bit;
          // each later branch does the same with bit n for index n.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          clientName = stringAdapter.fromJson(reader)
          if (clientName == null) {
            throw Util.unexpectedNull("clientName", "clientName", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          brandName = stringAdapter.fromJson(reader)
          if (brandName == null) {
            throw Util.unexpectedNull("brandName", "brandName", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          campaignName = stringAdapter.fromJson(reader)
          if (campaignName == null) {
            throw Util.unexpectedNull("campaignName", "campaignName", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          productImage = stringAdapter.fromJson(reader)
          if (productImage == null) {
            throw Util.unexpectedNull("productImage", "productImage", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          logo = stringAdapter.fromJson(reader)
          if (logo == null) {
            throw Util.unexpectedNull("logo", "logo", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          productCategory = stringAdapter.fromJson(reader)
          if (productCategory == null) {
            throw Util.unexpectedNull("productCategory", "productCategory", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          instructions = stringAdapter.fromJson(reader)
          if (instructions == null) {
            throw Util.unexpectedNull("instructions", "instructions", reader)
          }
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // Any accepts an object or an array here, but a JSON null still throws below.
          publishingGuidlinesDo = anyAdapter.fromJson(reader)
          if (publishingGuidlinesDo == null) {
            throw Util.unexpectedNull("publishingGuidlinesDo", "publishingGuidlinesDo", reader)
          }
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          publishingGuidlinesDont = stringAdapter.fromJson(reader)
          if (publishingGuidlinesDont == null) {
            throw Util.unexpectedNull("publishingGuidlinesDont", "publishingGuidlinesDont", reader)
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          createdById = intAdapter.fromJson(reader)
          if (createdById == null) {
            throw Util.unexpectedNull("createdById", "createdById", reader)
          }
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          createdByName = stringAdapter.fromJson(reader)
          if (createdByName == null) {
            throw Util.unexpectedNull("createdByName", "createdByName", reader)
          }
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          editedByName = stringAdapter.fromJson(reader)
          if (editedByName == null) {
            throw Util.unexpectedNull("editedByName", "editedByName", reader)
          }
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          fbLink = stringAdapter.fromJson(reader)
          if (fbLink == null) {
            throw Util.unexpectedNull("fbLink", "fbLink", reader)
          }
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          instaLink = stringAdapter.fromJson(reader)
          if (instaLink == null) {
            throw Util.unexpectedNull("instaLink", "instaLink", reader)
          }
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          twitterLink = stringAdapter.fromJson(reader)
          if (twitterLink == null) {
            throw Util.unexpectedNull("twitterLink", "twitterLink", reader)
          }
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          youtubeLink = stringAdapter.fromJson(reader)
          if (youtubeLink == null) {
            throw Util.unexpectedNull("youtubeLink", "youtubeLink", reader)
          }
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          startDate = stringAdapter.fromJson(reader)
          if (startDate == null) {
            throw Util.unexpectedNull("startDate", "startDate", reader)
          }
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          endDate = stringAdapter.fromJson(reader)
          if (endDate == null) {
            throw Util.unexpectedNull("endDate", "endDate", reader)
          }
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          lastUpdatedAt = stringAdapter.fromJson(reader)
          if (lastUpdatedAt == null) {
            throw Util.unexpectedNull("lastUpdatedAt", "lastUpdatedAt", reader)
          }
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          isActive = intAdapter.fromJson(reader)
          if (isActive == null) {
            throw Util.unexpectedNull("isActive", "isActive", reader)
          }
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          isActiveByDate = intAdapter.fromJson(reader)
          if (isActiveByDate == null) {
            throw Util.unexpectedNull("isActiveByDate", "isActiveByDate", reader)
          }
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          applicationStatus = intAdapter.fromJson(reader)
          if (applicationStatus == null) {
            throw Util.unexpectedNull("applicationStatus", "applicationStatus", reader)
          }
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          // The four nullable keys accept JSON null and still clear their bit, so an explicit null
          // reaches the constructor instead of the property's default.
          jobStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()

        }
        25 -> {
          earnings = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          deadlineDate =
              nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          deadlineComments =
              nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          webviewCampaignDetail = stringAdapter.fromJson(reader)
          if (webviewCampaignDetail == null) {
            throw Util.unexpectedNull("webviewCampaignDetail", "webviewCampaignDetail", reader)
          }
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          webviewCampaignSubmission =
              stringAdapter.fromJson(reader)
          if (webviewCampaignSubmission == null) {
            throw Util.unexpectedNull(
                "webviewCampaignSubmission", "webviewCampaignSubmission", reader
            )
          }
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          duration_text =
              stringAdapter.fromJson(reader)
          if (duration_text == null) {
            throw Util.unexpectedNull(
                "duration_text", "duration_text", reader
            )
          }
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          submissionWebviewSuccessUrl =
              stringAdapter.fromJson(reader)
          if (submissionWebviewSuccessUrl == null) {
            throw Util.unexpectedNull(
                "submissionWebviewSuccessUrl", "submissionWebviewSuccessUrl", reader
            )
          }
          // Bit 31 is the sign bit and cannot be written as a positive Int literal to invert, so
          // 0x7fffffff, which is every bit except bit 31, clears it for index 31.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          submissionWebviewFailureUrl =
              stringAdapter.fromJson(reader)
          if (submissionWebviewFailureUrl == null) {
            throw Util.unexpectedNull(
                "submissionWebviewFailureUrl", "submissionWebviewFailureUrl", reader
            )
          }
          // Index 32 is the first key tracked in mask1 and clears its bit 0.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          // No mask bit is cleared for application_status_data, so bit 1 of mask1 stays set in
          // every case. Its presence is enforced when the Campaign is built, where a null value
          // throws Util.missingProperty.
          application_status_data = applicationStatusDataAdapter.fromJson(reader)
          if(application_status_data == null) {
            throw Util.unexpectedNull("application_status_data", "application_status_data", reader
            )
          }

        }
        34 -> {
          deadline_text =
              stringAdapter.fromJson(reader)
          if (deadline_text == null) {
            throw Util.unexpectedNull(
                "deadline_text", "deadline_text", reader
            )
          }
          // Index 34 uses bit 2 of mask1, the bit after the one reserved for
          // application_status_data.
          mask1 = mask1 and 0x00000004.inv()
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    // With every key present, mask0 is 0. mask1 is -1 with bits 0 and 2 cleared, which is
    // 0xFFFFFFFA, or -6. So this branch runs exactly when keys 0 to 32 and key 34 were all read.
    if (mask0 == 0 && mask1 == -6) {

      // Each non-null local is known to be assigned on this path, so the casts only narrow the
      // static type; the nullable locals pass through as read.
      return Campaign(
          campaignId as Int,
          clientName as String,
          brandName as String,
          campaignName as String,
          productImage as String,
          logo as String,
          description as String,
          productCategory as String,
          instructions as String,
          publishingGuidlinesDo as Any,
          publishingGuidlinesDont as String,
          createdById as Int,
          createdByName as String,
          editedByName as String,
          fbLink as String,
          instaLink as String,
          twitterLink as String,
          youtubeLink as String,
          startDate as String,
          endDate as String,
          lastUpdatedAt as String,
          isActive as Int,
          isActiveByDate as Int,
          applicationStatus as Int,
          jobStatus,
          earnings,
          deadlineDate,
          deadlineComments,
          webviewCampaignDetail as String,
          webviewCampaignSubmission as String,
          duration_text as String,
          submissionWebviewSuccessUrl as String,
          submissionWebviewFailureUrl as String,
          application_status_data ?: throw Util.missingProperty("application_status_data",
              "application_status_data", reader),
          deadline_text as String
      )
    } else {
      // The synthetic constructor takes the 35 property types, then one Int per 32-bit mask, then
      // the marker type. This list must track Campaign's primary constructor exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
        (Campaign::class.java.getDeclaredConstructor(Int::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,
            String::class.java,Any::class.java,String::class.java,Int::class.java,String::class.java,String::class.java,String::class.java,String::class.java,
            String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Int::class.java,Int::class.java,Int::class.java,
            String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,
            String::class.java,ApplicationStatusData::class.java,String::class.java,Int::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          // Caches the constructor so later partial objects skip the reflective lookup.
          this.constructorRef = it
        })


      // A set bit in mask0 or mask1 tells the constructor to use the property's default for the
      // argument at that position, and the trailing null fills the marker parameter. For example,
      // if only logo is absent, mask0 is 0x20 = 32, so logo gets its default. A missing
      // application_status_data still throws while the arguments are evaluated, before the
      // constructor runs.
      return localConstructor.newInstance(
          campaignId, clientName, brandName, campaignName, productImage, logo, description,
          productCategory, instructions, publishingGuidlinesDo, publishingGuidlinesDont,
          createdById, createdByName, editedByName, fbLink, instaLink, twitterLink, youtubeLink,
          startDate, endDate, lastUpdatedAt, isActive, isActiveByDate, applicationStatus, jobStatus, earnings, deadlineDate, deadlineComments, webviewCampaignDetail,
          webviewCampaignSubmission, duration_text, submissionWebviewSuccessUrl,
          submissionWebviewFailureUrl,
          application_status_data ?: throw Util.missingProperty("application_status_data",
              "application_status_data", reader),
          deadline_text, mask0, mask1,
          null)
    }
  }

  /**
   * Writes a non-null Campaign as one object holding all 35 keys; a null value throws here unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Campaign?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    // These key strings must stay identical to those in options, or the written JSON will not read
    // back into the same properties.
    writer.name("campaignId")
    intAdapter.toJson(writer, value_.campaignId)

    writer.name("clientName")
    stringAdapter.toJson(writer, value_.clientName)

    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)

    writer.name("campaignName")
    stringAdapter.toJson(writer, value_.campaignName)

    writer.name("productImage")
    stringAdapter.toJson(writer, value_.productImage)

    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.name("productCategory")
    stringAdapter.toJson(writer, value_.productCategory)

    writer.name("instructions")
    stringAdapter.toJson(writer, value_.instructions)

    writer.name("publishingGuidlinesDo")
    // The Any adapter chooses a writer from the value's runtime class, so maps, lists and scalars
    // are each written in their own JSON form.
    anyAdapter.toJson(writer, value_.publishingGuidlinesDo)

    writer.name("publishingGuidlinesDont")
    stringAdapter.toJson(writer, value_.publishingGuidlinesDont)

    writer.name("createdById")
    intAdapter.toJson(writer, value_.createdById)

    writer.name("createdByName")
    stringAdapter.toJson(writer, value_.createdByName)

    writer.name("editedByName")
    stringAdapter.toJson(writer, value_.editedByName)

    writer.name("fbLink")
    stringAdapter.toJson(writer, value_.fbLink)

    writer.name("instaLink")
    stringAdapter.toJson(writer, value_.instaLink)

    writer.name("twitterLink")
    stringAdapter.toJson(writer, value_.twitterLink)

    writer.name("youtubeLink")
    stringAdapter.toJson(writer, value_.youtubeLink)

    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)

    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)

    writer.name("lastUpdatedAt")
    stringAdapter.toJson(writer, value_.lastUpdatedAt)

    writer.name("isActive")
    intAdapter.toJson(writer, value_.isActive)

    writer.name("isActiveByDate")
    intAdapter.toJson(writer, value_.isActiveByDate)

    writer.name("applicationStatus")
    intAdapter.toJson(writer, value_.applicationStatus)

    writer.name("jobStatus")
    // A null jobStatus, or a null in the three nullable keys that follow, is written as JSON null;
    // whether the key then appears at all depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.jobStatus)

    writer.name("earnings")
    nullableStringAdapter.toJson(writer, value_.earnings)
    writer.name("deadlineDate")
    nullableStringAdapter.toJson(writer, value_.deadlineDate)
    writer.name("deadlineComments")
    nullableStringAdapter.toJson(writer, value_.deadlineComments)

    writer.name("webviewCampaignDetail")
    stringAdapter.toJson(writer, value_.webviewCampaignDetail)

    writer.name("webviewCampaignSubmission")
    stringAdapter.toJson(writer, value_.webviewCampaignSubmission)

    writer.name("duration_text")
    stringAdapter.toJson(writer, value_.duration_text)

    writer.name("submissionWebviewSuccessUrl")
    stringAdapter.toJson(writer, value_.submissionWebviewSuccessUrl)

    writer.name("submissionWebviewFailureUrl")
    stringAdapter.toJson(writer, value_.submissionWebviewFailureUrl)

    writer.name("application_status_data")
    // The nested value's layout is set entirely by applicationStatusDataAdapter.
    applicationStatusDataAdapter.toJson(writer, value_.application_status_data)

    writer.name("deadline_text")
    stringAdapter.toJson(writer, value_.deadline_text)

    writer.endObject()
  }

  /**
   * Returns GeneratedJsonAdapter(Campaign); the 30 only sets the builder's initial capacity.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Campaign").append(')')
  }
}
