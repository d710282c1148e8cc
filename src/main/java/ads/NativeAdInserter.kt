/*
 * Inserts native ad rows of several view model types into feed lists. Most methods take a
 * TapAdModel, build the matching view model from its ad unit and insert it at adModel.adIndex, or
 * one position further on while the FeedController still holds its loading row, then mark the
 * model as added. The points, rewards and side menu methods instead read ad units and switches
 * from Firebase Remote Config, and the side menu also reads its index there; they insert only
 * after the AdsFlags checks pass. The end method appends without using an index.
 */
package ads

import android.content.Context
import app.ads.model.TapAdModel
import app.ads.model2.ArticleNativeAdViewModel
import app.ads.model2.CommunityAdViewModel
import app.ads.model2.CommunityNativeAdViewModel
import app.ads.model2.NativeAdTrackerModel
import app.ads.model2.NotificationAdViewModel
import app.ads.model2.PrivaRioNativeViewModel
import app.ads.model2.PointsNativeAdViewModel
import app.ads.model2.PollListNativeAdViewModel
import app.ads.model2.ProfileDashboardAdViewModel
import app.ads.model2.RewardsAdViewModel
import app.adsconfig.AdsFlags
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources2.AppPrefs
import app.ui.TrackerHelper
import app.ui.binding2.ViewModelBinder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.ArrayList

object NativeAdInserter {

    /**
     * Adds the points ad after the last row, since index size is the end of the list: with 8 rows
     * the ad goes to index 8. An empty list gets no ad, because size must be above 0 as well as
     * the remote switch being on.
     */
    fun addPointsNativeAd(mListApi: FeedController, listener: ViewModelBinder) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val size = mListApi.getModels().size

