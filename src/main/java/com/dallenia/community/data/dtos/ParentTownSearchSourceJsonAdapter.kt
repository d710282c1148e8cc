/*
 * Converts between JSON objects and ParentTownSearchSource with Moshi, mapping 22 fixed JSON names
 * to the constructor parameters in the order of the options table. fromJson matches each name
 * against that table, stores the value in one local per field, and records in a bitmask which
 * fields actually appeared. toJson writes every field back under the same names in the same order.
 * When every field was present, the primary constructor is called directly. Otherwise a
 * constructor that takes the mask is looked up once, cached in a volatile field and reused, so
 * absent fields get their declared defaults.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ParentTownSearchSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownSearchSource>() {
    /**
     * The index of each name here is its case number in fromJson's when and the bit it clears in
     * mask0, so reordering entries means renumbering both; "desc" feeds the description parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "desc",
        "target_id",
        "topic_id",
        "group_id",
        "country_id",
        "topic_type",
        "_id",
        "url",
        "image",
        "thumbnail",
        "total_members",
        "total_questions",
        "background",
        "member",
        "question",
        "username",
        "is_verified",
        "reply_id",
        "reply_count",
        "expert_reply_count",
        "message",
        "type"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Built for the primitive int type, so a JSON null never becomes a usable Int here; fromJson
     * turns a null result into an unexpectedNull error that names the field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "topic_id")
    @Volatile
    private var cachedConstructor: Constructor<ParentTownSearchSource>? = null

    /**
     * Capacity 44 is the exact length of the fixed text: 21 characters for the prefix with its
     * parenthesis, 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ParentTownSearchSource").append(')')
    }

    /**
     * Reads exactly one JSON object: unknown names are skipped, a repeated name overwrites the
     * earlier value, and a null value is kept for string fields but throws for int fields.
     */
    override fun fromJson(reader: JsonReader): ParentTownSearchSource {
        var description0: String? = null
        var targetId1: String? = null
        // Int locals start at 0 rather than null so the reflective path still passes a non-null
        // box into primitive parameters; the mask makes the constructor ignore that 0 and use the
        // declared default.
        var topic_id2: Int? = 0
        var group_id3: Int? = 0
        var country_id4: String? = null
        var topic_type5: String? = null
        var _id6: String? = null
        var url7: String? = null
        var image8: String? = null
        var thumbnail9: String? = null
        var total_members10: String? = null
        var total_questions11: String? = null
        var background12: String? = null
        var member13: Int? = 0
        var question14: String? = null
        var username15: String? = null
        var is_verified16: Int? = 0
        var reply_id17: Int? = 0
        var reply_count18: Int? = 0
        var expert_reply_count19: Int? = 0
        var message20: String? = null
        var type21: String? = null
        // Starts with all 32 bits set; reading the field at option index i clears bit i, so any
        // set bit among the low 22 marks a field that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description0 = stringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe and marks description as present,
                    // even when its JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    targetId1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A null topic_id throws here, reporting the reader's path, before the mask is
                    // updated.
                    topic_id2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topic_id",
                        "topic_id",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    group_id3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "group_id",
                        "group_id",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    country_id4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    topic_type5 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    _id6 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    url7 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    image8 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    thumbnail9 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    total_members10 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    total_questions11 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    background12 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    member13 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "member",
                        "member",
                        reader
                    )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    question14 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    username15 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    is_verified16 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "is_verified",
                        "is_verified",
                        reader
                    )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    reply_id17 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reply_id",
                        "reply_id",
                        reader
                    )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    reply_count18 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reply_count",
                        "reply_count",
                        reader
                    )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    expert_reply_count19 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expert_reply_count",
                        "expert_reply_count",
                        reader
                    )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    message20 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    type21 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all 22 low bits leaves only the top 10 set, which is 0xffc00000. If only desc
        // and topic_id arrived, the mask is 0xfffffffa, which fails this test and takes the else
        // path.
        if (mask0 == 0xffc00000.toInt()) {
            return ParentTownSearchSource(description0, targetId1, topic_id2!!, group_id3!!,
                    country_id4, topic_type5, _id6, url7, image8, thumbnail9, total_members10,
                    total_questions11, background12, member13!!, question14, username15,
                    is_verified16!!, reply_id17!!, reply_count18!!, expert_reply_count19!!,
                    message20, type21)
        } else {
            // Looks up the constructor that takes the 22 field types followed by an int mask and
            // the marker type; this list must match the data class's parameters exactly, or
            // getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = cachedConstructor ?: ParentTownSearchSource::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                cachedConstructor = it
            }
            // Passes mask0 so that every parameter whose bit is still set takes its default, and
            // null for the marker argument.
            return localConstructor.newInstance(description0, targetId1, topic_id2, group_id3,
                country_id4, topic_type5, _id6, url7, image8, thumbnail9, total_members10,
                total_questions11, background12, member13, question14, username15, is_verified16,
                reply_id17, reply_count18, expert_reply_count19, message20, type21, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownSearchSource?) {
        // A null value has to be handled by a nullSafe wrapper; calling this adapter directly with
        // null fails at once.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 22 fields in the same order as options, handing null strings to the string
        // adapter unchanged.
        writer.beginObject()
        writer.name("desc")
        stringAdapter.toJson(writer, value_.description)
        writer.name("target_id")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("topic_id")
        intAdapter.toJson(writer, value_.topic_id)
        writer.name("group_id")
        intAdapter.toJson(writer, value_.group_id)
        writer.name("country_id")
        stringAdapter.toJson(writer, value_.country_id)
        writer.name("topic_type")
        stringAdapter.toJson(writer, value_.topic_type)
        writer.name("_id")
        stringAdapter.toJson(writer, value_._id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("total_members")
        stringAdapter.toJson(writer, value_.total_members)
        writer.name("total_questions")
        stringAdapter.toJson(writer, value_.total_questions)
        writer.name("background")
        stringAdapter.toJson(writer, value_.background)
        writer.name("member")
        intAdapter.toJson(writer, value_.member)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("is_verified")
        intAdapter.toJson(writer, value_.is_verified)
        writer.name("reply_id")
        intAdapter.toJson(writer, value_.reply_id)
        writer.name("reply_count")
        intAdapter.toJson(writer, value_.reply_count)
        writer.name("expert_reply_count")
        intAdapter.toJson(writer, value_.expert_reply_count)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
