/*
 * Builds per-screen lists of ad slot entries from Firebase Remote Config values. Each add method
 * reads an ad unit id, a position index and an on/off switch for a fixed set of slots. It appends
 * one entry per slot through addAd, then sorts the list by index so that entries run in ascending
 * position order. The list passed in is changed in place and also returned, so callers can use
 * either one. A method does nothing when the list already holds exactly as many entries as it
 * would add.
 */
package ads

import app.ads.model.TapAdModel as AdModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Comparator

/**
 * Holds no state of its own. Every method fetches the shared FirebaseRemoteConfig instance again,
 * so each call sees whatever values are active at that moment.
 */
object AdPlacementConfig {

    /**
     * Adds four article-list entries, three with type native and one with type med_banner, to the
     * given list and returns that same list object after sorting it.
     */
    fun addArticleListAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Skips all work when the list already holds exactly four entries, the count this method
        // adds. Any other size, including zero or five, gets four more entries appended, so the
        // guard only stops a repeat call on a list that was built from empty.
        if (listAdModel.size != 4) {
            val adId1 = remoteConfig.getString("admob_article_list_native_ad_unit_id_live")
            val adId2 = remoteConfig.getString("admob_article_list_native_ad_unit_id_live_1")
            val adId3 = remoteConfig.getString("admob_article_list_native_ad_unit_id_live_2")
            val adId4 = remoteConfig.getString("article_medium_banner_ad_unit_id")

            // Long.toInt keeps only the low 32 bits, so 7L becomes 7 but a value above
            // Int.MAX_VALUE wraps to a different number. An unset key reads as 0.
            val adIndex1 = remoteConfig.getLong("admob_article_list_native_index").toInt()
            val adIndex2 = remoteConfig.getLong("admob_article_list_native_index_1").toInt()
            val adIndex3 = remoteConfig.getLong("admob_article_list_native_index_2").toInt()
            val adIndex4 = remoteConfig.getLong("article_medium_banner_ad_index").toInt()

            val adSwitch1 = remoteConfig.getBoolean("switch_admob_article_list_native_ad_unit_id_live")
            val adSwitch2 = remoteConfig.getBoolean("switch_admob_article_list_native_ad_unit_id_live_1")
            val adSwitch3 = remoteConfig.getBoolean("switch_admob_article_list_native_ad_unit_id_live_2")
            val adSwitch4 = remoteConfig.getBoolean("switch_article_medium_banner_ad")

            // Every slot is appended whether its switch is on or off. The switch is only stored on
            // the entry and is not used here to leave a slot out.
            addAd(listAdModel, adIndex1, adId1, "native", adSwitch1)
            addAd(listAdModel, adIndex2, adId2, "native", adSwitch2)
            addAd(listAdModel, adIndex3, adId3, "native", adSwitch3)
            addAd(listAdModel, adIndex4, adId4, "med_banner", adSwitch4)

            // Sorts ascending by adIndex. Kotlin's sortWith on a MutableList is stable, so equal
            // indices keep their append order. With indices 6, 2, 10 and 4, the order becomes
            // native 2, banner 4, native 6, native 10, and two slots both at 0 stay in the order
            // they were added.
            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator1())
            }
        }
        return listAdModel
    }

    /**
     * Same flow as addArticleListAds, but with three slots (two native and one med_banner). It is
     * skipped when the list already holds exactly three entries.
     */
    fun addCommunityFeedAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (listAdModel.size != 3) {
            val adId1 = remoteConfig.getString("admob_community_feed_native_ad_unit_id")
            val adId2 = remoteConfig.getString("admob_community_feed_native_ad_unit_id_1")
            val adId3 = remoteConfig.getString("community_medium_banner_ad_unit_id")

            val adIndex1 = remoteConfig.getLong("admob_community_feed_native_index").toInt()
            val adIndex2 = remoteConfig.getLong("admob_community_feed_native_index_1").toInt()
            val adIndex3 = remoteConfig.getLong("community_medium_banner_ad_index").toInt()

            val adSwitch1 = remoteConfig.getBoolean("switch_admob_community_feed_native_ad_unit_id")
            val adSwitch2 = remoteConfig.getBoolean("switch_admob_community_feed_native_ad_unit_id_1")
            val adSwitch3 = remoteConfig.getBoolean("switch_community_medium_banner_ad")

            addAd(listAdModel, adIndex1, adId1, "native", adSwitch1)
            addAd(listAdModel, adIndex2, adId2, "native", adSwitch2)
            addAd(listAdModel, adIndex3, adId3, "med_banner", adSwitch3)

            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator2())
            }
        }
        return listAdModel
    }

    /**
     * Adds a single native entry from the healing tracker keys. Unlike the multi-slot methods it
     * never sorts, so the new entry stays last even when the list already held others.
     */
    fun addHealingTrackerAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Skipped only when the list holds exactly one entry. An empty list gets one entry, and a
        // list of two or more gets another.
        if (listAdModel.size != 1) {
            val adId = remoteConfig.getString("admob_healing_tracker_feed_native_ad_unit_id")!!
            val adIndex = remoteConfig.getLong("admob_healing_tracker_feed_native_index").toInt()
            val adSwitch = remoteConfig.getBoolean("switch_admob_healing_mode_native")

            addAd(listAdModel, adIndex, adId, "native", adSwitch)
        }
        return listAdModel
    }

    /**
     * Three-slot flow like addCommunityFeedAds, reading the kids tracker keys and sorting with
     * AdIndexComparator3.
     */
    fun addKidsTrackerAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (listAdModel.size != 3) {
            val adId1 = remoteConfig.getString("admob_kids_tracker_feed_native_ad_unit_id")
            val adId2 = remoteConfig.getString("admob_kids_tracker_feed_native_ad_unit_id_1")
            val adId3 = remoteConfig.getString("kids_tracker_medium_banner_ad_unit_id")

            val adIndex1 = remoteConfig.getLong("admob_kids_tracker_feed_native_index").toInt()
            val adIndex2 = remoteConfig.getLong("admob_kids_tracker_feed_native_index_1").toInt()
            val adIndex3 = remoteConfig.getLong("kids_tracker_medium_banner_ad_index").toInt()

            val adSwitch1 = remoteConfig.getBoolean("switch_admob_kids_tracker_feed_native_ad_unit_id")
            val adSwitch2 = remoteConfig.getBoolean("switch_admob_kids_tracker_feed_native_ad_unit_id_1")
            val adSwitch3 = remoteConfig.getBoolean("switch_kids_tracker_medium_banner_ad")

            addAd(listAdModel, adIndex1, adId1, "native", adSwitch1)
            addAd(listAdModel, adIndex2, adId2, "native", adSwitch2)
            addAd(listAdModel, adIndex3, adId3, "med_banner", adSwitch3)

            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator3())
            }
        }
        return listAdModel
    }

    /**
     * Two native slots only, with no banner. The guard value 2 matches that count.
     */
    fun addNotificationListAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (listAdModel.size != 2) {
            val adId1 = remoteConfig.getString("admob_notification_list_native_ad_unit_id_0")
            val adId2 = remoteConfig.getString("admob_notification_list_native_ad_unit_id_1")

            val adIndex1 = remoteConfig.getLong("admob_notification_list_native_index_0").toInt()
            val adIndex2 = remoteConfig.getLong("admob_notification_list_native_index_1").toInt()

            val adSwitch1 = remoteConfig.getBoolean("switch_admob_notification_list_native_0")
            val adSwitch2 = remoteConfig.getBoolean("switch_admob_notification_list_native_1")

            addAd(listAdModel, adIndex1, adId1, "native", adSwitch1)
            addAd(listAdModel, adIndex2, adId2, "native", adSwitch2)

            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator4())
            }
        }
        return listAdModel
    }

    /**
     * Three slots read from the photo_booth keys: two native entries and one med_banner.
     */
    fun addPrivaRioAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (listAdModel.size != 3) {
            val adId1 = remoteConfig.getString("admob_photo_booth_list_native_ad_unit_id_1")
            val adId2 = remoteConfig.getString("admob_photo_booth_list_native_ad_unit_id_2")
            val adId3 = remoteConfig.getString("photo_booth_medium_banner_ad_unit_id")

            val adIndex1 = remoteConfig.getLong("admob_photo_booth_list_native_index_1").toInt()
            val adIndex2 = remoteConfig.getLong("admob_photo_booth_list_native_index_2").toInt()
            val adIndex3 = remoteConfig.getLong("photo_booth_medium_banner_ad_index").toInt()

            val adSwitch1 = remoteConfig.getBoolean("switch_admob_photo_booth_list_native_ad_unit_id_1")
            val adSwitch2 = remoteConfig.getBoolean("switch_admob_photo_booth_list_native_ad_unit_id_2")
            val adSwitch3 = remoteConfig.getBoolean("switch_photo_booth_medium_banner_ad")

            addAd(listAdModel, adIndex1, adId1, "native", adSwitch1)
            addAd(listAdModel, adIndex2, adId2, "native", adSwitch2)
            addAd(listAdModel, adIndex3, adId3, "med_banner", adSwitch3)

            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator5())
            }
        }
        return listAdModel
    }

    /**
     * Four-slot flow matching addArticleListAds, using the poll keys.
     */
    fun addPollAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (listAdModel.size != 4) {
            val adId1 = remoteConfig.getString("admob_poll_list_native_ad_unit_id")
            val adId2 = remoteConfig.getString("admob_poll_list_native_ad_unit_id_1")
            val adId3 = remoteConfig.getString("admob_poll_list_native_ad_unit_id_2")
            val adId4 = remoteConfig.getString("poll_medium_banner_ad_unit_id")

            val adIndex1 = remoteConfig.getLong("admob_poll_list_native_index").toInt()
            val adIndex2 = remoteConfig.getLong("admob_poll_list_native_index_1").toInt()
            val adIndex3 = remoteConfig.getLong("admob_poll_list_native_index_2").toInt()
            val adIndex4 = remoteConfig.getLong("poll_medium_banner_ad_index").toInt()

            val adSwitch1 = remoteConfig.getBoolean("switch_admob_poll_list_native_ad_unit_id")
            val adSwitch2 = remoteConfig.getBoolean("switch_admob_poll_list_native_ad_unit_id_1")
            val adSwitch3 = remoteConfig.getBoolean("switch_admob_poll_list_native_ad_unit_id_2")
            val adSwitch4 = remoteConfig.getBoolean("switch_poll_medium_banner_ad")

            addAd(listAdModel, adIndex1, adId1, "native", adSwitch1)
            addAd(listAdModel, adIndex2, adId2, "native", adSwitch2)
            addAd(listAdModel, adIndex3, adId3, "native", adSwitch3)
            addAd(listAdModel, adIndex4, adId4, "med_banner", adSwitch4)

            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator6())
            }
        }
        return listAdModel
    }

    /**
     * Adds one native entry whose position is fixed at 0 rather than read from remote config. Only
     * the unit id and the switch come from remote keys.
     */
    fun addPostDetailsAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (listAdModel.size != 1) {
            val adId = remoteConfig.getString("admob_post_details_native_ad_unit_id")!!
            val adSwitch = remoteConfig.getBoolean("switch_admob_post_details_native")

            addAd(listAdModel, 0, adId, "native", adSwitch)

            // The sort only has an effect when the list already held other entries. The new
            // index-0 entry moves ahead of every entry with a higher index, but because the sort
            // is stable it stays after any entry that was already at index 0.
            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator7())
            }
        }
        return listAdModel
    }

    /**
     * Three-slot flow using the pregnancy tracker keys, guarded on a size of exactly three.
     */
    fun addPregnancyTrackerAds(listAdModel: ArrayList<AdModel>): ArrayList<AdModel> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (listAdModel.size != 3) {
            val adId1 = remoteConfig.getString("admob_pregnancy_tracker_feed_native_ad_unit_id")
            val adId2 = remoteConfig.getString("admob_pregnancy_tracker_feed_native_ad_unit_id_1")
            val adId3 = remoteConfig.getString("pregnancy_tracker_medium_banner_ad_unit_id")

            val adIndex1 = remoteConfig.getLong("admob_pregnancy_tracker_feed_native_index").toInt()
            val adIndex2 = remoteConfig.getLong("admob_pregnancy_tracker_feed_native_index_1").toInt()
            val adIndex3 = remoteConfig.getLong("pregnancy_tracker_medium_banner_ad_index").toInt()

            val adSwitch1 = remoteConfig.getBoolean("switch_admob_pregnancy_tracker_feed_native_ad_unit_id")
            val adSwitch2 = remoteConfig.getBoolean("switch_admob_pregnancy_tracker_feed_native_ad_unit_id_1")
            val adSwitch3 = remoteConfig.getBoolean("switch_pregnancy_tracker_medium_banner_ad")

            addAd(listAdModel, adIndex1, adId1, "native", adSwitch1)
            addAd(listAdModel, adIndex2, adId2, "native", adSwitch2)
            addAd(listAdModel, adIndex3, adId3, "med_banner", adSwitch3)

            if (listAdModel.size > 1) {
                listAdModel.sortWith(AdIndexComparator8())
            }
        }
        return listAdModel
    }

    /**
     * Shared by every add method. It appends one entry at the end of the list, leaving the
     * ordering to the caller's later sort, and it does not check for duplicate ids or indices.
     */
    fun addAd(listAdModel: ArrayList<AdModel>, adIndex: Int, adUnitID: String, adType: String, adSwitch: Boolean) {
        // The last two constructor arguments are the same fixed values, 1 and false, for every
        // entry built here.
        listAdModel.add(AdModel(adIndex, adUnitID, adType, adSwitch, 1, false))
    }

    /**
     * Orders entries by adIndex ascending via compareValues, which returns 0 for equal indices so
     * a stable sort keeps their existing order. Used only by addArticleListAds.
     */
    private class AdIndexComparator1: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }

    /**
     * Same ascending adIndex ordering, used by addCommunityFeedAds.
     */
    private class AdIndexComparator2: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }

    /**
     * Same ascending adIndex ordering, used by addKidsTrackerAds.
     */
    private class AdIndexComparator3: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }

    /**
     * Same ascending adIndex ordering, used by addNotificationListAds.
     */
    private class AdIndexComparator4: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }

    /**
     * Same ascending adIndex ordering, used by addPrivaRioAds.
     */
    private class AdIndexComparator5: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }

    /**
     * Same ascending adIndex ordering, used by addPollAds.
     */
    private class AdIndexComparator6: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }

    /**
     * Same ascending adIndex ordering, used by addPostDetailsAds.
     */
    private class AdIndexComparator7: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }

    /**
     * Same ascending adIndex ordering, used by addPregnancyTrackerAds.
     */
    private class AdIndexComparator8: Comparator<AdModel> {
        override fun compare(o1: AdModel, o2: AdModel): Int {
            return compareValues(o1.adIndex, o2.adIndex)
        }
    }
}
