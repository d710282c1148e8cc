/*
 * Inserts ad view models into list-style feeds when remote ad switches allow it. Each public
 * method first checks the global ad switch and a per-screen flag against the current model count.
 * It then hands the caller's ad list to a matching AdPlacementConfig method and walks that list.
 * For each ad that AdsFlags accepts at its index and that is not yet marked as added, the model
 * already at that index is checked so the same ad type is not inserted there twice, and the native
 * or medium-banner inserter is called. The three tracker screens share this walk through loadAds,
 * which also passes a Context to the native inserter.
 */
package ads

import android.content.Context
import app.adsconfig.AdsFlags
import app.feed.FeedController
import app.ads.model.TapAdModel as AdModel
import app.ads.model2.ArticleNativeAdViewModel
import app.ads.model2.CommunityAdViewModel
import app.ads.model2.CommunityNativeAdViewModel
import app.ads.model2.MediumBannerAdViewModel
import app.ads.model2.NativeAdTrackerModel
import app.ads.model2.NotificationAdViewModel
import app.ads.model2.PrivaRioNativeViewModel
import app.ads.model2.PollListNativeAdViewModel
import app.ui.binding2.ViewModelBinder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds no state between calls, so each method works only on the controller and ad list it is
 * given.
 */
object NativeAdFeedInjector {

