/*
 * Converts PrivaRioFeed to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table and buffers every value in a local, then builds the object in two steps: the five
 * constructor fields first, then the mutable properties from ParentFeed, set only for keys that
 * actually appeared. A bit mask tracks which constructor keys were missing. When any are missing,
 * a cached reflective constructor fills in their defaults. toJson writes all 23 keys in a fixed
 * order.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.community.data.dtos.ParentTownLike
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.community.data.dtos.privario.ParentTownPrivaRio
import com.dallenia.profile.data.dtos.BlockUser
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.profile.data.dtos.ParentTownUser
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved once from the given Moshi instance and reused for each parse
 * and write, so one adapter instance serves any number of feeds.
 */
public class PrivaRioFeedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivaRioFeed>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson match. Reordering or inserting names here means renumbering those branches. JSON keys
   * differ from property names in places: "reply_allowed" fills replyEnabled, "reactions" fills
   * userSelectedReaction, "target_url" and "label" fill the banner fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("booth", "user", "visible_time",
      "share_url", "block_user", "topic", "likes", "target_url", "label", "replies", "comments",
      "block_levels", "reason", "type", "hide_url", "more_comment_count", "reply_allowed",
      "recommended", "actions", "reply_sorting", "alert_banner", "reactions", "oldActions")

  private val boothAdapter: JsonAdapter<ParentTownPrivaRio?> =
      moshi.adapter(ParentTownPrivaRio::class.java, emptySet(), "booth")

  private val userAdapter: JsonAdapter<ParentTownUser?> =
      moshi.adapter(ParentTownUser::class.java, emptySet(), "user")

  /**
   * One String adapter is shared by all seven string keys (visible_time, share_url, target_url,
   * label, reason, type, hide_url).
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "visibleTime")

  private val blockUserAdapter: JsonAdapter<BlockUser?> =
      moshi.adapter(BlockUser::class.java, emptySet(), "blockUser")

  private val topicAdapter: JsonAdapter<ParentTownTopic?> =
      moshi.adapter(ParentTownTopic::class.java, emptySet(), "topic")

  private val likesAdapter: JsonAdapter<ParentTownLike?> =
      moshi.adapter(ParentTownLike::class.java, emptySet(), "likes")

  /**
   * Shared by the "replies" and "comments" keys, which both hold lists of ParentTownReply.
   */
  private val repliesAdapter: JsonAdapter<List<ParentTownReply>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentTownReply::class.java),
      emptySet(), "replies")

  private val blockLevelsAdapter: JsonAdapter<List<BlockLevel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlockLevel::class.java),
      emptySet(), "blockLevels")

  /**
   * Typed as non-null Int, so fromJson must reject an explicit JSON null for this key, unlike
   * every other field here.
   */
  private val moreCommentCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "moreCommentCount")

  /**
   * javaObjectType gives a boxed Integer adapter, so a JSON null is accepted and stored as null
   * rather than rejected.
   */
  private val replyEnabledAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "replyEnabled")

  private val recommendedAdapter: JsonAdapter<Recommended?> =
      moshi.adapter(Recommended::class.java, emptySet(), "recommended")

  private val actionsAdapter: JsonAdapter<List<ParentTownNewActions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentTownNewActions::class.java),
      emptySet(), "actions")

  private val replySortingAdapter: JsonAdapter<List<SortingOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortingOption::class.java),
      emptySet(), "replySorting")

  private val alertBannerAdapter: JsonAdapter<AlertBanner?> =
      moshi.adapter(AlertBanner::class.java, emptySet(), "alertBanner")

  private val reactionAdapter: JsonAdapter<UserSelectedReaction?> =
      moshi.adapter(UserSelectedReaction::class.java, emptySet(), "userSelectedReaction")

  private val oldActionsAdapter: JsonAdapter<ParentTownActions?> =
      moshi.adapter(ParentTownActions::class.java, emptySet(), "oldActions")

  /**
   * Starts empty. The reflective lookup of the synthetic default-argument constructor runs on
   * first need, and its result is kept here for later parses.
   */
  @Volatile
  private var cachedConstructor: Constructor<PrivaRioFeed>? = null

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(PrivaRioFeed)", so the builder never grows.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PrivaRioFeed").append(')') }

  /**
   * The object must begin and end with braces. Values are read in whatever order the keys arrive
   * and are only applied once the whole object has been consumed. A later duplicate key overwrites
   * the earlier value.
   */
  override fun fromJson(reader: JsonReader): PrivaRioFeed {
    var booth0: ParentTownPrivaRio? = null
    var user0: ParentTownUser? = null
    var visibleTime0: String? = null
    var privaRioShareUrl0: String? = null
    var blockUser0: BlockUser? = null
    // Bit i stays set while the i-th constructor parameter (booth, user, visibleTime,
    // privaRioShareUrl, blockUser) is missing. A set bit tells the synthetic constructor to use
    // that parameter's default.
    var mask0 = -1
    // Each Set flag records that the key was present, even if its value was null. This lets an
    // explicit null overwrite a ParentFeed default while an absent key leaves that default alone.
    var topic0: ParentTownTopic? = null
    var topicSet = false
    var likes0: ParentTownLike? = null
    var likesSet = false
    var bannerTargetUrl0: String? = null
    var bannerTargetUrlSet = false
    var bannerLabel0: String? = null
    var bannerLabelSet = false
    var replies0: List<ParentTownReply>? = null
    var repliesSet = false
    var comments0: List<ParentTownReply>? = null
    var commentsSet = false
    var blockLevels0: List<BlockLevel>? = null
    var blockLevelsSet = false
    var reason0: String? = null
    var reasonSet = false
    var type0: String? = null
    var typeSet = false
    var hideUrl0: String? = null
    var hideUrlSet = false
    // No Set flag here. Because a null value throws, a non-null moreCommentCount0 after the loop
    // already means the key was seen.
    var moreCommentCount0: Int? = null
    var replyEnabled0: Int? = null
    var replyEnabledSet = false
    var recommended0: Recommended? = null
    var recommendedSet = false
    var actions0: List<ParentTownNewActions>? = null
    var actionsSet = false
    var replySorting0: List<SortingOption>? = null
    var replySortingSet = false
    var alertBanner0: AlertBanner? = null
    var alertBannerSet = false
    var userSelectedReaction0: UserSelectedReaction? = null
    var userSelectedReactionSet = false
    var oldActions0: ParentTownActions? = null
    var oldActionsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> {
          booth0 = boothAdapter.fromJson(reader)
          // Clearing bit 0 tells the synthetic constructor that booth was supplied, even when its
          // value was null.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          user0 = userAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          visibleTime0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          privaRioShareUrl0 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          blockUser0 = blockUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          topic0 = topicAdapter.fromJson(reader)
          topicSet = true
        }
        6 -> {
          likes0 = likesAdapter.fromJson(reader)
          likesSet = true
        }
        7 -> {
          bannerTargetUrl0 = stringAdapter.fromJson(reader)
          bannerTargetUrlSet = true
        }
        8 -> {
          bannerLabel0 = stringAdapter.fromJson(reader)
          bannerLabelSet = true
        }
        9 -> {
          replies0 = repliesAdapter.fromJson(reader)
          repliesSet = true
        }
        10 -> {
          comments0 = repliesAdapter.fromJson(reader)
          commentsSet = true
        }
        11 -> {
          blockLevels0 = blockLevelsAdapter.fromJson(reader)
          blockLevelsSet = true
        }
        12 -> {
          reason0 = stringAdapter.fromJson(reader)
          reasonSet = true
        }
        13 -> {
          type0 = stringAdapter.fromJson(reader)
          typeSet = true
        }
        14 -> {
          hideUrl0 = stringAdapter.fromJson(reader)
          hideUrlSet = true
        }
        15 -> {
          // An explicit "more_comment_count": null throws JsonDataException, naming the property
          // and the JSON key at the reader's path.
          moreCommentCount0 = moreCommentCountAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("moreCommentCount", "more_comment_count", reader)

        }
        16 -> {
          replyEnabled0 = replyEnabledAdapter.fromJson(reader)
          replyEnabledSet = true
        }
        17 -> {
          recommended0 = recommendedAdapter.fromJson(reader)
          recommendedSet = true
        }
        18 -> {
          actions0 = actionsAdapter.fromJson(reader)
          actionsSet = true
        }
        19 -> {
          replySorting0 = replySortingAdapter.fromJson(reader)
          replySortingSet = true
        }
        20 -> {
          alertBanner0 = alertBannerAdapter.fromJson(reader)
          alertBannerSet = true
        }
        21 -> {
          userSelectedReaction0 = reactionAdapter.fromJson(reader)
          userSelectedReactionSet = true
        }
        22 -> {
          oldActions0 = oldActionsAdapter.fromJson(reader)
          oldActionsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared (0xffffffe0) means every constructor key was present, so the plain
    // constructor runs without reflection. Example: if only "booth" and "user" were seen, mask0 is
    // 0xfffffffc. Bits 2–4 stay set, so visibleTime, privaRioShareUrl and blockUser take their
    // defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      PrivaRioFeed(
        booth = booth0,
        user = user0,
        visibleTime = visibleTime0,
        privaRioShareUrl = privaRioShareUrl0,
        blockUser = blockUser0
      ).apply {
        // The inherited ParentFeed properties are not constructor parameters, so they are assigned
        // after construction. Each is assigned only when its key was read.
        if (topicSet) this.topic = topic0
        if (likesSet) this.likes = likes0
        if (bannerTargetUrlSet) this.bannerTargetUrl = bannerTargetUrl0
        if (bannerLabelSet) this.bannerLabel = bannerLabel0
        if (repliesSet) this.replies = (replies0) as MutableList<ParentTownReply>?
        if (commentsSet) this.comments = (comments0) as MutableList<ParentTownReply>?
        if (blockLevelsSet) this.blockLevels = blockLevels0
        if (reasonSet) this.reason = reason0
        if (typeSet) this.type = type0
        if (hideUrlSet) this.hideUrl = hideUrl0
        // Keeps the object's own default when the key was absent. For example, JSON with
        // "more_comment_count": 3 sets 3, and JSON without it leaves the value the constructor
        // gave.
        this.moreCommentCount = moreCommentCount0 ?: this.moreCommentCount
        if (replyEnabledSet) this.replyEnabled = replyEnabled0
        if (recommendedSet) this.recommended = recommended0
        if (actionsSet) this.actions = (actions0) as MutableList<ParentTownNewActions>?
        if (replySortingSet) this.replySorting = (replySorting0) as MutableList<SortingOption>?
        if (alertBannerSet) this.alertBanner = alertBanner0
        if (userSelectedReactionSet) this.userSelectedReaction = userSelectedReaction0
        if (oldActionsSet) this.oldActions = oldActions0
      }
    } else {
      // Parameter list: the five constructor fields, then an Int for the default mask, then the
      // default-constructor marker type. It must match the constructor Kotlin generates for
      // PrivaRioFeed's default arguments.
      val localConstructor: Constructor<PrivaRioFeed> = this.cachedConstructor ?:
          PrivaRioFeed::class.java.getDeclaredConstructor(ParentTownPrivaRio::class.java,
          ParentTownUser::class.java, String::class.java, String::class.java,
          BlockUser::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // Example: {"booth":{…},"reply_allowed":null} leaves mask0 at 0xfffffffe. Only booth is
      // passed as given, and user, visibleTime, privaRioShareUrl and blockUser take their
      // defaults. The trailing null fills the marker slot.
      localConstructor.newInstance(
          booth0,
          user0,
          visibleTime0,
          privaRioShareUrl0,
          blockUser0,
          mask0,
          null
      ).apply {
          // Same post-construction step as the direct path: replyEnabled becomes null in the
          // example above because its key was present, while topic and the other absent keys keep
          // ParentFeed's values.
          if (topicSet) this.topic = topic0
          if (likesSet) this.likes = likes0
          if (bannerTargetUrlSet) this.bannerTargetUrl = bannerTargetUrl0
          if (bannerLabelSet) this.bannerLabel = bannerLabel0
          if (repliesSet) this.replies = (replies0) as MutableList<ParentTownReply>?
          if (commentsSet) this.comments = (comments0) as MutableList<ParentTownReply>?
          if (blockLevelsSet) this.blockLevels = blockLevels0
          if (reasonSet) this.reason = reason0
          if (typeSet) this.type = type0
          if (hideUrlSet) this.hideUrl = hideUrl0
          this.moreCommentCount = moreCommentCount0 ?: this.moreCommentCount
          if (replyEnabledSet) this.replyEnabled = replyEnabled0
          if (recommendedSet) this.recommended = recommended0
          if (actionsSet) this.actions = (actions0) as MutableList<ParentTownNewActions>?
          if (replySortingSet) this.replySorting = (replySorting0) as MutableList<SortingOption>?
          if (alertBannerSet) this.alertBanner = alertBanner0
          if (userSelectedReactionSet) this.userSelectedReaction = userSelectedReaction0
          if (oldActionsSet) this.oldActions = oldActions0
        }
    }
  }

  /**
   * A null feed is rejected here, so callers that need to write null must use the nullSafe
   * wrapper. Nested null properties are passed on to their delegate adapters instead.
   */
  override fun toJson(writer: JsonWriter, value_: PrivaRioFeed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, absent or not. Whether null-valued entries appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("booth")
    boothAdapter.toJson(writer, value_.booth)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("visible_time")
    stringAdapter.toJson(writer, value_.visibleTime)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.privaRioShareUrl)
    writer.name("block_user")
    blockUserAdapter.toJson(writer, value_.blockUser)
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
    // moreCommentCount is a non-null Int, so this key always carries a number.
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
    // The output key is "reactions" while the property is userSelectedReaction, matching the name
    // fromJson reads.
    writer.name("reactions")
    reactionAdapter.toJson(writer, value_.userSelectedReaction)
    writer.name("oldActions")
    oldActionsAdapter.toJson(writer, value_.oldActions)
    writer.endObject()
  }
}
