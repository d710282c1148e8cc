/*
 * Sends one analytics event for each pregnancy-tracker user action or section-load stage. Each log
 * method starts a builder with AnalyticsHub.newEvent() and names it. It then passes the builder
 * through addGlobalProps to stamp the six shared TrackerGlobalProps values, adds its own
 * preg_-prefixed fields and calls send(). The object keeps no state, so calls may come in any
 * order, and each call reports whatever props snapshot the caller passes. Some events also switch
 * on an extra builder flag before sending.
 */
package app.pregnancy.tracker

import analytics.AnalyticsHub

object TrackerEventLogger {

  /**
   * attempt and elapsedMs are passed through unchecked; elapsedMs goes out as decimal text via
   * toString, so 2300L is sent as the string "2300".
   */
  fun logSectionRetrySucceeded(global: TrackerGlobalProps, section: String, attempt: Int, elapsedMs: Long) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_section_retry_succeeded"), global)
      .putString("preg_section", section)
      .putInteger("preg_attempt", attempt)
      .putString("preg_elapsed_ms", elapsedMs.toString())
      .send()
  }

  /**
   * Uses the same preg_section and preg_attempt keys as logSectionRetrySucceeded, so a tap and its
   * later success can be joined on section and attempt number.
   */
  fun logSectionRetryTapped(global: TrackerGlobalProps, section: String, attempt: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_section_retry_tapped"), global)
      .putString("preg_section", section)
      .putInteger("preg_attempt", attempt)
      .send()
  }

  /**
   * Carries only the shared properties; the session_id it reports comes from the caller's props,
   * and this method creates none.
   */
  fun logSessionStarted(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_session_started"), global)
      .send()
  }

  /**
   * Like logSessionStarted, this adds no fields beyond the global ones.
   */
  fun logSizeCardDownloaded(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_size_card_downloaded"), global)
      .send()
  }

  /**
   * sizeName is sent exactly as given, with no trimming or validation here.
   */
  fun logSizeCardShareOpened(global: TrackerGlobalProps, sizeName: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_size_card_share_opened"), global)
      .putString("preg_size_name", sizeName)
      .send()
  }

  /**
   * channel is free text under preg_channel; nothing here checks it against a fixed set of values.
   */
  fun logSizeCardShared(global: TrackerGlobalProps, channel: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_size_card_shared"), global)
      .putString("preg_channel", channel)
      .send()
  }

  fun logSizeCategoryChanged(global: TrackerGlobalProps, category: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_size_category_changed"), global)
      .putString("preg_category", category)
      .send()
  }

  /**
   * This is one of the events that also turns on the extra builder flag, set after the global
   * props and before send().
   */
  fun logTrackerOpened(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_opened"), global)
      .setNetcoreEnabled(true)
      .send()
  }

  fun logCommunityOpened(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_community_opened"), global)
      .send()
  }

  // Attaches the properties shared by every tracker event.
  fun addGlobalProps(
    event: AnalyticsHub.EventBuilder,
    global: TrackerGlobalProps
  ): AnalyticsHub.EventBuilder = event
    .putInteger("current_week", global.currentWeek)
    .putInteger("current_day", global.currentDay)
    .putString("trimester", global.trimester)
    .putInteger("days_to_due", global.daysToDue)
    .putString("session_id", global.sessionId)
    .putBoolean("has_baby_profile", global.hasBabyProfile)

  /**
   * position is sent as an integer exactly as the caller counts it, so whether the first article
   * is 0 or 1 depends on the caller.
   */
  fun logArticleOpened(global: TrackerGlobalProps, articleId: String, articleTitle: String, position: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_article_opened"), global)
      .putString("preg_article_id", articleId)
      .putString("preg_article_title", articleTitle)
      .putInteger("preg_article_position", position)
      .setNetcoreEnabled(true)
      .send()
  }

  /**
   * This is a flag-enabled event with no fields beyond the shared ones.
   */
  fun logBabyBornConfirmed(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_baby_born_confirmed"), global)
      .setNetcoreEnabled(true)
      .send()
  }

  fun logBabyProfileEditOpened(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_baby_profile_edit_opened"), global)
      .send()
  }

  /**
   * fieldsChanged is a single string, so several changed fields must already be joined into one
   * value by the caller.
   */
  fun logBabyProfileSaved(global: TrackerGlobalProps, fieldsChanged: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_baby_profile_saved"), global)
      .putString("preg_fields_changed", fieldsChanged)
      .setNetcoreEnabled(true)
      .send()
  }

  /**
   * Both counts go out as given, for example 5 and 5, and this method does not compare them.
   */
  fun logChecklistAllCleared(global: TrackerGlobalProps, itemsDone: Int, itemsTotal: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_checklist_all_cleared"), global)
      .putInteger("preg_items_done", itemsDone)
      .putInteger("preg_items_total", itemsTotal)
      .send()
  }

  fun logChecklistFullOpened(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_checklist_full_opened"), global)
      .send()
  }

  /**
   * newState is sent as a boolean, so the same event name covers both states; itemText is the raw
   * item text rather than an id.
   */
  fun logChecklistItemChecked(global: TrackerGlobalProps, itemText: String, newState: Boolean) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_checklist_item_checked"), global)
      .putString("preg_item_text", itemText)
      .putBoolean("preg_new_state", newState)
      .send()
  }

  fun logCountdownEditTapped(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_countdown_edit_tapped"), global)
      .send()
  }

  /**
   * This event carries no date fields of its own; days_to_due, current_week and current_day
   * reflect whichever props object the caller passes.
   */
  fun logDueDateChanged(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_due_date_changed"), global)
      .setNetcoreEnabled(true)
      .send()
  }

  /**
   * The index and the total are sent side by side, so a position such as 3 of 10 can be read from
   * the pair.
   */
  fun logFactAdvanced(global: TrackerGlobalProps, factIndex: Int, factTotal: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_fact_advanced"), global)
      .putInteger("preg_fact_index", factIndex)
      .putInteger("preg_fact_total", factTotal)
      .send()
  }

  /**
   * This method shares the preg_guide_kind key with logGuideTabSwitched.
   */
  fun logGuideFullOpened(global: TrackerGlobalProps, guideKind: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_guide_full_opened"), global)
      .putString("preg_guide_kind", guideKind)
      .send()
  }

  /**
   * preg_tab is also used by logMilestoneTabSwitched, so the tab value alone does not say which
   * screen it came from; preg_guide_kind or preg_milestone_week tells them apart.
   */
  fun logGuideTabSwitched(global: TrackerGlobalProps, guideKind: String, tab: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_guide_tab_switched"), global)
      .putString("preg_guide_kind", guideKind)
      .putString("preg_tab", tab)
      .send()
  }

  fun logMenuOpened(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_menu_opened"), global)
      .send()
  }

  /**
   * dwellTimeMs is sent as text like the other millisecond values, so 45000L becomes "45000",
   * while the week stays an integer.
   */
  fun logMilestoneClosed(global: TrackerGlobalProps, milestoneWeek: Int, dwellTimeMs: Long) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_milestone_closed"), global)
      .putInteger("preg_milestone_week", milestoneWeek)
      .putString("preg_dwell_time_ms", dwellTimeMs.toString())
      .send()
  }

  /**
   * The opened, closed and tab-switched milestone events all key the week as preg_milestone_week.
   */
  fun logMilestoneOpened(global: TrackerGlobalProps, milestoneWeek: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_milestone_opened"), global)
      .putInteger("preg_milestone_week", milestoneWeek)
      .send()
  }

  fun logMilestoneTabSwitched(global: TrackerGlobalProps, tab: String, milestoneWeek: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_milestone_tab_switched"), global)
      .putString("preg_tab", tab)
      .putInteger("preg_milestone_week", milestoneWeek)
      .send()
  }

  /**
   * This and the next two events send only the shared properties, so has_baby_profile and
   * days_to_due are whatever the passed props hold at the call.
   */
  fun logPregnancyDeleted(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_pregnancy_deleted"), global)
      .send()
  }

  fun logPregnancyLossReported(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_pregnancy_loss_reported"), global)
      .send()
  }

  fun logPregnancyOptionsOpened(global: TrackerGlobalProps) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_pregnancy_options_opened"), global)
      .send()
  }

  /**
   * profileCount is the only extra field, and the extra builder flag is on.
   */
  fun logProfileSwitcherOpened(global: TrackerGlobalProps, profileCount: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_profile_switcher_opened"), global)
      .putInteger("preg_profile_count", profileCount)
      .setNetcoreEnabled(true)
      .send()
  }

  /**
   * This has the same shape as logArticleOpened: an id string plus an integer position, with the
   * extra flag on.
   */
  fun logQuestionOpened(global: TrackerGlobalProps, questionId: String, position: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_question_opened"), global)
      .putString("preg_question_id", questionId)
      .putInteger("preg_question_position", position)
      .setNetcoreEnabled(true)
      .send()
  }

  fun logQuickActionTapped(global: TrackerGlobalProps, actionId: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_quick_action_tapped"), global)
      .putString("preg_action_id", actionId)
      .send()
  }

  /**
   * This sends only the section name, unlike the load events, which also carry part and timing.
   */
  fun logSectionErrorShown(global: TrackerGlobalProps, section: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_section_error_shown"), global)
      .putString("preg_section", section)
      .send()
  }

  /**
   * This is the fullest load event: section and part identify the load, the elapsed time is text,
   * errorType is a caller-supplied label and the extra flag is on.
   */
  fun logSectionLoadFailed(global: TrackerGlobalProps, section: String, part: Int, elapsedMs: Long, errorType: String) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_section_load_failed"), global)
      .putString("preg_section", section)
      .putInteger("preg_part", part)
      .putString("preg_elapsed_ms", elapsedMs.toString())
      .putString("preg_error_type", errorType)
      .setNetcoreEnabled(true)
      .send()
  }

  /**
   * This event carries no timing, so the elapsed values in the later failed or succeeded events
   * must be measured by the caller from around this call.
   */
  fun logSectionLoadStarted(global: TrackerGlobalProps, section: String, part: Int) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_section_load_started"), global)
      .putString("preg_section", section)
      .putInteger("preg_part", part)
      .send()
  }

  /**
   * It uses the same keys as the failed event minus preg_error_type, so both outcomes of one load
   * share section, part and elapsed keys.
   */
  fun logSectionLoadSucceeded(global: TrackerGlobalProps, section: String, part: Int, elapsedMs: Long) {
    addGlobalProps(AnalyticsHub.newEvent().setEventName("pregnancy_tracker_section_load_succeeded"), global)
      .putString("preg_section", section)
      .putInteger("preg_part", part)
      .putString("preg_elapsed_ms", elapsedMs.toString())
      .setNetcoreEnabled(true)
      .send()
  }
}