        if (
            AdsFlags.isAdmobSwitchOn() &&
            AdsFlags.isFlagEnabledWithCount("switch_admob_points", size)
        )
        {
            val adUnit = remoteConfig.getString("admob_points_native_ad_unit_id")!!
            val adEnabled = remoteConfig.getBoolean("switch_admob_points_native")

            if (adEnabled && size > 0)
            {
                mListApi.addModelAt(size, PointsNativeAdViewModel(adUnit, listener))
            }
        }
    }


    /**
     * Works on a plain ArrayList rather than a FeedController, so ArrayList.add throws unless
     * adIndex lies within 0..size. The switch, the size and the index are passed to canShowAdAt
     * for the final decision.
     */
    fun addRewardsNativeAd(
        mListApi: ArrayList<RecyclerRow>,
        adIndex: Int,
        listener: ViewModelBinder
    ) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val size = mListApi.size

        if (
            AdsFlags.isAdmobSwitchOn() &&
            AdsFlags.isFlagEnabledWithCount("switch_admob_rewards", size)
        )
        {
            val adUnit = remoteConfig.getString("admob_rewards_native_ad_unit_id")
            val adEnabled = remoteConfig.getBoolean("switch_admob_rewards_native")

            if (AdsFlags.canShowAdAt(adEnabled, size, adIndex))
            {
                mListApi.add(adIndex, RewardsAdViewModel(adUnit, listener))
            }
        }
    }


    /**
     * For example, adIndex 3 puts the community native ad at 4 while the loading row is listed and
     * at 3 otherwise. The flag on adModel is set only after the add call has returned.
     */
    fun addArticleNativeAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel
    ) {
        val nativeAdModel = CommunityNativeAdViewModel(adModel.adUnit, listener)

        if (mListApi.getModels().contains(mListApi.getLoadingModel())) {
            mListApi.addModelAt(adModel.adIndex + 1, nativeAdModel)
        } else {
            mListApi.addModelAt(adModel.adIndex, nativeAdModel)
        }

        adModel.isAdAddedInList = true
    }

    /**
     * Uses the same placement as addArticleNativeAd and differs only in building an
     * ArticleNativeAdViewModel.
     */
    fun addArticleBannerAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel
    ) {
        val nativeAdModel = ArticleNativeAdViewModel(adModel.adUnit, listener)

        if (mListApi.getModels().contains(mListApi.getLoadingModel())) {
            mListApi.addModelAt(adModel.adIndex + 1, nativeAdModel)
        } else {
            mListApi.addModelAt(adModel.adIndex, nativeAdModel)
        }

        adModel.isAdAddedInList = true
    }


    /**
     * Follows the same loading-row placement rule, with a NotificationAdViewModel as the row.
     */
    fun addDetailNativeAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel
    ) {
        val nativeAdModel = NotificationAdViewModel(adModel.adUnit, listener)

        if (mListApi.getModels().contains(mListApi.getLoadingModel())) {
            mListApi.addModelAt(adModel.adIndex + 1, nativeAdModel)
        } else {
            mListApi.addModelAt(adModel.adIndex, nativeAdModel)
        }

        adModel.isAdAddedInList = true
    }

    /**
     * The position is not a parameter. It comes from the remote config long for the side menu
     * index, narrowed with toInt, and the global switch, the count-based flag and canShowAdAt must
     * all pass before the insert.
     */
    fun addSideMenuNativeAd(mListApi: FeedController, listener: ViewModelBinder) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val size = mListApi.getModels().size

        if (
            AdsFlags.isAdmobSwitchOn() &&
            AdsFlags.isFlagEnabledWithCount("switch_admob_side_menu", size)
        )
        {
            val adUnit = remoteConfig.getString("admob_side_menu_native_ad_unit_id")!!
            val index = remoteConfig.getLong("admob_side_menu_native_index").toInt()
            val adEnabled = remoteConfig.getBoolean("switch_admob_side_menu_native")

            if (AdsFlags.canShowAdAt(adEnabled, size, index))
            {
                mListApi.addModelAt(index, ProfileDashboardAdViewModel(adUnit, listener))
            }
        }
    }


    /**
     * Follows the same placement rule, with a PrivaRioNativeViewModel as the row.
     */
    fun addFeedNativeAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel
    ) {
        val nativeAdModel = PrivaRioNativeViewModel(adModel.adUnit, listener)

        if (mListApi.getModels().contains(mListApi.getLoadingModel())) {
            mListApi.addModelAt(adModel.adIndex + 1, nativeAdModel)
        } else {
            mListApi.addModelAt(adModel.adIndex, nativeAdModel)
        }

        adModel.isAdAddedInList = true
    }

    /**
     * Follows the same placement rule, with a PollListNativeAdViewModel as the row.
     */
    fun addTopNativeAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel
    ) {
        val nativeAdModel = PollListNativeAdViewModel(adModel.adUnit, listener)

        if (mListApi.getModels().contains(mListApi.getLoadingModel())) {
            mListApi.addModelAt(adModel.adIndex + 1, nativeAdModel)
        } else {
            mListApi.addModelAt(adModel.adIndex, nativeAdModel)
        }

        adModel.isAdAddedInList = true
    }



    /**
     * adModel.adIndex is not used here, so the ad lands after every current row, including the
     * loading row if it is present.
     */
    fun addEndNativeAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel
    ) {
        val nativeAdModel = CommunityAdViewModel(adModel.adUnit, listener)
        mListApi.appendModel(nativeAdModel)
        adModel.isAdAddedInList = true
    }


    /**
     * The row colour comes from the tracker type stored in preferences for this context. The ad is
     * then placed by the same loading-row rule as the other TapAdModel methods.
     */
    fun addContextNativeAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel,
        context: Context
    ) {
        val trackerType = AppPrefs.getTrackerType(context)
        val color = TrackerHelper.getTrackerColor(context, trackerType)

        val nativeAdModel = NativeAdTrackerModel(adModel.adUnit, listener, color)

        if (mListApi.getModels().contains(mListApi.getLoadingModel())) {
            mListApi.addModelAt(adModel.adIndex + 1, nativeAdModel)
        } else {
            mListApi.addModelAt(adModel.adIndex, nativeAdModel)
        }

        adModel.isAdAddedInList = true
    }





}
