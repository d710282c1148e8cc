/*
 * Builds web-view URLs by joining the base URL from a string resource, a page path ending in "?",
 * and a "lng=" language parameter. The default getters read the user's language from AppPrefs on
 * every call, so a language change is picked up at once. The localized variants take the language
 * code from the caller instead. Every getter logs the URL it returns.
 */
package app.config

import android.content.Context
import app.resources2.AppPrefs
import app.crashlytics.Logger

class WebUrlBuilder(private val appContext: Context) {
  private val logTag = "TapWebViewUrl"
  private val baseUrl: String = appContext.getString(com.dallenia.R.string.community_base_url)
  private val guidelinePath = "community-guideline/web-view?"
  private val privacyPath = "mob/privacy?"
  private val rewardsPath = "tnc/rewards?"
  private val deleteAccountUrl = "https://community.example/delete-account-guideline/web-view?"
  private val inviteCodeParam = "?invite_code="
  private val languageParam = "lng="

  /**
   * For example, a stored language of "en" gives "lng=en".
   */
  fun getLanguageQuery(): String {
    return languageParam + AppPrefs.getTickledUserLanguage(appContext)
  }

  /**
   * This URL is absolute and does not use baseUrl, unlike the other getters.
   */
  fun getDeleteAccountUrl(): String {
    Logger.log(logTag, "Delete account guideline url :" + deleteAccountUrl + getLanguageQuery())

    return deleteAccountUrl + getLanguageQuery()
  }

  /**
   * NONE has empty params, so its URL is baseUrl followed directly by "lng=…".
   */
  fun getFaqUrl(faqFeature: FaqFeature) : String {
    Logger.log(logTag, "FAQ url for Feature $faqFeature :" + baseUrl + faqFeature.urlParams + getLanguageQuery())

    return baseUrl + faqFeature.urlParams + getLanguageQuery()
  }

  fun getGuidelineUrl(): String {
    Logger.log(logTag, "Guideline url :" + baseUrl + guidelinePath + getLanguageQuery())
    return baseUrl + guidelinePath + getLanguageQuery()
  }

  fun getLocalizedGuidelineUrl(languageCode: String): String {
    Logger.log(logTag, "Guideline url :" + baseUrl + guidelinePath + languageCode)
    // For example, "hi" yields baseUrl + "community-guideline/web-view?lng=hi", whatever language
    // is stored.
    return baseUrl + guidelinePath + languageParam + languageCode
  }

  fun getPrivacyUrl(): String {
    Logger.log(logTag, "Privacy url :" + baseUrl + privacyPath + getLanguageQuery())
    return baseUrl + privacyPath + getLanguageQuery()
  }

  fun getLocalizedPrivacyUrl(languageCode: String): String {
    Logger.log(logTag, "Privacy url :" + baseUrl + privacyPath + languageParam +  languageCode)
    return baseUrl + privacyPath + languageParam +  languageCode
  }

  fun getRewardTncUrl(): String {
    Logger.log(logTag, "Reward TnC url :" + baseUrl + rewardsPath + getLanguageQuery())
    return baseUrl + rewardsPath + getLanguageQuery()
  }

  /**
   * Each non-empty path ends in "?", so the language query can be appended directly without a
   * separator.
   */
  enum class FaqFeature(val urlParams: String) {
    ACTIVITY("activity/faq/web-view?"),
    BABY_SIZE("baby-size/faq/web-view?"),
    CHECKLIST("checklist/faq/web-view?"),
    EXPERT_Q_A("expert_qna/faq/web-view?"),
    FOOD("food/faq/web-view?"),
    MEDICINE("medicine/faq/web-view?"),
    PRODUCT("product/faq/web-view?"),
    NONE("")
  }
}
