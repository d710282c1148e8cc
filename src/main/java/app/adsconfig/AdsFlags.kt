/*
 * Answers ad-display questions by reading boolean Remote Config values from the shared
 * FirebaseRemoteConfig instance. Both ad checks first require the global "switch_admob" flag, so
 * turning it off disables them; canShowAdAt reads no config at all.
 */
package app.adsconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AdsFlags {
    fun isAdsEnabled(adsSpecificKey: String): Boolean {
        return isAdmobSwitchOn() && FirebaseRemoteConfig.getInstance().getBoolean(adsSpecificKey)
    }

    fun isFeatureAdEnabled(featureKey: String, adsSpecificKey: String): Boolean {
        return isAdmobSwitchOn()
                && isRemoteFlagOn(featureKey)
                && FirebaseRemoteConfig.getInstance().getBoolean(adsSpecificKey)
    }

    /**
     * True only for a valid position in the list with the unit switched on: with size 5, index 4
     * passes, while index 5 or -1 fails.
     */
    fun canShowAdAt(adUnitSwitch: Boolean, modelListSize: Int, adIndex: Int): Boolean {
        return adIndex >= 0 && adUnitSwitch && modelListSize > adIndex
    }

    fun isAdmobSwitchOn() = FirebaseRemoteConfig.getInstance().getBoolean("switch_admob")

    fun isRemoteFlagOn(featureKey: String?) = FirebaseRemoteConfig.getInstance().getBoolean(featureKey)

    /**
     * A true flag still fails when size is 0 or negative.
     */
    fun isFlagEnabledWithCount(featureKey: String, size: Int): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(featureKey) && size > 0
    }
}
