/*
 * Converts between JSON objects and AppConfigResponse with Moshi. fromJson matches each key
 * against the options table and decodes its value with the adapter held in a field for that
 * property. It also records in a bit mask which of the first fourteen properties appeared. If all
 * fourteen appeared it calls the constructor directly; otherwise it calls the defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all fifteen
 * properties back under the same JSON names, in table order.
 */
package com.fenrero.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.ToolsUpdateResponse
import com.dallenia.utils.network.TrackerInfo
import java.lang.reflect.Constructor

class AppConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppConfigResponse>() {
  /**
   * selectName returns a name's position in this list, so the order here fixes the indices used by
   * fromJson's when branches and the mask bits. Index 6 is "filter" for communityFilter and index
   * 12 is "homescreen_banners" for promotionalBanner, so a key and its branch must move together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sticker_version", "notif_count", "vip_notification_count",
      "wheel_version", "privario_sticker_version", "new_contest", "filter", "reward_update",
      "app_update", "tracker_info", "tools_update", "data_sharing", "homescreen_banners",
      "app_attribution_available", "user_info")

  /**
   * One Int adapter decodes and encodes all six integer properties; their null checks live in
   * fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "stickerVersion")

  private val communityFilterAdapter: JsonAdapter<CommunityFilter> =
      moshi.adapter(CommunityFilter::class.java, emptySet(), "communityFilter")

  private val rewardUpdateAdapter: JsonAdapter<RewardUpdate> =
      moshi.adapter(RewardUpdate::class.java, emptySet(), "rewardUpdate")

  private val appUpdateAdapter: JsonAdapter<AppUpdate> =
      moshi.adapter(AppUpdate::class.java, emptySet(), "appUpdate")

  private val trackerInfoAdapter: JsonAdapter<TrackerInfo> =
      moshi.adapter(TrackerInfo::class.java, emptySet(), "trackerInfo")

  private val toolsUpdateAdapter: JsonAdapter<ToolsUpdateResponse> =
      moshi.adapter(ToolsUpdateResponse::class.java, emptySet(), "toolsUpdate")

  private val dataSharingAdapter: JsonAdapter<DataSharing> =
      moshi.adapter(DataSharing::class.java, emptySet(), "dataSharing")

  /**
   * The parameterized List type makes each array element decode as HomeScreenPromotionalBanner.
   */
  private val promotionalBannersAdapter:
      JsonAdapter<List<HomeScreenPromotionalBanner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HomeScreenPromotionalBanner::class.java), emptySet(), "promotionalBanner")

  private val appAttributionAvailableAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "appAttributionAvailable")

  private val userInfoAdapter: JsonAdapter<UserInfo> =
      moshi.adapter(UserInfo::class.java, emptySet(), "userInfo")

  @Volatile
  private var constructorRef: Constructor<AppConfigResponse>? = null

  override fun fromJson(reader: JsonReader): AppConfigResponse {
    var stickerVersion: Int? = 0
    var notifCount: Int? = 0
    var vipNotificationCount: Int? = 0
    var wheelVersion: Int? = 0
    var privaRioStickerVersion: Int? = 0
    var newContest: Int? = 0
    var communityFilter: CommunityFilter? = null
    var rewardUpdate: RewardUpdate? = null
    var appUpdate: AppUpdate? = null
    var trackerInfo: TrackerInfo? = null
    var toolsUpdate: ToolsUpdateResponse? = null
    var dataSharing: DataSharing? = null
    var promotionalBanner: List<HomeScreenPromotionalBanner>? = null
    var appAttributionAvailable: Boolean? = false
    var userInfo: UserInfo? = null
    // All 32 bits start set, and reading the property at index i, for i from 0 to 13, clears bit
    // i. Each bit still set at the end marks a parameter that should take its declared default. A
    // repeated key overwrites the earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stickerVersion = intAdapter.fromJson(reader)
          // An explicit JSON null for a non-null Int property fails with the Kotlin and JSON
          // names, while a missing key leaves the default to the constructor. The same holds for
          // the other Int branches and for app_attribution_available.
          if (stickerVersion == null) {
            throw Util.unexpectedNull("stickerVersion", "sticker_version", reader)
          }
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          notifCount = intAdapter.fromJson(reader)
          if (notifCount == null) {
            throw Util.unexpectedNull("notifCount", "notif_count", reader)
          }
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          vipNotificationCount = intAdapter.fromJson(reader)
          if (vipNotificationCount == null) {
            throw Util.unexpectedNull("vipNotificationCount", "vip_notification_count", reader)
          }
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          wheelVersion = intAdapter.fromJson(reader)
          if (wheelVersion == null) {
            throw Util.unexpectedNull("wheelVersion", "wheel_version", reader)
          }
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          privaRioStickerVersion = intAdapter.fromJson(reader)
          if (privaRioStickerVersion == null) {
            throw Util.unexpectedNull("privaRioStickerVersion", "privario_sticker_version", reader)
          }
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          newContest = intAdapter.fromJson(reader)
          if (newContest == null) {
            throw Util.unexpectedNull("newContest", "new_contest", reader)
          }
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          // Object-valued properties accept JSON null and store it while still clearing their bit,
          // so a null from JSON replaces any default.
          communityFilter = communityFilterAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        7 -> {
          rewardUpdate = rewardUpdateAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        8 -> {
          appUpdate = appUpdateAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }
        9 -> {
          trackerInfo = trackerInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0200.inv()
        }
        10 -> {
          toolsUpdate = toolsUpdateAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }
        11 -> {
          dataSharing = dataSharingAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0800.inv()
        }
        12 -> {
          promotionalBanner = promotionalBannersAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }
        13 -> {
          appAttributionAvailable = appAttributionAvailableAdapter.fromJson(reader)
          if (appAttributionAvailable == null) {
            throw Util.unexpectedNull("appAttributionAvailable", "app_attribution_available", reader)
          }
          mask0 = mask0 and 0x0000_2000.inv()
        }
        14 -> {
          // user_info clears no mask bit, so its presence or absence never affects which
          // constructor is chosen.
          userInfo = userInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is positioned after this object for its
    // caller.
    reader.endObject()
    // 0xffff_c000 has bits 0 to 13 clear and bits 14 to 31 set, which is the mask left only when
    // every one of the fourteen tracked keys was read. Example: a body holding only
    // sticker_version gives -1 with bit 0 cleared, 0xffff_fffe, so the reflective branch runs.
    return if (mask0 == 0xffff_c000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AppConfigResponse(
          stickerVersion = stickerVersion!!,
          notifCount = notifCount!!,
          vipNotificationCount = vipNotificationCount!!,
          wheelVersion = wheelVersion!!,
          privaRioStickerVersion = privaRioStickerVersion!!,
          newContest = newContest!!,
          communityFilter = communityFilter,
          rewardUpdate = rewardUpdate,
          appUpdate = appUpdate,
          trackerInfo = trackerInfo,
          toolsUpdate = toolsUpdate,
          dataSharing = dataSharing,
          promotionalBanner = promotionalBanner,
          appAttributionAvailable = appAttributionAvailable!!,
          userInfo = userInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AppConfigResponse> = this.constructorRef ?:
          AppConfigResponse::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
              Int::class.java, Int::class.java, Int::class.java, Int::class.java,
              CommunityFilter::class.java, RewardUpdate::class.java, AppUpdate::class.java,
              TrackerInfo::class.java, ToolsUpdateResponse::class.java, DataSharing::class.java,
              List::class.java, Boolean::class.java, UserInfo::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's defaults constructor takes the fifteen arguments, then the mask, then a marker
      // passed as null. For each set mask bit it ignores the matching argument and uses the
      // declared default instead of the local's starting value.
      localConstructor.newInstance(
          stickerVersion,
          notifCount,
          vipNotificationCount,
          wheelVersion,
          privaRioStickerVersion,
          newContest,
          communityFilter,
          rewardUpdate,
          appUpdate,
          trackerInfo,
          toolsUpdate,
          dataSharing,
          promotionalBanner,
          appAttributionAvailable,
          userInfo,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all fifteen keys in a fixed order whether or not the values are null, and how a null
   * nested value is written is left to that property's adapter. A null value itself throws, so
   * callers needing null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AppConfigResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sticker_version")
    intAdapter.toJson(writer, value.stickerVersion)
    writer.name("notif_count")
    intAdapter.toJson(writer, value.notifCount)
    writer.name("vip_notification_count")
    intAdapter.toJson(writer, value.vipNotificationCount)
    writer.name("wheel_version")
    intAdapter.toJson(writer, value.wheelVersion)
    writer.name("privario_sticker_version")
    intAdapter.toJson(writer, value.privaRioStickerVersion)
    writer.name("new_contest")
    intAdapter.toJson(writer, value.newContest)
    writer.name("filter")
    communityFilterAdapter.toJson(writer, value.communityFilter)
    writer.name("reward_update")
    rewardUpdateAdapter.toJson(writer, value.rewardUpdate)
    writer.name("app_update")
    appUpdateAdapter.toJson(writer, value.appUpdate)
    writer.name("tracker_info")
    trackerInfoAdapter.toJson(writer, value.trackerInfo)
    writer.name("tools_update")
    toolsUpdateAdapter.toJson(writer, value.toolsUpdate)
    writer.name("data_sharing")
    dataSharingAdapter.toJson(writer, value.dataSharing)
    writer.name("homescreen_banners")
    promotionalBannersAdapter.toJson(writer, value.promotionalBanner)
    writer.name("app_attribution_available")
    appAttributionAvailableAdapter.toJson(writer, value.appAttributionAvailable)
    writer.name("user_info")
    userInfoAdapter.toJson(writer, value.userInfo)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "AppConfigResponse" + ")"
}
