/*
 * Converts between JSON objects and Notification instances for Moshi, mapping snake_case keys such
 * as "is_actionable" and "target_id" to constructor arguments. The constructor builds one key
 * table and four delegate adapters, which fromJson and toJson reuse on every call. fromJson reads
 * keys in any order into locals and records in a bitmask which of the 21 keys appeared. If every
 * key appeared it calls the constructor directly; otherwise it calls Kotlin's defaults constructor
 * through reflection so that declared defaults fill the gaps. toJson writes all 21 keys back in
 * the table's order.
 */
package com.dallenia.notifications.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * Names are matched by their position in this table, so each index must equal the when branch
     * in fromJson that handles it and the bit that branch clears.
     */
    @JvmField
    val options: JsonReader.Options

    /**
     * Delegate for primitive int values, shared by every int key that may not be null.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int>

    /**
     * One delegate serves all 13 string keys.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?>

    /**
     * Boxed Integer delegate, used only for "target_id", the one int key whose value may be null.
     */
    @JvmField
    val nullableIntAdapter: JsonAdapter<Int?>

    @JvmField
    val ribbonAdapter: JsonAdapter<Ribbon?>

    @Volatile
    @JvmField
    var constructorCache: Constructor<Notification>? = null

    init {
        // Inserting, removing or reordering an entry shifts the index of every later entry and so
        // its branch and mask bit; for example "id" is index 13 and clears bit 0x2000.
        val options = JsonReader.Options.of(
            "is_actionable",
            "image_big",
            "image",
            "booth_image",
            "title",
            "text",
            "image_preview",
            "event_type",
            "reply_id",
            "comment_id",
            "target",
            "target_id",
            "nice_time",
            "id",
            "is_read",
            "is_clickable",
            "group_type",
            "sound",
            "target_url",
            "ribbon",
            "share_url"
        )
        this.options = options

        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet<Annotation>(),
            "isActionable"
        )

        stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "imageBig")

        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "targetId")

        ribbonAdapter = moshi.adapter(Ribbon::class.java, emptySet<Annotation>(), "ribbon")
    }

    override fun fromJson(reader: JsonReader): Notification {
        reader.beginObject()
        // Primitive-backed locals start at 0 rather than null because newInstance must unbox every
        // int argument, even one whose mask bit tells the defaults constructor to ignore it.
        var isActionable: Int? = 0
        var imageBig: String? = null
        var image: String? = null
        var boothImage: String? = null
        var title: String? = null
        var text: String? = null
        var imagePreview: String? = null
        var eventType: String? = null
        var replyId: String? = null
        var commentId: Int? = 0
        var target: String? = null
        var targetId: Int? = null
        var niceTime: String? = null
        var id: Int? = 0
        var isReadable: Int? = 0
        var isClickable: Int? = 0
        var groupType: Int? = 0
        var sound: String? = null
        var targetUrl: String? = null
        var ribbon: Ribbon? = null
        var shareUrl: String? = null
        // All 32 bits start set and each key read clears the bit at its table index, so a set bit
        // among the low 21 marks a missing key; a repeated key overwrites the earlier value and
        // clears the same bit again.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not in the
            // table, and in that case leaves the name unconsumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name must be skipped before its value; skipValue also skips a nested
                    // object or array, so unknown keys of any shape are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null result is rejected with an exception naming both the property and the
                    // JSON key, because the value is passed on as a primitive int; comment_id, id,
                    // is_read, is_clickable and group_type get the same check.
                    isActionable = intAdapter.fromJson(reader)
                    if (isActionable == null) {
                        throw Util.unexpectedNull(
                            "isActionable",
                            "is_actionable",
                            reader
                        )
                    }
                    mask = mask and 0x1.inv() // 1.inv() has value -2
                }

                1 -> {
                    // A string key clears its bit whatever the adapter returns, including null, so
                    // a present JSON null is passed as null rather than replaced by a default.
                    imageBig = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv() // 2.inv() has value -3
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv() // 4.inv() has value -5
                }

                3 -> {
                    boothImage = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv() // 8.inv() has value -9
                }

                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv() // 0x10.inv() has value -17
                }

                5 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv() // 0x20.inv() has value -33
                }

                6 -> {
                    imagePreview = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv() // 0x40.inv() has value -65
                }

                7 -> {
                    eventType = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv() // 0x80.inv() has value -129
                }

                8 -> {
                    replyId = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv() // 0x100.inv() has value -257
                }

                9 -> {
                    commentId = intAdapter.fromJson(reader)
                    if (commentId == null) {
                        throw Util.unexpectedNull(
                            "commentId",
                            "comment_id",
                            reader
                        )
                    }
                    mask = mask and 0x200.inv() // 0x200.inv() has value -513
                }

                10 -> {
                    target = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv() // 0x400.inv() has value -1025
                }

                11 -> {
                    // Unlike the other int keys, a null here is accepted and passed on as a boxed
                    // null.
                    targetId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv() // 0x800.inv() has value -2049
                }

                12 -> {
                    niceTime = stringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv() // 0x1000.inv() has value -4097
                }

                13 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                    mask = mask and 0x2000.inv() // 0x2000.inv() has value -8193
                }

                14 -> {
                    isReadable = intAdapter.fromJson(reader)
                    if (isReadable == null) {
                        throw Util.unexpectedNull(
                            "isReadable",
                            "is_read",
                            reader
                        )
                    }
                    mask = mask and 0x4000.inv() // 0x4000.inv() has value -16385
                }

                15 -> {
                    isClickable = intAdapter.fromJson(reader)
                    if (isClickable == null) {
                        throw Util.unexpectedNull(
                            "isClickable",
                            "is_clickable",
                            reader
                        )
                    }
                    mask = mask and 0x8000.inv() // 0x8000.inv() has value -32769
                }

                16 -> {
                    groupType = intAdapter.fromJson(reader)
                    if (groupType == null) {
                        throw Util.unexpectedNull(
                            "groupType",
                            "group_type",
                            reader
                        )
                    }
                    mask = mask and 0x10000.inv() // 0x10000.inv() has value -65537
                }

                17 -> {
                    sound = stringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv() // 0x20000.inv() has value -131073
                }

                18 -> {
                    targetUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv() // 0x40000.inv() has value -262145
                }

                19 -> {
                    ribbon = ribbonAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv() // 0x80000.inv() has value -524289
                }

                20 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv() // 0x100000.inv() has value -1048577
                }
            }
        }
        reader.endObject()
        // -2097152 is -1 with its low 21 bits cleared, the value left only when each of the 21
        // keys was read at least once.
        if (mask == -2097152) {
            // All parameters with defaults are set, invoke the constructor directly
            return Notification(
                isActionable!!, imageBig, image, boothImage, title, text,
                imagePreview, eventType, replyId, commentId!!, target,
                targetId, niceTime, id!!, isReadable!!, isClickable!!,
                groupType!!, sound, targetUrl, ribbon, shareUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<Notification>? = this.constructorCache
            if (localConstructor == null) {
                val cl = Int::class.javaPrimitiveType
                val cl2 = String::class.java
                // Kotlin's defaults constructor takes the 21 declared parameters, then one int
                // mask, then a marker type; the order and the primitive or boxed classes here must
                // match Notification's parameters exactly or the lookup throws
                // NoSuchMethodException.
                val constructor: Constructor<Notification> =
                    Notification::class.java.getDeclaredConstructor(
                        cl, // isActionable
                        cl2, // image_big
                        cl2, // image
                        cl2, // booth_image
                        cl2, // title
                        cl2, // text
                        cl2, // image_preview
                        cl2, // event_type
                        cl2, // reply_id
                        cl, // comment_id
                        cl2, // target
                        Int::class.javaObjectType, // target_id
                        cl2, // nice_time
                        cl, // id
                        cl, // isReadable
                        cl, // isClickable
                        cl, // groupType
                        cl2, // sound
                        cl2, // target_url
                        Ribbon::class.java, // ribbon
                        cl2, // share_url
                        cl, // mask
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorCache = constructor
                localConstructor = constructor
            }

            // For each parameter that declares a default, a set bit makes the constructor use that
            // default instead of the passed value. Example: JSON with every key but "sound" leaves
            // mask = -2097152 + 0x20000 = -1966080, so bit 17 is set and sound takes its default,
            // while bits above 20 match no parameter. The marker argument only keeps the signature
            // distinct and is passed as null.
            val result = localConstructor.newInstance(
                isActionable, imageBig, image, boothImage, title, text,
                imagePreview, eventType, replyId, commentId, target,
                targetId, niceTime, id, isReadable, isClickable,
                groupType, sound, targetUrl, ribbon, shareUrl,
                mask, null /* DefaultConstructorMarker */
            )

            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Notification?) {
        // Null input fails at once, with a message pointing callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in table order; a null string value goes through the writer's
        // nullValue, so whether that pair appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_actionable")
        intAdapter.toJson(writer, value_.isActionable)
        writer.name("image_big")
        stringAdapter.toJson(writer, value_.imageBig)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("booth_image")
        stringAdapter.toJson(writer, value_.booth_image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image_preview")
        stringAdapter.toJson(writer, value_.imagePreview)
        writer.name("event_type")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("reply_id")
        stringAdapter.toJson(writer, value_.replyId)
        writer.name("comment_id")
        intAdapter.toJson(writer, value_.commentId)
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)
        writer.name("target_id")
        nullableIntAdapter.toJson(writer, value_.targetId)
        writer.name("nice_time")
        stringAdapter.toJson(writer, value_.niceTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("is_read")
        intAdapter.toJson(writer, value_.isReadable)
        writer.name("is_clickable")
        intAdapter.toJson(writer, value_.isClickable)
        writer.name("group_type")
        intAdapter.toJson(writer, value_.groupType)
        writer.name("sound")
        stringAdapter.toJson(writer, value_.sound)
        writer.name("target_url")
        stringAdapter.toJson(writer, value_.targetURL)
        writer.name("ribbon")
        ribbonAdapter.toJson(writer, value_.ribbon)
        writer.name("share_url")
        stringAdapter.toJson(writer, value_.shareURL)
        writer.endObject()
    }

    public override fun toString(): String {
        // 34 is the exact length of "GeneratedJsonAdapter(Notification)": 21 + 12 + 1 characters.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("Notification").append(')')
        return sb.toString()
    }
}
