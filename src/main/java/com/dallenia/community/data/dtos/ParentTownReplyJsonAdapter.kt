/*
 * Converts ParentTownReply objects to and from JSON through Moshi. The delegate adapters for
 * nested, list and scalar types are looked up once, when this adapter is built, and both
 * directions share them. One Int adapter, one Long adapter and one String adapter serve every
 * field of their type. toJson writes all 29 keys in a fixed order. fromJson accepts keys in any
 * order, matches them through the options table and records each key it reads in a bitmask. The
 * mask decides whether fromJson calls the primary constructor directly or a cached, reflectively
 * found defaults constructor that lets Kotlin defaults fill absent keys.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.feed.BlockLevel
import com.dallenia.community.data.dtos.feed.UserSelectedReaction
import com.dallenia.profile.data.dtos.BlockUser
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.viewpagergallery.data.AppImage
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to resolve the delegate adapters, and is
 * not kept as a property.
 */
public class ParentTownReplyJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownReply>() {
  /**
   * Each name's position is the index that selectName returns. That index picks the fromJson
   * branch and the mask0 bit (1 shl index): for example, topic_id is index 10 and clears bit
   * 0x400. Adding or reordering names must therefore shift the branches and the bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sticker", "user", "likes",
      "dislikes", "actions", "comments", "block_levels", "anon_status", "thumb_size", "image_size",
      "topic_id", "comment_count", "is_sticker", "more_comment_count", "visible_time", "nice_time",
      "updated_at", "created_at", "privario_id", "user_id", "image", "id", "url", "images",
      "preview_card", "reactions", "actionsOld", "message", "block_user")

  /**
   * The final string argument labels the field in Moshi's error messages. How the byte array is
   * encoded depends on the ByteArray adapter that the Moshi instance supplies.
   */
  private val stickerAdapter: JsonAdapter<ByteArray?> =
      moshi.adapter<ByteArray?>(ByteArray::class.java, emptySet(), "sticker")

  private val parentTownUserAdapter: JsonAdapter<ParentTownUser> =
      moshi.adapter<ParentTownUser>(ParentTownUser::class.java, emptySet(), "parentTownUser")

  private val parentTownLikeAdapter: JsonAdapter<ParentTownLike> =
      moshi.adapter<ParentTownLike>(ParentTownLike::class.java, emptySet(), "parentTownLike")

  private val parentTownDisLikeAdapter: JsonAdapter<ParentTownDisLike> =
      moshi.adapter<ParentTownDisLike>(ParentTownDisLike::class.java, emptySet(),
      "parentTownDisLike")

  private val parentTownActionsAdapter: JsonAdapter<List<ParentTownNewActions>?> =
      moshi.adapter<List<ParentTownNewActions>?>(Types.newParameterizedType(List::class.java,
      ParentTownNewActions::class.java), emptySet(), "parentTownActions")

  /**
   * The elements are themselves ParentTownReply, so nested comments are read and written
   * recursively by a ParentTownReply adapter, one level per nested comments array.
   */
  private val levelTwoReplyAdapter: JsonAdapter<List<ParentTownReply>> =
      moshi.adapter<List<ParentTownReply>>(Types.newParameterizedType(List::class.java,
      ParentTownReply::class.java), emptySet(), "levelTwoReply")

  private val blockLevelsAdapter: JsonAdapter<List<BlockLevel>?> =
      moshi.adapter<List<BlockLevel>?>(Types.newParameterizedType(List::class.java,
      BlockLevel::class.java), emptySet(), "blockLevels")

