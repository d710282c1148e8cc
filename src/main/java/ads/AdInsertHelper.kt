/*
 * Inserts medium banner ad rows into feed lists. An ad described by a TapAdModel goes into a
 * FeedController at the model's index, one position further on while the loading row is listed,
 * and the model is then marked as placed. Reward lists instead get a banner only after remote
 * config switches and AdsFlags checks allow it.
 */
package ads

import app.ads.model.TapAdModel
import app.ads.model2.MediumBannerAdViewModel
import app.adsconfig.AdsFlags
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.ui.binding2.ViewModelBinder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.ArrayList

object AdInsertHelper {

    /**
     * addMediumBannerAd calls this. The position comes from adModel.adIndex: for example, adIndex
     * 4 puts the banner at 5 while the loading row is listed and at 4 otherwise.
     */
    private fun insertMediumBannerAd(
        mListApi: FeedController,
        adModel: TapAdModel,
        listener: ViewModelBinder
    ) {
        val bannerModel = MediumBannerAdViewModel(adModel.adUnit, listener)

        // Skip past the loading row when it is still in the list
        if (mListApi.getModels().contains(mListApi.getLoadingModel())) {
            mListApi.addModelAt(adModel.adIndex + 1, bannerModel)
        } else {
            mListApi.addModelAt(adModel.adIndex, bannerModel)
        }

        // Set only after addModelAt has returned, so the model records that its row is now in the
        // list.
        adModel.isAdAddedInList = true
    }

    fun addMediumBannerAd(
        mListApi: FeedController,
        listener: ViewModelBinder,
        adModel: TapAdModel
    ) {
        insertMediumBannerAd(mListApi, adModel, listener)
    }

    fun addRewardsMediumBannerAd(
        mListApi: ArrayList<RecyclerRow>,
        adIndex: Int,
        adLoadFailedListener: ViewModelBinder
    ) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Both the global AdMob switch and the count-based flag for this key, checked against the
        // current list size, must pass before the unit id and switch are read from remote config.
        if (
            AdsFlags.isAdmobSwitchOn() &&
            AdsFlags.isFlagEnabledWithCount("switch_admob_rewards_native", mListApi.size)
        )
        {
            val adUnit = remoteConfig.getString("rewards_medium_banner_ad_unit_id")
            val isSwitchOn = remoteConfig.getBoolean("switch_rewards_medium_banner_ad")

            if (AdsFlags.canShowAdAt(isSwitchOn, mListApi.size, adIndex))
            {
                // ArrayList.add throws for an index below 0 or above the list size, so adIndex
                // must lie in 0..size whenever canShowAdAt lets the insert through.
                mListApi.add(adIndex, MediumBannerAdViewModel(adUnit, adLoadFailedListener))
            }
        }
    }



}
