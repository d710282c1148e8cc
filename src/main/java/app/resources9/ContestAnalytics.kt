package app.resources9

import analytics.AnalyticsHub
import analytics.AnalyticsTracker
import com.dallenia.contest.data.ContestModel

internal object ContestAnalytics {

  /**
   * Tracks screen view when past contests listing screen is opened by user
   *
   * @param className The class name of the source activity/fragment which launched the listing
   */
  fun trackPastContestsListing(className: String) {
    AnalyticsTracker.trackScreenView("Past Contests Listing", className)
  }

  /**
   * Tracks screen view when contest detail screen is opened by user.
   * The screen is always reported with "ContestDetailFragment" as its class name.
   *
   * @param className The class name of the source activity/fragment (not reported)
   */
  fun trackContestDetail(className: String) {
    AnalyticsTracker.trackScreenView("Contest Detail", "ContestDetailFragment")
  }

  /**
   * Tracks event when user shares a contest through contest detail screen
   *
   * @param contestID Contest id which is shared
   */
  fun trackContestShareClick(contestID: Int) {
    // The id goes under "contest_id" here, whereas the PT Click events put it under "target_id".
    AnalyticsHub.newEvent()
        .setEventName("PT Contest Share")
        .putInteger("contest_id", contestID)
        .send()
  }

  /**
   * Tracks event when user shares a contest through invite
   */
  fun trackContestInvite() {
    AnalyticsHub.newEvent()
        .setEventName("contest_invite")
        .setNetcoreEnabled(true)
        .sendWithNaming(true)
  }

  /**
   * Tracks event when user participates a contest through contest detail screen
   *
   * @param contestID Contest id
   */
  fun trackContestParticipateClick(contestID: Int) {
    // This shares the "PT Click" event name with the rate-us click. Only the "target" string tells
    // them apart, and "target_id" carries the contest id.
    AnalyticsHub.newEvent()
        .setEventName("PT Click")
        .putString("target", "contest participate")
        .putInteger("target_id", contestID)
        .send()
  }

  /**
   * Tracks event when user has participated in a contest
   *
   * @param contestID Contest id
   */
  fun trackContestParticipated(contestID: Int) {
    AnalyticsHub.newEvent()
        .setEventName("PT Contest Participated")
        .putInteger("contest_id", contestID)
        .send()
  }

  /**
   * Tracks event when user participates a contest through contest detail screen
   *
   * @param contestModel Contest object
   * @param countryCode Country code
   */
  fun trackContestParticipate(contestModel: ContestModel?, countryCode: String?) {
    // A null contestModel still sends the event, with every contest field passed as null and
    // "displayed" as "false".
    AnalyticsHub.newEvent()
        .setEventName("contest_participate")
        .putInteger("id", contestModel?.id)
        .putString("title", contestModel?.title)
        .putString("type", contestModel?.type)
        .putInteger("featured", contestModel?.featured)
        .putString("displayed", (contestModel?.featured == 1).toString())
        .putString("country_code", countryCode)
        .putString("user_stage", contestModel?.userStage)
        .setNetcoreEnabled(true)
        .sendWithNaming(true)
  }

  /**
   * Tracks event when user has successfully participated in a contest through contest detail screen
   *
   * @param contest Contest model
   * @param countryCode Country code
   */
  fun trackContestParticipationSuccessful(contest: ContestModel?, countryCode: String?) {
    // Unlike the other contest_ events, this one is also enabled for AppsFlyer and goes out
    // through send() rather than sendWithNaming(true).
    AnalyticsHub.newEvent()
        .setEventName("contest_participation_successful")
        .putInteger("id", contest?.id)
        .putString("title", contest?.title)
        .putInteger("featured", contest?.featured)
        .putString("displayed", (contest?.featured == 1).toString())
        .putString("type", contest?.type)
        .putString("country_code", countryCode)
        .putString("user_stage", contest?.userStage)
        .setAppsFlyerEnabled(true)
        .setNetcoreEnabled(true)
        .send()
  }

  /**
   * Tracks event when user rates us from contest detail screen
   */
  fun trackRateUs() {
    AnalyticsHub.newEvent()
        .setEventName("rateUs")
        .setNetcoreEnabled(true)
        .sendWithNaming(true)
  }