    // Shared insertion loop for the tracker-style feeds that need a context for native ads
    private fun loadAds(listAdModel: ArrayList<AdModel>, mListApi: FeedController, listener: ViewModelBinder, context: Context) {
        // Walks the ad list in order. For example, with ten models in the feed, a "native" ad at
        // adIndex 3 that canShowAdAt(switch, 10, 3) accepts and that is not yet marked added
        // reaches addContextNativeAd only when models[3] is not already a NativeAdTrackerModel.
        listAdModel.forEach { ad ->
            if (AdsFlags.canShowAdAt(ad.adUnitSwitch, mListApi.getModels().size, ad.adIndex) && !ad.isAdAddedInList) {
                // Only the "native" and "med_banner" types are handled; any other adType string is
                // passed over without effect.
                when (ad.adType) {
                    "native" -> {
                        // The model count is read again for each ad instead of being cached, and
                        // this index lookup runs only after canShowAdAt has accepted that count
                        // and adIndex.
                        if (mListApi.getModels()[ad.adIndex] !is NativeAdTrackerModel) {
                            NativeAdInserter.addContextNativeAd(mListApi, listener, ad, context)
                        }
                    }
                    "med_banner" -> {
                        if (mListApi.getModels()[ad.adIndex] !is MediumBannerAdViewModel) {
                            AdInsertHelper.addMediumBannerAd(mListApi, listener, ad)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike most of the other entry points this returns nothing, so the caller sees any effect
     * only through the list object and controller it passed in.
     */
    fun addCommunityFeedAds(
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ) {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The model count is taken once at entry and used only for the per-screen flag check; the
        // loop below reads the size afresh for each ad.
        val c = mListApi.getModels().size
        // Both switches must be on. When either is off, neither AdPlacementConfig nor any inserter
        // is called and the list is left as given.
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_community_feed_native", c)) {
            // This is called with the list before the loop, so whatever entries it leaves in the
            // list are the ones the loop visits.
            AdPlacementConfig.addCommunityFeedAds(listAdModel)

            listAdModel.forEach { ad ->
                if (AdsFlags.canShowAdAt(ad.adUnitSwitch, mListApi.getModels().size, ad.adIndex) && !ad.isAdAddedInList) {
                    when (ad.adType) {
                        "native" -> {
                            // Insertion is skipped when a community native model already sits at
                            // the target index, which keeps repeated calls from stacking a second
                            // ad there.
                            if (mListApi.getModels()[ad.adIndex] !is CommunityNativeAdViewModel) {
                                NativeAdInserter.addArticleNativeAd(mListApi, listener, ad)
                            }
                        }

                        "med_banner" -> {
                            // The medium banner check and inserter are the same on every screen;
                            // only the native branch differs per feed.
                            if (mListApi.getModels()[ad.adIndex] !is MediumBannerAdViewModel) {
                                AdInsertHelper.addMediumBannerAd(mListApi, listener, ad)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same list object it was given, whether or not the switches allowed any ads.
     */
    fun addNotificationAds(
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ): ArrayList<AdModel> {
        var listAdModel = listAdModel
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_notification_native_ad", c)) {
            AdPlacementConfig.addNotificationListAds(listAdModel)
            listAdModel.forEach { ad ->
                if (AdsFlags.canShowAdAt(ad.adUnitSwitch, mListApi.getModels().size, ad.adIndex) && !ad.isAdAddedInList) {
                    when (ad.adType) {
                        "native" -> {
                            if (mListApi.getModels()[ad.adIndex] !is NotificationAdViewModel) {
                                // The notification feed uses the detail native inserter, keyed on
                                // NotificationAdViewModel for the duplicate check.
                                NativeAdInserter.addDetailNativeAd(mListApi, listener, ad)
                            }
                        }

                        "med_banner" -> {
                            if (mListApi.getModels()[ad.adIndex] !is MediumBannerAdViewModel) {
                                AdInsertHelper.addMediumBannerAd(mListApi, listener, ad)
                            }
                        }
                    }
                }
            }
        }
        return listAdModel
    }

    /**
     * Uses the same gate, placement and walk as the community feed, keyed on the photo booth flag
     * and PrivaRioNativeViewModel, and likewise returns nothing.
     */
    fun addPrivaRioAds(
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_photo_booth_list_native", c)) {
            AdPlacementConfig.addPrivaRioAds(listAdModel)
            listAdModel.forEach { ad ->
                if (AdsFlags.canShowAdAt(ad.adUnitSwitch, mListApi.getModels().size, ad.adIndex) && !ad.isAdAddedInList) {
                    when (ad.adType) {
                        "native" -> {
                            if (mListApi.getModels()[ad.adIndex] !is PrivaRioNativeViewModel) {
                                NativeAdInserter.addFeedNativeAd(mListApi, listener, ad)
                            }
                        }
                        "med_banner" -> {
                            if (mListApi.getModels()[ad.adIndex] !is MediumBannerAdViewModel) {
                                AdInsertHelper.addMediumBannerAd(mListApi, listener, ad)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Poll list variant; it returns the caller's list after the walk.
     */
    fun addPollAds(
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ): ArrayList<AdModel> {
        var listAdModel = listAdModel
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_poll_list_native", c)) {
            AdPlacementConfig.addPollAds(listAdModel)
            listAdModel.forEach { ad ->
                if (AdsFlags.canShowAdAt(ad.adUnitSwitch, mListApi.getModels().size, ad.adIndex) && !ad.isAdAddedInList) {
                    when (ad.adType) {
                        "native" -> {
                            if (mListApi.getModels()[ad.adIndex] !is PollListNativeAdViewModel) {
                                // Poll feeds insert native ads through addTopNativeAd, guarded by
                                // PollListNativeAdViewModel.
                                NativeAdInserter.addTopNativeAd(mListApi, listener, ad)
                            }
                        }
                        "med_banner" -> {
                            if (mListApi.getModels()[ad.adIndex] !is MediumBannerAdViewModel) {
                                AdInsertHelper.addMediumBannerAd(mListApi, listener, ad)
                            }
                        }
                    }
                }
            }
        }
        return listAdModel
    }

    /**
     * Post detail variant: the native branch is guarded by CommunityAdViewModel and inserts
     * through addEndNativeAd.
     */
    fun addPostDetailsAds(
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ): ArrayList<AdModel> {
        var listAdModel = listAdModel
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_post_details", c)) {
            AdPlacementConfig.addPostDetailsAds(listAdModel)
            listAdModel.forEach { ad ->
                if (AdsFlags.canShowAdAt(ad.adUnitSwitch, mListApi.getModels().size, ad.adIndex) && !ad.isAdAddedInList) {
                    when (ad.adType) {
                        "native" -> {
                            if (mListApi.getModels()[ad.adIndex] !is CommunityAdViewModel) {
                                NativeAdInserter.addEndNativeAd(mListApi, listener, ad)
                            }
                        }
                        "med_banner" -> {
                            if (mListApi.getModels()[ad.adIndex] !is MediumBannerAdViewModel) {
                                AdInsertHelper.addMediumBannerAd(mListApi, listener, ad)
                            }
                        }

                    }
                }
            }
        }
        return listAdModel
    }

    /**
     * Article list variant, guarded by ArticleNativeAdViewModel for native slots.
     */
    fun addArticleListAds(
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ): ArrayList<AdModel> {
        var listAdModel = listAdModel
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount(
                "switch_admob_article_list_native",
                c
            )
        ) {
            AdPlacementConfig.addArticleListAds(listAdModel)
            listAdModel.forEach { ad ->
                if (AdsFlags.canShowAdAt(ad.adUnitSwitch, mListApi.getModels().size, ad.adIndex) && !ad.isAdAddedInList) {
                    when (ad.adType) {
                        "native" -> {
                            if (mListApi.getModels()[ad.adIndex] !is ArticleNativeAdViewModel) {
                                NativeAdInserter.addArticleBannerAd(mListApi, listener, ad)
                            }
                        }
                        "med_banner" -> {
                            if (mListApi.getModels()[ad.adIndex] !is MediumBannerAdViewModel) {
                                AdInsertHelper.addMediumBannerAd(mListApi, listener, ad)
                            }
                        }
                    }
                }
            }
        }
        return listAdModel
    }

    /**
     * The tracker variants differ from the rest only in taking a Context and delegating the walk
     * to loadAds, so their native duplicate check is against NativeAdTrackerModel.
     */
    fun addHealingModeAds(
        context: Context,
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ): ArrayList<AdModel> {
        var listAdModel = listAdModel
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_healing_mode", c)) {
            AdPlacementConfig.addHealingTrackerAds(listAdModel)
            // Runs after addHealingTrackerAds has been given the list, so the shared walk visits
            // the list as that call left it.
            loadAds(listAdModel, mListApi, listener, context)
        }
        return listAdModel
    }

    /**
     * Kids tracker feed: same shape as the healing mode method, with its own flag key and
     * placement call.
     */
    fun addKidsTrackerFeedAds(
        context: Context,
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ): ArrayList<AdModel> {
        var listAdModel = listAdModel
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_kids_tracker_feed_native", c)) {
            AdPlacementConfig.addKidsTrackerAds(listAdModel)
            loadAds(listAdModel, mListApi, listener, context)
        }
        return listAdModel
    }

    /**
     * Pregnancy tracker feed, following the same gate, placement and shared walk as the other two
     * tracker methods.
     */
    fun addPregnancyTrackerFeedAds(
        context: Context,
        mListApi: FeedController,
        listener: ViewModelBinder,
        listAdModel: ArrayList<AdModel>
    ): ArrayList<AdModel> {
        var listAdModel = listAdModel
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val c = mListApi.getModels().size
        if (AdsFlags.isAdmobSwitchOn() && AdsFlags.isFlagEnabledWithCount("switch_admob_pregnancy_tracker_feed_native", c)) {
            AdPlacementConfig.addPregnancyTrackerAds(listAdModel)
            loadAds(listAdModel, mListApi, listener, context)
        }
        // The returned list is the argument itself, so callers may also ignore the result.
        return listAdModel
    }
}
