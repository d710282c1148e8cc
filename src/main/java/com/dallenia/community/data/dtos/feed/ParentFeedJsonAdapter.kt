/*
 * Converts a feed entry between JSON and ParentFeed using Moshi, reading eighteen known keys and
 * writing the same eighteen back. Each key is matched by its index in options, decoded by one of
 * the nested adapters built from the Moshi instance, and recorded by clearing one bit of mask0.
 * After the object ends, the mask chooses between the primary constructor and the Kotlin defaults
 * constructor, which is found by reflection and cached. oldActions stays outside the constructor
 * and the mask, and is assigned to the built object afterwards.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.community.data.dtos.ParentTownLike
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.profile.data.dtos.ParentTownNewActions
import java.lang.reflect.Constructor

class ParentFeedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParentFeed>() {
  /**
   * The order of these names is the contract with fromJson: selectName returns the position, so
   * index 0 is "topic" and index 17 is "oldActions". Reordering or inserting a name shifts every
   * branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "likes",
      "target_url", "label", "replies", "comments", "block_levels", "reason", "type", "hide_url",
      "more_comment_count", "reply_allowed", "recommended", "actions", "reply_sorting",
      "alert_banner", "reactions","oldActions")

  private val topicAdapter: JsonAdapter<ParentTownTopic?> =
      moshi.adapter(ParentTownTopic::class.java, emptySet(), "topic")

  private val likesAdapter: JsonAdapter<ParentTownLike?> =
      moshi.adapter(ParentTownLike::class.java, emptySet(), "likes")

  /**
   * One String adapter serves all five string keys: target_url, label, reason, type and hide_url.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bannerTargetUrl")

  private val repliesAdapter: JsonAdapter<List<ParentTownReply>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ParentTownReply::class.java), emptySet(), "replies")

  private val blockLevelsAdapter: JsonAdapter<List<BlockLevel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BlockLevel::class.java), emptySet(), "blockLevels")

  /**
   * Built for primitive int. replyEnabledAdapter below uses the boxed type instead, so
   * reply_allowed may decode to null.
   */
  private val moreCommentCountAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "moreCommentCount")

  private val replyEnabledAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "replyEnabled")

  private val recommendedAdapter: JsonAdapter<Recommended?> =
      moshi.adapter(Recommended::class.java, emptySet(), "recommended")

  private val actionsAdapter: JsonAdapter<List<ParentTownNewActions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentTownNewActions::class.java), emptySet(),
          "actions")

  private val replySortingAdapter: JsonAdapter<List<SortingOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortingOption::class.java), emptySet(),
          "replySorting")

  private val alertBannerAdapter: JsonAdapter<AlertBanner?> =
      moshi.adapter(AlertBanner::class.java, emptySet(), "alertBanner")

  /**
   * Decodes the "reactions" key, which fills the userSelectedReaction property.
   */
  private val reactionAdapter: JsonAdapter<UserSelectedReaction?> =
    moshi.adapter(UserSelectedReaction::class.java,emptySet(),"userSelectedReaction")

  private val oldActionsAdapter: JsonAdapter<ParentTownActions?> =
    moshi.adapter(ParentTownActions::class.java,emptySet(),"oldActions")

  @Volatile
  private var cachedConstructor: Constructor<ParentFeed>? = null

  override fun fromJson(reader: JsonReader): ParentFeed {
    reader.beginObject()
    var topic: ParentTownTopic? = null
    var likes: ParentTownLike? = null
    var bannerTargetUrl: String? = null
    var bannerLabel: String? = null
    var replies: List<ParentTownReply>? = null
    var comments: List<ParentTownReply>? = null
    var blockLevels: List<BlockLevel>? = null
    var reason: String? = null
    var type: String? = null
    var hideUrl: String? = null
    var moreCommentCount: Int = 0
    var replyEnabled: Int? = null
    var recommended: Recommended? = null
    var actions: List<ParentTownNewActions>? = null
    var replySorting: List<SortingOption>? = null
    var alertBanner: AlertBanner? = null
    var reactions : UserSelectedReaction? = null
    var oldActions : ParentTownActions? = null

    // Every bit starts set, meaning "absent". Each recognized key except oldActions clears its own
    // bit (bit i for option index i), so a key given as JSON null still counts as present and
    // passes null instead of the default. A repeated key overwrites the earlier value.
    var mask0 = -1
    // oldActions is not a constructor parameter, so its presence is tracked with this flag rather
    // than a mask bit.
    var parsedOldActions = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            topic = topicAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
          }
          1 -> {
            likes = likesAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
          }
          2 -> {
            bannerTargetUrl = stringAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
          }
          3 -> {
            bannerLabel = stringAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
          }
          4 -> {
            replies = repliesAdapter.fromJson(reader)
            mask0 = mask0 and 16.inv()
          }
          5 -> {
            comments = repliesAdapter.fromJson(reader)
            mask0 = mask0 and 32.inv()
          }
          6 -> {
            blockLevels = blockLevelsAdapter.fromJson(reader)
            mask0 = mask0 and 64.inv()
          }
          7 -> {
            reason = stringAdapter.fromJson(reader)
            mask0 = mask0 and 128.inv()
          }
          8 -> {
            type = stringAdapter.fromJson(reader)
            mask0 = mask0 and 256.inv()
          }
          9 -> {
            hideUrl = stringAdapter.fromJson(reader)
            mask0 = mask0 and 512.inv()
          }
          10 -> {
            // A null result fails here instead of reaching the non-null Int parameter. If the key
            // is absent, the local 0 is passed but its bit stays set, so the constructor default
            // applies.
            moreCommentCount = moreCommentCountAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("moreCommentCount", "more_comment_count", reader)
            mask0 = mask0 and 1024.inv()
          }
          11 -> {
            replyEnabled = replyEnabledAdapter.fromJson(reader)
            mask0 = mask0 and 2048.inv()
          }
          12 -> {
            recommended = recommendedAdapter.fromJson(reader)
            mask0 = mask0 and 4096.inv()
          }
          13 -> {
            actions = actionsAdapter.fromJson(reader)
            mask0 = mask0 and 8192.inv()
          }
          14 -> {
            replySorting = replySortingAdapter.fromJson(reader)
            mask0 = mask0 and 16384.inv()
          }
          15 -> {
            alertBanner = alertBannerAdapter.fromJson(reader)
            mask0 = mask0 and (32768.inv())
          }
          16->{
            reactions = reactionAdapter.fromJson(reader)
            mask0 = mask0 and (65536.inv())
          }
          17 ->{
            oldActions = oldActionsAdapter.fromJson(reader)
            // No mask bit is cleared here; the value is applied after construction.
            parsedOldActions =true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // All 17 constructor parameters were present: call the primary constructor directly.
    val result = if (mask0 == (0xfffe0000).toInt()) {
      // 0xfffe0000 is -1 with its low 17 bits cleared, one per parameter. If only "likes" is
      // missing, bit 1 stays set, mask0 is 0xfffe0002, and the else branch runs. The MutableList
      // casts only retype the values for the constructor; on the JVM any List passes them.
      ParentFeed(
          topic,
          likes,
          bannerTargetUrl,
          bannerLabel,
          (replies) as MutableList<ParentTownReply>?,
          (comments) as MutableList<ParentTownReply>?,
          blockLevels,
          reason,
          type,
          hideUrl,
          moreCommentCount,
          replyEnabled,
          recommended,
          (actions) as MutableList<ParentTownNewActions>?,
          (replySorting) as MutableList<SortingOption>?,
          alertBanner,reactions
          )
    } else {
      // Some parameters are missing: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<ParentFeed> = this.cachedConstructor ?:
          ParentFeed::class.java.getDeclaredConstructor(
              ParentTownTopic::class.java,
              ParentTownLike::class.java,
              String::class.java,
              String::class.java,
              List::class.java,
              List::class.java,
              List::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              Int::class.javaObjectType,
              Recommended::class.java,
              List::class.java,
              List::class.java,
              AlertBanner::class.java,
              UserSelectedReaction::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the looked-up constructor. The parameter classes above must match
            // ParentFeed's primary constructor in order, followed by the Int mask and the marker,
            // or getDeclaredConstructor throws NoSuchMethodException.
            this.cachedConstructor = it
              }
      // Arguments follow the synthetic constructor's order: the 17 values, then mask0, then null
      // for the marker slot. Kotlin uses the declared default for every parameter whose bit is
      // still set, so the placeholder locals of absent keys are ignored.
      localConstructor.newInstance(
          topic,
          likes,
          bannerTargetUrl,
          bannerLabel,
          replies,
          comments,
          blockLevels,
          reason,
          type,
          hideUrl,
          moreCommentCount,
          replyEnabled,
          recommended,
          actions,
          replySorting,
          alertBanner,reactions,
          mask0,
          null
      )
    }
    // Assigned only when the key appeared. An absent key keeps whatever ParentFeed itself gives
    // oldActions, while an explicit JSON null overwrites it with null.
    if(parsedOldActions)
    result?.oldActions = oldActions
    return result
  }

  /**
   * Writes every key under the names fromJson reads, including oldActions, so this adapter can
   * read the output back. Whether null values appear depends on the writer's serializeNulls
   * setting. A null ParentFeed is rejected here and must go through a nullSafe wrapper instead.
   */
  override fun toJson(writer: JsonWriter, value_: ParentFeed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    topicAdapter.toJson(writer, value_.topic)
    writer.name("likes")
    likesAdapter.toJson(writer, value_.likes)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.bannerTargetUrl)
    writer.name("label")
    stringAdapter.toJson(writer, value_.bannerLabel)
    writer.name("replies")
    repliesAdapter.toJson(writer, value_.replies)
    writer.name("comments")
    repliesAdapter.toJson(writer, value_.comments)
    writer.name("block_levels")
    blockLevelsAdapter.toJson(writer, value_.blockLevels)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("hide_url")
    stringAdapter.toJson(writer, value_.hideUrl)
    writer.name("more_comment_count")
    moreCommentCountAdapter.toJson(writer, value_.moreCommentCount)
    writer.name("reply_allowed")
    replyEnabledAdapter.toJson(writer, value_.replyEnabled)
    writer.name("recommended")
    recommendedAdapter.toJson(writer, value_.recommended)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.name("reply_sorting")
    replySortingAdapter.toJson(writer, value_.replySorting)
    writer.name("alert_banner")
    alertBannerAdapter.toJson(writer, value_.alertBanner)
    // The "reactions" key carries the userSelectedReaction property, matching the read side.
    writer.name("reactions")
    reactionAdapter.toJson(writer, value_.userSelectedReaction)
    writer.name("oldActions")
    oldActionsAdapter.toJson(writer,value_.oldActions)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type; 32 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ParentFeed").append(')')
  }
}
