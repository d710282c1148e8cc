/*
 * Reads and writes VideoFeed as a JSON object of nineteen keys: the video plus fields inherited
 * from ParentFeed. Adapters for each value type are fetched from Moshi once at construction; the
 * five string keys share one adapter, as replies and comments share another. fromJson gathers each
 * value in a local paired with a Set flag, builds VideoFeed from the video alone, then in apply
 * overwrites an inherited property only when its key was present, so absent keys keep ParentFeed's
 * defaults. toJson writes all nineteen keys in a fixed order.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.community.data.dtos.ParentTownLike
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.ParentTownVideo
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.profile.data.dtos.ParentTownNewActions

@Suppress("DEPRECATION")
class VideoFeedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoFeed>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson use the
   * same numbers: "reason" is position 8 and is read in branch 8, so inserting a key here shifts
   * every later branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("video", "topic", "likes", "target_url", "label", "replies", "comments", "block_levels", "reason", "type", "hide_url", "more_comment_count", "reply_allowed", "recommended", "actions", "reply_sorting", "alert_banner", "reactions", "oldActions")

  private val videoAdapter = moshi.adapter<ParentTownVideo?>(ParentTownVideo::class.java, emptySet(), "video")

  private val topicAdapter = moshi.adapter<ParentTownTopic?>(ParentTownTopic::class.java, emptySet(), "topic")

  private val likesAdapter = moshi.adapter<ParentTownLike?>(ParentTownLike::class.java, emptySet(), "likes")

  /**
   * Shared by target_url, label, reason, type and hide_url; the name passed here belongs to the
   * first of them.
   */
  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "bannerTargetUrl")

  private val repliesAdapter =
      moshi.adapter<List<ParentTownReply>?>(Types.newParameterizedType(List::class.java, ParentTownReply::class.java),
              emptySet(), "replies")

  private val blockLevelsAdapter =
      moshi.adapter<List<BlockLevel>?>(Types.newParameterizedType(List::class.java, BlockLevel::class.java),
              emptySet(), "blockLevels")

  /**
   * Int::class.java is the primitive type, so this adapter does not accept a JSON null for
   * more_comment_count.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
          "moreCommentCount")

  /**
   * javaObjectType gives the boxed Integer, whose adapter lets reply_allowed be null.
   */
  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
          "replyEnabled")

  private val recommendedAdapter = moshi.adapter<Recommended?>(Recommended::class.java, emptySet(), "recommended")

  private val actionsAdapter =
      moshi.adapter<List<ParentTownNewActions>?>(Types.newParameterizedType(List::class.java, ParentTownNewActions::class.java),
          emptySet(), "actions")

  private val sortingAdapter =
      moshi.adapter<List<SortingOption>?>(Types.newParameterizedType(List::class.java, SortingOption::class.java),
              emptySet(), "replySorting")

  private val alertBannerAdapter = moshi.adapter<AlertBanner?>(AlertBanner::class.java, emptySet(), "alertBanner")
  /**
   * Registered under userSelectedReaction, the property it fills, though the JSON key is
   * "reactions".
   */
  private val reactionAdapter = moshi.adapter<UserSelectedReaction?>(UserSelectedReaction::class.java, emptySet(), "userSelectedReaction")

  private val oldActionsAdapter = moshi.adapter<ParentTownActions?>(ParentTownActions::class.java, emptySet(), "oldActions")

  override fun fromJson(reader: JsonReader): VideoFeed {
    reader.beginObject()
    var video: ParentTownVideo? = null
    var topic: ParentTownTopic? = null
    // Each Set flag tells a key given as null apart from a key left out: {"topic": null} sets
    // topicSet and clears topic in the result, while omitting "topic" leaves ParentFeed's default.
    var topicSet: Boolean = false
    var likes: ParentTownLike? = null
    var likesSet: Boolean = false
    var bannerTargetUrl: String? = null
    var bannerTargetUrlSet: Boolean = false
    var bannerLabel: String? = null
    var bannerLabelSet: Boolean = false
    var replies: List<ParentTownReply>? = null
    var repliesSet: Boolean = false
    var comments: List<ParentTownReply>? = null
    var commentsSet: Boolean = false
    var blockLevels: List<BlockLevel>? = null
    var blockLevelsSet: Boolean = false
    var reason: String? = null
    var reasonSet: Boolean = false
    var type: String? = null
    var typeSet: Boolean = false
    var hideUrl: String? = null
    var hideUrlSet: Boolean = false
    // No flag here: a null value is rejected while reading, so null can only mean the key was
    // absent.
    var moreCommentCount: Int? = null
    var replyEnabled: Int? = null
    var replyEnabledSet: Boolean = false
    var recommended: Recommended? = null
    var recommendedSet: Boolean = false
    var actions: List<ParentTownNewActions>? = null
    var actionsSet: Boolean = false
    var replySorting: List<SortingOption>? = null
    var replySortingSet: Boolean = false
    var alertBanner: AlertBanner? = null
    var alertBannerSet: Boolean = false
    var reaction: UserSelectedReaction? = null
    var reactionSet: Boolean = false
    var oldActions: ParentTownActions? = null
    var oldActionsSet: Boolean = false

    // A key that appears twice keeps its last value, since each branch simply reassigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // video needs no flag because it is passed to the constructor, whose default is also null.
        0 -> video = videoAdapter.fromJson(reader)
        1 -> {
          topic = topicAdapter.fromJson(reader)
          topicSet = true
        }
        2 -> {
          likes = likesAdapter.fromJson(reader)
          likesSet = true
        }
        3 -> {
          bannerTargetUrl = stringAdapter.fromJson(reader)
          bannerTargetUrlSet = true
        }
        4 -> {
          bannerLabel = stringAdapter.fromJson(reader)
          bannerLabelSet = true
        }
        5 -> {
          replies = repliesAdapter.fromJson(reader)
          repliesSet = true
        }
        6 -> {
          // comments is read with the replies adapter, as both hold lists of ParentTownReply.
          comments = repliesAdapter.fromJson(reader)
          commentsSet = true
        }
        7 -> {
          blockLevels = blockLevelsAdapter.fromJson(reader)
          blockLevelsSet = true
        }
        8 -> {
          reason = stringAdapter.fromJson(reader)
          reasonSet = true
        }
        9 -> {
          type = stringAdapter.fromJson(reader)
          typeSet = true
        }
        10 -> {
          hideUrl = stringAdapter.fromJson(reader)
          hideUrlSet = true
        }
        // A JSON null here aborts the whole read with a JsonDataException.
        11 -> moreCommentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreCommentCount",
                "more_comment_count", reader)
        12 -> {
          replyEnabled = nullableIntAdapter.fromJson(reader)
          replyEnabledSet = true
        }
        13 -> {
          recommended = recommendedAdapter.fromJson(reader)
          recommendedSet = true
        }
        14 -> {
          actions = actionsAdapter.fromJson(reader)
          actionsSet = true
        }
        15 -> {
          replySorting = sortingAdapter.fromJson(reader)
          replySortingSet = true
        }
        16 -> {
          alertBanner = alertBannerAdapter.fromJson(reader)
          alertBannerSet = true
        }
        17 -> {
          reaction = reactionAdapter.fromJson(reader)
          reactionSet = true
        }
        18 -> {
          oldActions = oldActionsAdapter.fromJson(reader)
          oldActionsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only video is a constructor parameter; everything after it is an inherited mutable property
    // assigned in apply.
    return VideoFeed(video = video).apply {
      // If topic never appeared, this.topic is reassigned to ParentFeed's own value, leaving it
      // unchanged.
      this.topic = if (topicSet) topic else this.topic
      this.likes = if (likesSet) likes else this.likes
      this.bannerTargetUrl = if (bannerTargetUrlSet) bannerTargetUrl else this.bannerTargetUrl
      this.bannerLabel = if (bannerLabelSet) bannerLabel else this.bannerLabel
      // The adapters yield List while these inherited properties are typed as mutable lists, hence
      // the casts here and for comments, actions and replySorting.
      this.replies = (if (repliesSet) replies else this.replies) as MutableList<ParentTownReply>?
      this.comments = (if (commentsSet) comments else this.comments) as MutableList<ParentTownReply>?
      this.blockLevels = if (blockLevelsSet) blockLevels else this.blockLevels
      this.reason = if (reasonSet) reason else this.reason
      this.type = if (typeSet) type else this.type
      this.hideUrl = if (hideUrlSet) hideUrl else this.hideUrl
      // The Elvis operator suffices because a null count means the key was missing: without
      // "more_comment_count" the existing value stays.
      this.moreCommentCount = moreCommentCount ?: this.moreCommentCount
      this.replyEnabled = if (replyEnabledSet) replyEnabled else this.replyEnabled
      this.recommended = if (recommendedSet) recommended else this.recommended
      this.actions = (if (actionsSet) actions else this.actions) as MutableList<ParentTownNewActions>?
      this.replySorting = (if (replySortingSet) replySorting else this.replySorting) as MutableList<SortingOption>?
      this.alertBanner = if (alertBannerSet) alertBanner else this.alertBanner
      // The JSON key "reactions" fills userSelectedReaction.
      this.userSelectedReaction = if (reactionSet) reaction else this.userSelectedReaction
      this.oldActions = if (oldActionsSet) oldActions else this.oldActions
    }
  }

  override fun toJson(writer: JsonWriter, value_: VideoFeed?) {
    if (value_ == null) {
      // A null VideoFeed is refused rather than written as JSON null; wrapping with nullSafe()
      // adds that handling.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even for null values, which a JsonWriter drops unless serializeNulls
    // is on.
    writer.beginObject()
    writer.name("video")
    // video is written first, matching the options list; the write order has no effect on reading,
    // since fromJson accepts keys in any order.
    videoAdapter.toJson(writer, value_.video)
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
    intAdapter.toJson(writer, value_.moreCommentCount)
    writer.name("reply_allowed")
    nullableIntAdapter.toJson(writer, value_.replyEnabled)
    writer.name("recommended")
    recommendedAdapter.toJson(writer, value_.recommended)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.name("reply_sorting")
    sortingAdapter.toJson(writer, value_.replySorting)
    writer.name("alert_banner")
    alertBannerAdapter.toJson(writer, value_.alertBanner)
    writer.name("reactions")
    // Written back under "reactions" so the output is read again through branch 17.
    reactionAdapter.toJson(writer, value_.userSelectedReaction)
    writer.name("oldActions")
    // oldActions keeps its camelCase key in both directions, unlike the snake_case keys around it.
    oldActionsAdapter.toJson(writer, value_.oldActions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoFeed)"
}