  /**
   * Moshi picks adapters by type, so this one Int adapter serves every Int field (anon_status,
   * comment_count, is_sticker, more_comment_count, privario_id, id).
   */
  private val anonStatusAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "anonStatus")

  /**
   * Every String? field uses this adapter, so a JSON null for any of them is read as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "thumbSize")

  /**
   * Both Long fields use this adapter: topic_id and user_id.
   */
  private val topicIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "topicId")

  private val imagesAdapter: JsonAdapter<List<AppImage>> =
      moshi.adapter<List<AppImage>>(Types.newParameterizedType(List::class.java, AppImage::class.java),
      emptySet(), "images")

  private val genericPreviewCardAdapter: JsonAdapter<GenericPreviewCard> =
      moshi.adapter<GenericPreviewCard>(GenericPreviewCard::class.java, emptySet(),
      "genericPreviewCard")

  private val userSelectedReactionAdapter: JsonAdapter<UserSelectedReaction> =
      moshi.adapter<UserSelectedReaction>(UserSelectedReaction::class.java, emptySet(),
      "userSelectedReaction")

  private val actionsOldAdapter: JsonAdapter<ParentTownActions> =
      moshi.adapter<ParentTownActions>(ParentTownActions::class.java, emptySet(), "actionsOld")

  private val blockUserAdapter: JsonAdapter<BlockUser?> = moshi.adapter<BlockUser?>(BlockUser::class.java,
      emptySet(), "blockUser")

  @Volatile
  private var constructorRef: Constructor<ParentTownReply>? = null

  /**
   * Writes every key, even when its value is null; whether a null pair appears in the output
   * depends on the writer's serializeNulls setting. A null root value throws, so callers that may
   * pass null need the nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: ParentTownReply?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, but fromJson does not depend on
    // that order.
    writer.beginObject()
    writer.name("sticker")
    stickerAdapter.toJson(writer, value_.sticker)
    writer.name("user")
    parentTownUserAdapter.toJson(writer, value_.parentTownUser)
    writer.name("likes")
    parentTownLikeAdapter.toJson(writer, value_.parentTownLike)
    writer.name("dislikes")
    parentTownDisLikeAdapter.toJson(writer, value_.parentTownDisLike)
    writer.name("actions")
    parentTownActionsAdapter.toJson(writer, value_.parentTownActions)
    writer.name("comments")
    levelTwoReplyAdapter.toJson(writer, value_.levelTwoReply)
    writer.name("block_levels")
    blockLevelsAdapter.toJson(writer, value_.blockLevels)
    writer.name("anon_status")
    anonStatusAdapter.toJson(writer, value_.anonStatus)
    writer.name("thumb_size")
    stringAdapter.toJson(writer, value_.thumbSize)
    writer.name("image_size")
    stringAdapter.toJson(writer, value_.imageSize)
    writer.name("topic_id")
    topicIdAdapter.toJson(writer, value_.topicId)
    writer.name("comment_count")
    anonStatusAdapter.toJson(writer, value_.commentCount)
    writer.name("is_sticker")
    anonStatusAdapter.toJson(writer, value_.isSticker)
    writer.name("more_comment_count")
    anonStatusAdapter.toJson(writer, value_.moreCommentCount)
    writer.name("visible_time")
    stringAdapter.toJson(writer, value_.visibleTime)
    writer.name("nice_time")
    stringAdapter.toJson(writer, value_.niceTime)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("privario_id")
    anonStatusAdapter.toJson(writer, value_.privaRioId)
    writer.name("user_id")
    // user_id is a Long like topic_id, while id and privario_id are Ints. Changing a field's type
    // means switching the shared adapter it uses in both toJson and fromJson.
    topicIdAdapter.toJson(writer, value_.userId)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("id")
    anonStatusAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("preview_card")
    genericPreviewCardAdapter.toJson(writer, value_.genericPreviewCard)
    writer.name("reactions")
    // The reactions key holds a single UserSelectedReaction object, not a list.
    userSelectedReactionAdapter.toJson(writer, value_.userSelectedReaction)
    writer.name("actionsOld")
    actionsOldAdapter.toJson(writer, value_.actionsOld)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("block_user")
    blockUserAdapter.toJson(writer, value_.blockUser)
    writer.endObject()
  }

  /**
   * Reads one JSON object into a ParentTownReply. Non-null Int and Long fields reject a null
   * result, nullable fields accept it, and unknown keys are skipped.
   */
  public override fun fromJson(reader: JsonReader): ParentTownReply {
    var sticker: ByteArray? = null
    var parentTownUser: ParentTownUser? = null
    var parentTownLike: ParentTownLike? = null
    var parentTownDisLike: ParentTownDisLike? = null
    var parentTownActions: List<ParentTownNewActions>? = null
    var levelTwoReply: List<ParentTownReply>? = null
    var blockLevels: List<BlockLevel>? = null
    // Non-null fields start at 0 or 0L as placeholders. If their key never appears, their mask bit
    // stays set and the defaults constructor replaces the placeholder with the declared default.
    var anonStatus: Int? = 0
    var thumbSize: String? = null
    var imageSize: String? = null
    var topicId: Long? = 0L
    var commentCount: Int? = 0
    var isSticker: Int? = 0
    var moreCommentCount: Int? = 0
    var visibleTime: String? = null
    var niceTime: String? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var privaRioId: Int? = 0
    var userId: Long? = 0L
    var image: String? = null
    var id: Int? = 0
    var url: String? = null
    var images: List<AppImage>? = null
    var genericPreviewCard: GenericPreviewCard? = null
    var userSelectedReaction: UserSelectedReaction? = null
    var actionsOld: ParentTownActions? = null
    var message: String? = null
    var blockUser: BlockUser? = null
    // Starts with all 32 bits set. Reading key n clears bit n, so bits 0 to 28 mark parameters
    // still missing, while bits 29 to 31 are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and clearing a bit that is already
          // cleared changes nothing.
          sticker = stickerAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          parentTownUser = parentTownUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          parentTownLike = parentTownLikeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          parentTownDisLike = parentTownDisLikeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          parentTownActions = parentTownActionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          levelTwoReply = levelTwoReplyAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          blockLevels = blockLevelsAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          anonStatus = anonStatusAdapter.fromJson(reader)
          // Turns a null result into a JsonDataException that names both the Kotlin property and
          // the JSON key, so a non-null field never receives null.
          if (anonStatus == null) {
            throw Util.unexpectedNull("anonStatus", "anon_status", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // An explicit JSON null still clears the bit, so the field ends up null instead of
          // taking its Kotlin default. Only an absent key triggers the default.
          thumbSize = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          imageSize = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          topicId = topicIdAdapter.fromJson(reader)
          if (topicId == null) {
            throw Util.unexpectedNull("topicId", "topic_id", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          commentCount = anonStatusAdapter.fromJson(reader)
          if (commentCount == null) {
            throw Util.unexpectedNull("commentCount", "comment_count", reader)
          }
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          isSticker = anonStatusAdapter.fromJson(reader)
          if (isSticker == null) {
            throw Util.unexpectedNull("isSticker", "is_sticker", reader)
          }
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          moreCommentCount = anonStatusAdapter.fromJson(reader)
          if (moreCommentCount == null) {
            throw Util.unexpectedNull("moreCommentCount", "more_comment_count", reader)
          }
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          visibleTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          niceTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          updatedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          privaRioId = anonStatusAdapter.fromJson(reader)
          if (privaRioId == null) {
            throw Util.unexpectedNull("privaRioId", "privario_id", reader)
          }
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          userId = topicIdAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "user_id", reader)
          }
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          id = anonStatusAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          images = imagesAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          genericPreviewCard = genericPreviewCardAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          userSelectedReaction = userSelectedReactionAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          actionsOld = actionsOldAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          blockUser = blockUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject expects the object to be fully consumed, which holds because the loop reads or
    // skips every name and value.
    reader.endObject()
    // 0xe0000000 has only bits 29 to 31 set, which happens exactly when all 29 keys were read.
    // Example: a payload without sticker leaves bit 0 set, so mask0 is 0xe0000001 and the
    // reflective branch runs.
    if (mask0 == 0xe0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ParentTownReply(
        sticker = sticker,
        parentTownUser = parentTownUser,
        parentTownLike = parentTownLike,
        parentTownDisLike = parentTownDisLike,
        parentTownActions = (parentTownActions) as MutableList<ParentTownNewActions>?,
        levelTwoReply = (levelTwoReply) as MutableList<ParentTownReply>?,
        blockLevels = (blockLevels) as MutableList<BlockLevel>?,
        anonStatus = anonStatus!!,
        thumbSize = thumbSize,
        imageSize = imageSize,
        topicId = topicId!!,
        commentCount = commentCount!!,
        isSticker = isSticker!!,
        moreCommentCount = moreCommentCount!!,
        visibleTime = visibleTime,
        niceTime = niceTime,
        updatedAt = updatedAt,
        createdAt = createdAt,
        privaRioId = privaRioId!!,
        userId = userId!!,
        image = image,
        id = id!!,
        url = url,
        images = (images) as MutableList<AppImage>?,
        genericPreviewCard = genericPreviewCard,
        userSelectedReaction = userSelectedReaction,
        actionsOld = actionsOld,
        message = message,
        blockUser = blockUser
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for parameters with defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ParentTownReply> = this.constructorRef ?:
          ParentTownReply::class.java.getDeclaredConstructor(ByteArray::class.java,
          ParentTownUser::class.java, ParentTownLike::class.java, ParentTownDisLike::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, List::class.java,
          GenericPreviewCard::class.java, UserSelectedReaction::class.java,
          ParentTownActions::class.java, String::class.java, BlockUser::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caches the constructor so later calls skip the reflective lookup.
              this.constructorRef = it
          }
      // The synthetic constructor takes the 29 values, then mask0, then a marker. Each set bit n
      // tells it to ignore argument n and use that parameter's declared default. Example: without
      // topic_id, bit 0x400 stays set and the 0L placeholder is discarded. Boxed Int and Long
      // values are unboxed for the primitive parameters.
      return localConstructor.newInstance(
          sticker, // 0
          parentTownUser, // 1
          parentTownLike, // 2
          parentTownDisLike, // 3
          parentTownActions, // 4
          levelTwoReply, // 5
          blockLevels, // 6
          anonStatus, // 7
          thumbSize, // 8
          imageSize, // 9
          topicId, // 10
          commentCount, // 11
          isSticker, // 12
          moreCommentCount, // 13
          visibleTime, // 14
          niceTime, // 15
          updatedAt, // 16
          createdAt, // 17
          privaRioId, // 18
          userId, // 19
          image, // 20
          id, // 21
          url, // 22
          images, // 23
          genericPreviewCard, // 24
          userSelectedReaction, // 25
          actionsOld, // 26
          message, // 27
          blockUser, // 28
          mask0, // 29
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15 for
   * "ParentTownReply" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ParentTownReply").append(')')
    }
}