  /**
   * Tracks event when user rates us from contest detail screen
   *
   * @param contestID Contest id
   */
  fun trackContestRateUsClick(contestID: Int) {
    // This is the same "PT Click" event as the participate click, told apart only by this "target"
    // value.
    AnalyticsHub.newEvent()
        .setEventName("PT Click")
        .putString("target", "contest rate us")
        .putInteger("target_id", contestID)
        .send()
  }

  /**
   * Tracks screen view when contests listing screen is opened by user
   *
   * @param className The class name of the source activity/fragment which launched the listing
   */
  fun trackContestsListing(className: String) {
    AnalyticsTracker.trackScreenView("Contests Listing", className)
  }

  /**
   * Track event when user clicks on contest winners
   */
  fun trackContestWinnersView() {
    AnalyticsTracker.trackPtClick("view contest winners")
  }

  /**
   * Tracks event when contest winners list is checked by user
   */
  fun trackCheckWinnersList(countryCode: String?) {
    AnalyticsHub.newEvent()
        .setEventName("contest_checkWinnersList")
        .putString("country_code", countryCode)
        .setNetcoreEnabled(true)
        .sendWithNaming(true)
  }

  /**
   * Tracks screen view when past contest detail fragment is opened by user
   */
  fun trackPastContestDetail() {
    // This reuses the "ContestDetailFragment" class name of the current detail screen, so only the
    // screen name separates past from current contest views.
    AnalyticsTracker.trackScreenView("Past Contest Detail", "ContestDetailFragment")
  }

  /**
   * This is reported through the shared PT click helper and is identified only by this label.
   */
  fun trackContestWinnerWidgetClick() {
    AnalyticsTracker.trackPtClick("contest winner widget clicked")
  }

  /**
   * Tracks screen view when contest detail fragment is opened by user
   */
  fun trackContestViewDetail(contestModel: ContestModel, countryCode: String?) {
    // The model is non-null here, so fields are read directly. The payload keys match
    // contest_participate and contest_share; only the event name differs.
    AnalyticsHub.newEvent()
        .setEventName("contest_viewDetail")
        .putInteger("id", contestModel.id)
        .putString("title", contestModel.title)
        .putString("type", contestModel.type)
        .putInteger("featured", contestModel.featured)
        .putString("displayed", (contestModel.featured == 1).toString())
        .putString("country_code", countryCode)
        .putString("user_stage", contestModel.userStage)
        .setNetcoreEnabled(true)
        .sendWithNaming(true)
  }

  /**
   * Tracks screen view when contest winner details fragment is opened by user
   */
  fun trackContestViewWinnerDetail(contestModel: ContestModel, countryCode: String?) {
    // This uses the same keys and "displayed" derivation as contest_viewDetail; only the event
    // name differs.
    AnalyticsHub.newEvent()
        .setEventName("contest_viewWinnerDetail")
        .putInteger("id", contestModel.id)
        .putString("title", contestModel.title)
        .putString("type", contestModel.type)
        .putInteger("featured", contestModel.featured)
        .putString("displayed", (contestModel.featured == 1).toString())
        .putString("country_code", countryCode)
        .putString("user_stage", contestModel.userStage)
        .setNetcoreEnabled(true)
        .sendWithNaming(true)
  }

  /**
   * Tracks event when user shares a contest
   *
   * @param contestModel Contest object which is shared
   * @param countryCode Country code
   */
  fun trackContestShare(contestModel: ContestModel?, countryCode: String?) {
    AnalyticsHub.newEvent()
        .setEventName("contest_share")
        .putInteger("id", contestModel?.id)
        .putString("title", contestModel?.title)
        .putString("type", contestModel?.type)
        .putInteger("featured", contestModel?.featured)
        .putString("displayed", (contestModel?.featured == 1).toString())
        .putString("country_code", countryCode)
        .putString("user_stage", contestModel?.userStage)
        .setNetcoreEnabled(true)
        .sendWithNaming(true)
  }

  /**
   * Tracks an action performed on the user profile
   */
  fun trackUserProfileAction(actionDetail: String) {
    // Unlike most events here, Netcore is not enabled for this one.
    AnalyticsHub.newEvent()
        .setEventName("userProfile")
        .putString("action_detail", actionDetail)
        .sendWithNaming(true)
  }
}
