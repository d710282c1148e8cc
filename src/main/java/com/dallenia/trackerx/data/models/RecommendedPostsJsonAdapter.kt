/*
 * Converts RecommendedPosts to and from JSON objects with Moshi. The options table maps the
 * sixteen JSON keys to indexes that fromJson switches on. Values are read through three delegate
 * adapters: one for ints, one for nullable strings and one for nullable ints. fromJson records
 * which keys appeared in a bit mask. When every key is present it calls the constructor directly;
 * otherwise it uses the data class's defaults constructor, which is looked up reflectively and
 * cached. toJson writes the same sixteen keys in the same order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RecommendedPostsJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedPosts>() {
  /**
   * Key order must match the when branches in fromJson, so index 0 is id and 15 is post_type.
   * Adding a field means appending a key here, adding a branch with the next mask bit, and
   * extending both constructor calls and the reflective parameter list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "group", "image", "title",
      "total_votes", "answer", "reply_count", "fullname", "user_id", "user_slug", "user_image",
      "share_url", "type", "user_tagline", "like_count", "post_type")

  /**
   * Uses the primitive int type and serves id, total_votes and reply_count, whose properties
   * cannot hold null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "group")

  /**
   * Uses the boxed Integer type, so a JSON null becomes a Kotlin null for user_id and like_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "userId")

  /**
   * Holds the defaults constructor after the first partial object is read. It is volatile so that
   * a reference stored by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<RecommendedPosts>? = null

  override fun fromJson(reader: JsonReader): RecommendedPosts {
    var id: Int? = 0
    var group: String? = null
    var image: String? = null
    var title: String? = null
    var totalVotes: Int? = 0
    var answer: String? = null
    var replyCount: Int? = 0
    var fullname: String? = null
    var userId: Int? = null
    var userSlug: String? = null
    var userImage: String? = null
    var shareUrl: String? = null
    var type: String? = null
    var userTagline: String? = null
    var likeCount: Int? = null
    var postType: String? = null
    // Starts with all 32 bits set. Bit n is cleared when the key at options index n is read, so
    // any bit left set in the low 16 marks a missing field whose declared default the constructor
    // must use.
    var mask: Int = -1
    reader.beginObject()
        while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value are consumed, so an unknown key, even one holding a
          // nested object, leaves the reader positioned at the next name.
          reader.skipName()
                    reader.skipValue()

        }
        0 -> {
          // A null result is rejected with an error that names both the property and the JSON key,
          // because id is a non-null Int; total_votes and reply_count below follow the same rule.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask.and(0x1.inv())
        }
        1 -> {
          group = stringAdapter.fromJson(reader)
          mask = mask.and(0x2.inv())
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask.and(0x4.inv())
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask.and(0x8.inv())
        }
        4 -> {
          totalVotes = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("totalVotes", "total_votes", reader)
          mask = mask.and(0x10.inv())
        }
        5 -> {
          answer = stringAdapter.fromJson(reader)
          mask = mask.and(0x20.inv())
        }
        6 -> {
          replyCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("replyCount", "reply_count", reader)
          mask = mask.and(0x40.inv())
        }
        7 -> {
          fullname = stringAdapter.fromJson(reader)
          mask = mask.and(0x80.inv())
        }
        8 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask = mask.and(0x100.inv())
        }
        9 -> {
          userSlug = stringAdapter.fromJson(reader)
          mask = mask.and(0x200.inv())
        }
        10 -> {
          userImage = stringAdapter.fromJson(reader)
          mask = mask.and(0x400.inv())
        }
        11 -> {
          shareUrl = stringAdapter.fromJson(reader)
          mask = mask.and(0x800.inv())
        }
        12 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask.and(0x1000.inv())
        }
        13 -> {
          userTagline = stringAdapter.fromJson(reader)
          mask = mask.and(0x2000.inv())
        }
        14 -> {
          likeCount = nullableIntAdapter.fromJson(reader)
          mask = mask.and(0x4000.inv())
        }
        15 -> {
          postType = stringAdapter.fromJson(reader)
          mask = mask.and(0x8000.inv())
        }
      }
    }
        reader.endObject()

    // All 16 fields were present, so no defaults are needed
    if (mask == 0xFFFF0000.toInt()) {
     // The non-null asserts on id, totalVotes and replyCount cannot fail here. Their branches
     // throw rather than assign null, and each starts at 0.
     return RecommendedPosts(
         id!!,
         group,
         image,
         title,
         totalVotes!!,
         answer,
         replyCount!!,
         fullname,
         userId,
         userSlug,
         userImage,
         shareUrl,
         type,
         userTagline,
         likeCount,
         postType
         )
    }

    // Use the synthetic defaults constructor with the mask of missing fields
    var localConstructor = constructorRef
    if (localConstructor == null) {
            // The parameters are the sixteen property types in declaration order, followed by an
            // int for the mask and the marker type. If this list does not match the class, the
            // lookup throws.
            localConstructor = RecommendedPosts::class.java.getDeclaredConstructor(
           Int::class.javaPrimitiveType,
           String::class.java,
           String::class.java,
           String::class.java,
           Int::class.javaPrimitiveType,
           String::class.java,
           Int::class.javaPrimitiveType,
           String::class.java,
           Int::class.javaObjectType,
           String::class.java,
           String::class.java,
           String::class.java,
           String::class.java,
           String::class.java,
           Int::class.javaObjectType,
           String::class.java,
           Int::class.javaPrimitiveType,
           Util.DEFAULT_CONSTRUCTOR_MARKER
            )

        this.constructorRef = localConstructor
    }

    // Example: if only id and title arrived, the mask is -1 with bits 0x1 and 0x8 cleared, which
    // is 0xFFFFFFF6. Every other parameter then takes its declared default, and the values passed
    // in those positions are ignored. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        id,
        group,
        image,
        title,
        totalVotes,
        answer,
        replyCount,
        fullname,
        userId,
        userSlug,
        userImage,
        shareUrl,
        type,
        userTagline,
        likeCount,
        postType,
        mask,
        null
    )
                        }

    override fun toJson(writer: JsonWriter, value_: RecommendedPosts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All sixteen keys are written every time, in options order. Whether null-valued keys appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("group")
    stringAdapter.toJson(writer, value_.group)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("total_votes")
    intAdapter.toJson(writer, value_.totalVotes)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.name("reply_count")
    intAdapter.toJson(writer, value_.replyCount)
    writer.name("fullname")
    stringAdapter.toJson(writer, value_.fullname)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("user_slug")
    stringAdapter.toJson(writer, value_.userSlug)
    writer.name("user_image")
    stringAdapter.toJson(writer, value_.userImage)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("user_tagline")
    stringAdapter.toJson(writer, value_.userTagline)
    writer.name("like_count")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("post_type")
    stringAdapter.toJson(writer, value_.postType)
    writer.endObject()
                        }

    /**
     * A capacity of 38 equals the built text: 21 characters for the prefix, 16 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("RecommendedPosts").append(')')
                                }
    }
