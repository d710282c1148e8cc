/*
 * Holds the pregnancy tracker screen's state as one SuccessState in a StateFlow and sends one-off
 * snackbar messages through a buffered channel. Construction sets that state from the stored week
 * and day, then starts the journey, weekly record, checklist, reads and kids loads in parallel
 * coroutines. Each section load marks its status LOADING, writes its mapped results and READY (or
 * ERROR) into the state, and logs start, success, failure and retry events with a duration. User
 * actions either copy new fields into the state, open a sheet, or hand off to the navigator.
 * Checklist and profile saves call the repository and revert or report on failure.
 */
package com.dallenia.pregnancytracker.ui

import app.pregnancy.tracker.TrackerEventLogger
import app.pregnancy.tracker.TrackerGlobalProps
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenia.pregnancytracker.data.remote.RateLimitException
import com.dallenia.pregnancytracker.data.remote.dto.GuidanceItemDto
import com.dallenia.pregnancytracker.data.remote.dto.PregnancyStatusDto
import com.dallenia.pregnancytracker.data.remote.dto.WeeklyInsightDto
import dateformat.DateFormatter.formatIsoDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.kids.Navigator
import app.kids.Refreshable
import app.kids.TrackerSettings
import app.overview.model.ArticleUi
import app.overview.model.AvatarUi
import app.overview.model.ChecklistItemUi
import app.overview.model.SizeCategoryUi
import app.overview.model.SizeComparisonUi
import app.overview.model.FactUi
import app.overview.model.FeedbackRatingBucketUi
import app.overview.model.FeedbackTagUi
import app.overview.model.GuidanceItemUi
import app.overview.model.KidProfileUi
import app.overview.model.SectionStatus as LoadState
import app.overview.model.MilestoneUi
import app.overview.model.CommunityQuestion
import app.overview.model.SharePromptKind
import app.overview.model.TagCategory
import app.overview.model.TimelineStatus
import app.overview.model.TrackerSection
import app.pregnancy.repository.FeedbackRatingRepository
import app.pregnancy.repository.PregnancyRepository
import resources.StringRes
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID

/**
 * Every public method is meant to be called from the screen on the main thread; the mutable maps
 * and counters below are plain fields with no locking.
 */
@Suppress("TooManyFunctions")
class PregnancyTrackerViewModel(
    private val repository: PregnancyRepository,
    private val sessionProvider: TrackerSettings,
    private val feedbackRepository: FeedbackRatingRepository,
    private val legacyNavigator: Navigator,
    private val legacyDueDateRepository: Refreshable,
) : ViewModel() {

    /**
     * Starts as LoadingState, but init replaces it with a SuccessState at once, and every update
     * in this class keeps it a SuccessState. The "else it" branches across the class therefore
     * only satisfy the type check.
     */
    private val _uiState = MutableStateFlow<TrackerUiState>(TrackerUiState.LoadingState)
    val uiStateFlow: StateFlow<TrackerUiState> = _uiState.asStateFlow()

    /**
     * BUFFERED lets the coroutines send events while no collector is active. receiveAsFlow hands
     * each event to a single collector, so a message is shown once, not replayed to a new
     * collector.
     */
    private val _eventChannel = Channel<SnackbarEvent>(Channel.BUFFERED)
    val eventFlow: Flow<SnackbarEvent> = _eventChannel.receiveAsFlow()

    /**
     * Random per ViewModel instance; every analytics event from this screen carries it through
     * analyticsContext().
     */
    private val sessionId: String = UUID.randomUUID().toString()

    /**
     * Last successful journey response; written by fetchJourney but not read elsewhere in this
     * class.
     */
    private var pregnancyStatus: PregnancyStatusDto? = null
    /**
     * Last weekly insight accepted by fetchWeeklyRecord. selectComparisonCategory reads it so a
     * category switch needs no new request.
     */
    private var weeklyInsight: WeeklyInsightDto? = null
    /**
     * Incremented by each fetchWeeklyRecord call. A response is applied only if its captured
     * number still equals this value, so only the newest request's result is written to the state.
     */
    private var weeklyRequestSeq: Int = 0

    /**
     * Holds the most recent start time per section. A newer fetch of the same section overwrites
     * it, so an older request's duration is measured from the newer start.
     */
    private val fetchStartTimes = mutableMapOf<TrackerSection, Long>()
    /**
     * Counts retry taps per section for the lifetime of this ViewModel; never reset. It is passed
     * into retry-success events.
     */
    private val sectionOpenCounts = mutableMapOf<TrackerSection, Int>()
    /**
     * Set by openMilestone and read by onMilestoneClosed to compute how long the milestone sheet
     * stayed open, on the elapsedRealtime clock.
     */
    private var milestoneOpenedAt: Long = 0L

    /**
     * Read once at construction; a user who is not onboarded gets an empty list, and later
     * onboarding does not refresh it.
     */
    private val kidProfiles: List<TrackerSettings.AdConfig> =
        if (sessionProvider.isOnboarded()) sessionProvider.getAdConfigs() else emptyList()

    /**
     * Falls back to week 20 when nothing is stored and clamps to 1..43, so a stored 0 becomes 1
     * and a stored 50 becomes 43. The day is not clamped.
     */
    private var currentWeek: Int = (sessionProvider.getDueWeek() ?: 20).coerceIn(1, 43)
    private var currentDay: Int = sessionProvider.getDueDay() ?: 1

    /**
     * The SuccessState must be set before the fetches below. setSectionStatus and every fetch
     * callback ignore any other state type, so LOADING markers and results would otherwise be
     * dropped.
     */
    init {
        _uiState.value = TrackerUiState.SuccessState(
            currentWeek = currentWeek,
            currentDay = currentDay,
            selectedWeek = currentWeek,
            selectedDay = currentDay,
            daysUntilDue = daysUntilDue(currentWeek, currentDay),
            progressPercent = progressPercent(currentWeek),
            adConfigs = kidProfiles,
        )
        // The five loads run concurrently, and their results can land in any order. If the journey
        // reports a different week or day, it starts a second round of weekly, checklist and reads
        // fetches.
        fetchJourney()
        // Uses currentWeek and currentDay as both the current and the selected position, matching
        // the selection set just above.
        fetchWeeklyRecord(currentWeek, currentDay)
        fetchChecklist(currentWeek)
        fetchReads(currentWeek)
        fetchKids()
        TrackerEventLogger.logSessionStarted(analyticsContext())
    }

    /**
     * Only the four sections in analyticsSectionIds have an id. Any other section makes
     * requireNotNull throw IllegalArgumentException, so only those four may go through the fetch
     * methods.
     */
    private fun analyticsSectionId(section: TrackerSection): Int =
        requireNotNull(analyticsSectionIds[section]) { "No analytics part mapped for section $section" }

    fun trackScreenShown() {
        TrackerEventLogger.logSizeCardDownloaded(analyticsContext())
    }

    /**
     * Replaces whatever sheet is open; a state that is not a SuccessState is left unchanged.
     */
    private fun showSheet(sheet: SharePromptKind) = _uiState.update {
        if (it is TrackerUiState.SuccessState) it.copy(activeSheet = sheet) else it
    }

    /**
     * Reads the state before flipping it, so the event fires only on the closed-to-open
     * transition. The number logged is kids.size plus one.
     */
    fun toggleDetailsVisibility() {
        val s = currentLoadedState()
        if (s != null && !s.profileSwitcherOpen) {
            // Logged only when the switcher is about to open
            TrackerEventLogger.logProfileSwitcherOpened(analyticsContext(), s.kids.size + 1)
        }
        _uiState.update {
            if (it is TrackerUiState.SuccessState) {
                it.copy(profileSwitcherOpen = !it.profileSwitcherOpen)
            } else {
                it
            }
        }
    }

    /**
     * Logs the open duration only when the milestone sheet is the active one. The week logged
     * falls back to selectedWeek when no milestone week was stored. Closing also clears
     * avoidSheetKind, so this resets guide sheets as well.
     */
    fun onMilestoneClosed() {
        val s = currentLoadedState()
        if (s != null && s.activeSheet == SharePromptKind.MILESTONE_DETAIL) {
            val elapsedMs = SystemClock.elapsedRealtime() - milestoneOpenedAt
            val week = s.selectedMilestoneWeek ?: s.selectedWeek
            TrackerEventLogger.logMilestoneClosed(analyticsContext(), week, elapsedMs)
        }
        _uiState.update {
            if (it is TrackerUiState.SuccessState) it.copy(
                activeSheet = null, selectedMilestoneWeek = null, avoidSheetKind = null
            ) else it
        }
    }

    fun openCommunity(context: Context) {
        TrackerEventLogger.logCommunityOpened(analyticsContext())
        legacyNavigator.openCommunity(context)
    }

    fun openNewPregnancy(context: Context) = legacyNavigator.openPregnancyTools(context)

    /**
     * Does nothing, not even logging, when the state is not loaded, the index is outside the
     * article list, or the article has no web view address.
     */
    fun openArticle(context: Context, index: Int) {
        val s = currentLoadedState() ?: return
        val article = s.articles.getOrNull(index) ?: return
        if (article.webView.isBlank()) return
        TrackerEventLogger.logArticleOpened(analyticsContext(), article.id, article.tag, index)
        legacyNavigator.openWebView(context, article.webView)
    }

    /**
     * The weekly record reloads the selected week and day, while checklist and reads reload
     * currentWeek. Kids are not refetched. Does nothing when the state is not loaded.
     */
    fun reloadAll() {
        val s = currentLoadedState() ?: return
        // Call all fetches
        fetchJourney()
        fetchWeeklyRecord(s.selectedWeek, s.selectedDay)
        fetchChecklist(currentWeek)
        fetchReads(currentWeek)
    }

    /**
     * The selected day updates before the request. showLoading = false keeps the section's current
     * content on screen instead of switching it to LOADING.
     */
    fun selectDay(day: Int) {
        val s = currentLoadedState() ?: return
        val selectedWeek = s.selectedWeek

        // Instantly update the ui and refetch weekly record
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) current.copy(selectedDay = day) else current
        }
        fetchWeeklyRecord(selectedWeek, day, showLoading = false)
    }

    /**
     * Switching week always resets the day to 1. For example, selecting week 25 while on week 24
     * day 5 shows week 25 day 1 and requests (25, 1).
     */
    fun selectWeek(week: Int) {
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) current.copy(selectedWeek = week, selectedDay = 1) else current
        }
        fetchWeeklyRecord(week, 1, showLoading = false)
    }

    /**
     * The week logged prefers an open milestone's week, then the selected week, then currentWeek
     * when no state is loaded.
     */
    fun trackTab(tabName: String) {
        val s = currentLoadedState()
        val week = s?.selectedMilestoneWeek ?: s?.selectedWeek ?: currentWeek
        TrackerEventLogger.logMilestoneTabSwitched(analyticsContext(), tabName, week)
    }

    /**
     * Flips the switcher before navigating. When called from an open switcher this closes it; when
     * the switcher is closed it opens and logs the switcher-opened event.
     */
    fun selectKid(context: Context, kidId: Int) {
        toggleDetailsVisibility()
        legacyNavigator.openKidSettings(context, kidId)
    }

    fun openKidProfile(context: Context, kidId: Int) = legacyNavigator.openKidProfile(context, kidId)

    fun openAppSettings(context: Context) = legacyNavigator.openSettings(context)

    /**
     * Opening this sheet also closes the profile switcher, so only one overlay is visible.
     */
    fun openPregnancyOptions() {
        TrackerEventLogger.logPregnancyOptionsOpened(analyticsContext())
        _uiState.update {
            if (it is TrackerUiState.SuccessState) it.copy(
                activeSheet = SharePromptKind.PREGNANCY_OPTIONS, profileSwitcherOpen = false
            ) else it
        }
    }

    /**
     * Avatars are fetched only when the list is still empty, so repeated opens reuse the list
     * loaded earlier. The sheet opens at once, and avatars fill in when the request completes.
     */
    fun onBabyProfileEdit() {
        TrackerEventLogger.logCountdownEditTapped(analyticsContext())
        currentLoadedState()?.also { s ->
            if (s.avatars.isEmpty()) loadAvatars()
        }
        showSheet(SharePromptKind.BABY_PROFILE)
    }

    fun openCalendar(context: Context) {
        TrackerEventLogger.logMenuOpened(analyticsContext())
        legacyNavigator.openChecklist(context)
    }

    fun openPaywall(activity: Activity) {
        TrackerEventLogger.logChecklistFullOpened(analyticsContext())
        legacyNavigator.openPaywall(activity)
    }

    /**
     * The timestamp is stored before the state changes, so onMilestoneClosed can measure from it
     * even if the sheet is closed quickly.
     */
    fun openMilestone(week: Int) {
        milestoneOpenedAt = SystemClock.elapsedRealtime()
        TrackerEventLogger.logMilestoneOpened(analyticsContext(), week)
        _uiState.update {
            if (it is TrackerUiState.SuccessState) it.copy(
                activeSheet = SharePromptKind.MILESTONE_DETAIL, selectedMilestoneWeek = week
            ) else it
        }
    }

    /**
     * Works as a set toggle: a tag already selected is removed, otherwise added. Toggling tag 4
     * twice leaves the set as it was.
     */
    fun toggleTag(tagId: Int) {
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) {
                current.copy(
                    feedbackSelectedTagIds = if (tagId in current.feedbackSelectedTagIds)
                        current.feedbackSelectedTagIds - tagId else current.feedbackSelectedTagIds + tagId
                )
            } else {
                current
            }
        }
    }

    fun openCommunityQuestion(context: Context, questionId: String, position: Int) {
        TrackerEventLogger.logQuestionOpened(analyticsContext(), questionId, position)
        legacyNavigator.openQuestion(context, questionId)
    }

    /**
     * Wraps to the first fact after the last. With 3 facts, index 2 advances to 0. With no facts
     * the index stays 0.
     */
    fun nextCarouselPage() {
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) current.copy(
                currentFactIndex = if (current.facts.isEmpty()) 0 else (current.currentFactIndex + 1) % current.facts.size
            ) else current
        }
        // Reads the state again after the update so the logged index is the new one.
        currentLoadedState()?.let { s -> TrackerEventLogger.logFactAdvanced(analyticsContext(), s.currentFactIndex, s.facts.size) }
    }

    /**
     * Resets all feedback fields before the sheet shows, so a previous rating, tags or text never
     * carry over. It then reloads the tag buckets.
     */
    fun showFeedbackSheet() {
        _uiState.update {
            if (it is TrackerUiState.SuccessState) it.copy(
                activeSheet = SharePromptKind.FEEDBACK,
                feedbackTagsByRating = emptyMap(),
                feedbackTagsLoadFailed = false,
                feedbackRating = 0,
                feedbackRatingId = null,
                feedbackSelectedTagIds = emptySet(),
                feedbackOtherText = "",
                feedbackSubmitting = false,
                feedbackSubmitted = false
            ) else it
        }

        viewModelScope.launch {
            sessionProvider.clearData()
        }

        loadFeedbackTags()
    }

    fun openGuide(guideKind: String) = TrackerEventLogger.logGuideFullOpened(analyticsContext(), guideKind)

    fun trackGuideTab(guideKind: String, tabName: String) =
        TrackerEventLogger.logGuideTabSwitched(analyticsContext(), guideKind, tabName)

    /**
     * Only the three known ids act; any other id is logged and ignored. "3d_baby" falls back to
     * week 20 when no state is loaded.
     */
    fun openGuideTab(context: Context, id: String) {
        TrackerEventLogger.logQuickActionTapped(analyticsContext(), id)
        when (id) {
            "3d_baby" -> legacyNavigator.openWeekArticle(context, currentLoadedState()?.selectedWeek ?: 20)
            "activities" -> _uiState.update {
                if (it is TrackerUiState.SuccessState) it.copy(
                    activeSheet = SharePromptKind.AVOID_GUIDE, avoidSheetKind = TagCategory.ACTIVITIES
                ) else it
            }

            "food" -> _uiState.update {
                if (it is TrackerUiState.SuccessState) it.copy(
                    activeSheet = SharePromptKind.AVOID_GUIDE, avoidSheetKind = TagCategory.FOOD
                ) else it
            }
        }
    }

    /**
     * Looks items up by their index field, which fetchChecklist assigns from list position. An
     * unknown index returns without logging or sending anything.
     */
    fun toggleChecklistItem(index: Int) {
        val s = currentLoadedState() ?: return
        val item = s.checklistItems.find { it.index == index } ?: return
        val newDone = !item.done

        // Apply the change locally first; it is reverted if the request fails
        TrackerEventLogger.logChecklistItemChecked(analyticsContext(), item.text, newDone)
        // Applied locally before the request so the tick shows at once. The all-cleared event
        // below therefore sees the updated counts.
        setChecklistItemDone(index, newDone)
        if (newDone) {
            val latest = currentLoadedState()
            // With 5 items and 4 done, ticking the fifth makes done 5 equal total 5, which logs
            // the all-cleared event. Unticking never logs it.
            if (latest != null && latest.checklistDoneCount == latest.checklistTotalCount) {
                TrackerEventLogger.logChecklistAllCleared(analyticsContext(), latest.checklistDoneCount, latest.checklistTotalCount)
            }
        }

        // The request uses item.taskId captured before launching, so a later checklist reload does
        // not change which task is updated.
        viewModelScope.launch {
            repository.updateChecklistItem(item.taskId, newDone)
                .onFailure {
                    // Reverts to the value before the tap. If the checklist was reloaded in
                    // between, this still flips the item at the same index.
                    setChecklistItemDone(index, !newDone)

                    // A rate-limit failure shows the server's message text, or a fixed English
                    // fallback when it has none. Other failures show the localized save-error
                    // string.
                    val event = if (it is RateLimitException) {
                        SnackbarEvent.ShowSnackbarText(
                            it.message ?: "Too many requests. Please try again in a moment."
                        )
                    } else {
                        SnackbarEvent.ShowSnackbar(StringRes.preg_tracker_error_checklist_save)
                    }
                    _eventChannel.send(event)
                }
        }
    }

    /**
     * Recomputes done, total and percent from the local items rather than trusting server counts.
     * For example, 2 of 3 done gives 66 percent after integer division.
     */
    private fun setChecklistItemDone(index: Int, done: Boolean) {
        _uiState.update { current ->
            if (current !is TrackerUiState.SuccessState) return@update current
            val items = current.checklistItems.map { if (it.index == index) it.copy(done = done) else it }
            val doneCount = items.count { it.done }
            val totalCount = items.size
            current.copy(
                checklistItems = items,
                checklistDoneCount = doneCount,
                checklistTotalCount = totalCount,
                checklistPercent = percentComplete(doneCount, totalCount),
            )
        }
    }

    /**
     * Same flow as onBabyProfileEdit but logs a different event; both open the same sheet and load
     * avatars only when none are loaded yet.
     */
    fun onBabyProfileRequested() {
        TrackerEventLogger.logBabyProfileEditOpened(analyticsContext())
        currentLoadedState()?.also { s ->
            if (s.avatars.isEmpty()) loadAvatars()
        }
        showSheet(SharePromptKind.BABY_PROFILE)
    }

    /**
     * Compares the inputs against the loaded state to list the changed fields. For example, a new
     * name and due date log "name,due_date". With no loaded state the list is empty and no
     * due-date event is logged.
     */
    fun saveBabyProfile(name: String, avatarId: String, dueDate: String) {
        val s = currentLoadedState()
        val changedFields = buildList {
            if (s != null) {
                if (name != s.babyName) add("name")
                if (avatarId != s.babyAvatarId) add("avatar")
                if (dueDate != s.dueDate) add("due_date")
            }
        }
        TrackerEventLogger.logBabyProfileSaved(analyticsContext(), changedFields.joinToString(","))
        val dueDateChanged = s != null && dueDate != s.dueDate
        if (dueDateChanged) TrackerEventLogger.logDueDateChanged(analyticsContext())
        // Set before the request and cleared on both success and failure paths below.
        _uiState.update { if (it is TrackerUiState.SuccessState) it.copy(isSavingBabyProfile = true) else it }

        viewModelScope.launch {
            // When the due date changed, the success path waits 2000 ms before reading the
            // response's week and day.
            repository.createPregnancyProfile(name, avatarId, dueDate)
                .onSuccess { profile ->
                    if (dueDateChanged) {
                        delay(2000L)
                    }

                    // The server week is clamped to 1..43 like the stored one. A missing day
                    // defaults to 1, but only when a week was returned.
                    val updatedWeek = profile.pregnancyWeek?.coerceIn(1, 43)
                    val updatedDay = profile.pregnancyDay ?: 1

                    // Week and day are stored only when the server returned a week. Otherwise both
                    // keep their previous values, while the due date below is stored either way.
                    if (updatedWeek != null) {
                        currentWeek = updatedWeek
                        currentDay = updatedDay

                        sessionProvider.setDueWeek(updatedWeek)
                        sessionProvider.setDueDay(updatedDay)
                    }

                    sessionProvider.setDueDate(dueDate)

                    // If the response has no week, the current position is kept. For example, week
                    // 22 day 4 stays 22/4 even though the due date changed.
                    val finalWeek = updatedWeek ?: currentWeek
                    val finalDay = if (updatedWeek == null) currentDay else updatedDay

                    // Moves both the current and the selected position to the saved values and
                    // closes the sheet. Days until due and progress come from the local formulas
                    // here; the journey fetch below may later replace them with server values.
                    _uiState.update {
                        if (it is TrackerUiState.SuccessState) it.copy(
                            currentWeek = finalWeek,
                            currentDay = finalDay,
                            selectedWeek = finalWeek,
                            selectedDay = finalDay,
                            daysUntilDue = daysUntilDue(finalWeek, finalDay),
                            dueDate = dueDate,
                            dueDateDisplay = formatIsoDate(dueDate),
                            progressPercent = progressPercent(finalWeek),
                            babyName = profile.nickname ?: name,
                            babyAvatarUrl = profile.avatar?.imageUrl.orEmpty(),
                            babyAvatarId = profile.avatar?.id.orEmpty(),
                            activeSheet = null,
                            isSavingBabyProfile = false
                        ) else it
                    }

                    // All four sections reload for the new week, with loading indicators, since
                    // their content depends on the pregnancy week.
                    fetchJourney()
                    fetchWeeklyRecord(finalWeek, finalDay)
                    fetchChecklist(finalWeek)
                    fetchReads(finalWeek)
                }
                .onFailure {
                    _uiState.update { current ->
                        if (current is TrackerUiState.SuccessState) current.copy(isSavingBabyProfile = false)
                        else current
                    }
                    val event = if (it is RateLimitException) {
                        SnackbarEvent.ShowSnackbarText(
                            it.message ?: "Too many requests. Please try again in a moment."
                        )
                    } else {
                        SnackbarEvent.ShowSnackbar(StringRes.preg_tracker_error_profile_save)
                    }
                    _eventChannel.send(event)
                }
        }
    }

    /**
     * Navigation happens at once; the refresh runs in the background and its result is not
     * checked.
     */
    fun onBabyBornConfirmed(context: Context) {
        TrackerEventLogger.logBabyBornConfirmed(analyticsContext())
        legacyNavigator.openTracker(context)
        viewModelScope.launch { legacyDueDateRepository.refresh() }
    }

    fun shareCard() {
        TrackerEventLogger.logSizeCardShareOpened(
            analyticsContext(), currentLoadedState()?.sizeComparison?.name.orEmpty()
        )
        showSheet(SharePromptKind.SHARE_CARD)
    }

    fun shareViaSystem() {
        TrackerEventLogger.logSizeCardShared(analyticsContext(), "system_share")
    }

    /**
     * Failures are ignored and the avatar list stays empty, so the next profile-sheet open tries
     * again. A missing avatar name becomes an empty string.
     */
    fun loadAvatars() {
        viewModelScope.launch {
            repository.getAvatars()
                .onSuccess { avatarDtos ->
                    _uiState.update { current ->
                        if (current is TrackerUiState.SuccessState) {
                            current.copy(avatars = avatarDtos.map {
                                AvatarUi(id = it.id, imageUrl = it.imageUrl, name = it.name.orEmpty())
                            })
                        } else {
                            current
                        }
                    }
                }
        }
    }

    /**
     * Choosing a rating clears the previous rating id, selected tags and text, because tag buckets
     * differ per rating. The id is filled in once the rating request succeeds. If that request
     * fails, the id stays null.
     */
    fun onFeedbackRatingSelected(rating: Int) {
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) {
                current.copy(
                    feedbackRating = rating,
                    feedbackRatingId = null,
                    feedbackSelectedTagIds = emptySet(),
                    feedbackOtherText = "",
                )
            } else {
                current
            }
        }

        viewModelScope.launch {
            // If submitFeedback runs before this request completes, the feedback is sent with a
            // null rating id.
            feedbackRepository.submitRating("pregnancyTracker", rating)
                .onSuccess { response ->
                    _uiState.update { current ->
                        if (current is TrackerUiState.SuccessState) {
                            current.copy(feedbackRatingId = response.ratingId)
                        } else {
                            current
                        }
                    }
                }
        }
    }

    /**
     * Input longer than 300 characters is cut to its first 300; shorter text is stored unchanged.
     */
    fun updateFeedbackText(text: String) {
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) {
                current.copy(feedbackOtherText = text.take(300))
            } else {
                current
            }
        }
    }

    /**
     * Returns without doing anything when no rating is chosen (0 or less) or a submission is
     * already running. The flag set below is what blocks a double tap.
     */
    fun submitFeedback() {
        val s = currentLoadedState() ?: return
        if (s.feedbackRating <= 0 || s.feedbackSubmitting) return
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) {
                current.copy(feedbackSubmitting = true)
            } else {
                current
            }
        }

        // Sends the values captured in s before the flag was set, so edits made during the request
        // are not included. Blank text is sent as null rather than an empty string.
        viewModelScope.launch {
            feedbackRepository.submitFeedback(
                "pregnancyTracker",
                s.feedbackRating,
                s.feedbackRatingId,
                s.feedbackSelectedTagIds.toList(),
                s.feedbackOtherText.ifBlank { null }
            ).onSuccess {
                _uiState.update { current ->
                    if (current is TrackerUiState.SuccessState) {
                        current.copy(
                            feedbackSubmitting = false,
                            activeSheet = null,
                            feedbackRating = 0,
                            feedbackRatingId = null,
                            feedbackSelectedTagIds = emptySet(),
                            feedbackOtherText = "",
                        )
                    } else {
                        current
                    }
                }
                // The confirmation is sent only on success. A failure only clears the submitting
                // flag, so the sheet stays open with the user's input.
                _eventChannel.send(SnackbarEvent.ShowSnackbar(StringRes.feature_submitted_msg))
            }.onFailure {
                _uiState.update { current ->
                    if (current is TrackerUiState.SuccessState) {
                        current.copy(feedbackSubmitting = false)
                    } else {
                        current
                    }
                }
            }
        }
    }

    /**
     * The deleting flag is cleared only on failure; on success the screen navigates away with the
     * flag still set.
     */
    fun deletePregnancy(context: Context) {
        TrackerEventLogger.logPregnancyDeleted(analyticsContext())
        _uiState.update { if (it is TrackerUiState.SuccessState) it.copy(isDeletingPregnancy = true) else it }
        viewModelScope.launch {
            legacyDueDateRepository.refresh()
                .onSuccess { legacyNavigator.openAddKid(context) }
                .onFailure {
                    _uiState.update { current ->
                        if (current is TrackerUiState.SuccessState) current.copy(isDeletingPregnancy = false)
                        else current
                    }
                    val event = if (it is RateLimitException) {
                        SnackbarEvent.ShowSnackbarText(
                            it.message ?: "Too many requests. Please try again in a moment."
                        )
                    } else {
                        SnackbarEvent.ShowSnackbar(StringRes.preg_tracker_error_delete_pregnancy)
                    }
                    _eventChannel.send(event)
                }
        }
    }

    fun setOnboardingComplete() = sessionProvider.setBannerShown(true)

    /**
     * Set when the coachmark is started; the screen shows it once every section has settled again.
     */
    private var coachmarkPending = false

    fun hasPendingCoachmark(): Boolean = coachmarkPending

    /** Only a user who has not seen the coachmark yet gets it. */
    fun isCoachmarkEligible(): Boolean = isFreeTier()

    /** Marks the coachmark pending and reloads, so the sections settle again and it shows. */
    fun startCoachmark() {
        coachmarkPending = true
        reloadAll()
    }

    /** Clears the pending coachmark and records it as seen. */
    fun onCoachmarkDismissed() {
        coachmarkPending = false
        setOnboardingComplete()
    }

    /**
     * Picks the comparison whose category matches the key. A missing insight or an unknown key
     * yields empty name and image URL. The emoji is always empty.
     */
    private fun comparisonSummary(categoryKey: String, insight: WeeklyInsightDto?): SizeComparisonUi {
        val comparison = insight?.comparisons?.firstOrNull { it.category == categoryKey }
        return SizeComparisonUi(
            name = comparison?.current?.name.orEmpty(),
            emoji = "",
            imageUrl = comparison?.current?.imageUrl.orEmpty()
        )
    }

    /**
     * A total of zero returns 0 instead of dividing. Otherwise the result uses integer division
     * and is clamped: 1 of 3 gives 33, 3 of 3 gives 100.
     */
    private fun percentComplete(done: Int, total: Int): Int =
        if (total == 0) 0 else (done * 100 / total).coerceIn(0, 100)

    /**
     * Treats 40 weeks as full term. Week 20 gives 2000 / 40 = 50, and week 43 gives 107, which is
     * clamped to 100.
     */
    private fun progressPercent(week: Int): Int {
        return ((week * 100) / 40).coerceIn(0, 100)
    }

    /**
     * Values under 0.1 cm, including 0 and negatives, show a dash. Otherwise the Double prints as
     * is, so 12.5 becomes "12.5 cm".
     */
    private fun formatLength(lengthCm: Double): String =
        if (lengthCm < 0.1) "—" else "$lengthCm cm"

    /**
     * Values under 0.1 g show a dash. Otherwise toInt truncates, so 250.7 becomes "250 g".
     */
    private fun formatWeight(weightG: Double): String =
        if (weightG < 0.1) "—" else "${weightG.toInt()} g"

    /**
     * Missing reason and image become empty strings; the name is passed through unchanged.
     */
    private fun toGuidanceItem(dto: GuidanceItemDto): GuidanceItemUi =
        GuidanceItemUi(name = dto.name, reason = dto.reason.orEmpty(), imageUrl = dto.imageUrl.orEmpty())


    /**
     * Maps a failure to the short code sent with section-failure events. Any exception type not
     * listed, including other IO errors, becomes "unknown".
     */
    private fun errorCode(throwable: Throwable): String =
        when (throwable) {
            is RateLimitException -> "rate_limit"
            is UnknownHostException -> "network"
            is SocketTimeoutException -> "timeout"
            else -> "unknown"
        }

    /**
     * Returns null for any state that is not a SuccessState, which every caller treats as "not
     * loaded yet".
     */
    private fun currentLoadedState(): TrackerUiState.SuccessState? =
        _uiState.value as? TrackerUiState.SuccessState

    /**
     * Global analytics context for the current session.
     */
    private fun analyticsContext(): TrackerGlobalProps {
        // Prefers the loaded state, falling back to the tracked week and day when it is null. Days
        // to due falls back to 0 and the trimester to an empty string.
        val s = currentLoadedState()
        return TrackerGlobalProps(
            currentWeek = s?.currentWeek ?: currentWeek,
            currentDay = s?.currentDay ?: currentDay,
            trimester = s?.trimesterLabel.orEmpty(),
            daysToDue = s?.daysUntilDue ?: 0,
            sessionId = sessionId,
            hasBabyProfile = !s?.babyName.isNullOrEmpty(),
        )
    }

    /**
     * Sets JOURNEY to LOADING before the request starts, without checking for a load already in
     * flight. Two quick calls run two requests, and the later result to arrive wins.
     */
    fun fetchJourney(isRetry: Boolean = false) {
        setSectionStatus(TrackerSection.JOURNEY, LoadState.LOADING)
        val section = TrackerSection.JOURNEY
        val sectionId = analyticsSectionId(section)
        val start = SystemClock.elapsedRealtime()
        fetchStartTimes[section] = start
        TrackerEventLogger.logSectionLoadStarted(
            analyticsContext(),
            section.name,
            sectionId
        )
        viewModelScope.launch {
            // The journey response is the source of the current week and day. It can move the
            // current position, and it may trigger reloads of the week-based sections.
            repository.getPregnancyStatus()
                .onSuccess { dto ->
                    pregnancyStatus = dto
                    val previousWeek = currentWeek
                    val previousDay = currentDay
                    // The server week is clamped to 1..43 like the stored week, but the day is
                    // taken as is.
                    val newWeek = dto.progress.week.coerceIn(1, 43)
                    val newDay = dto.progress.day
                    val weekOrDayChanged = newWeek != previousWeek || newDay != previousDay

                    // The new position is stored in the session provider only when it differs, so
                    // an unchanged response writes nothing.
                    if (weekOrDayChanged) {
                        currentWeek = newWeek
                        currentDay = newDay

                        sessionProvider.setDueWeek(newWeek)
                        sessionProvider.setDueDay(newDay)
                    }

                    _uiState.update { current ->
                        if (current !is TrackerUiState.SuccessState) return@update current

                        // Keep the selection on the current week if it was there before the update
                        val stillAtCurrent = current.selectedWeek == previousWeek && current.selectedDay == previousDay
                        // A selection that matched the old current position follows the new one.
                        // For example, a selection at 20/3 moves to 21/1 when the server reports
                        // 21/1, while a user viewing week 18 stays on week 18.
                        val finalSelectedWeek = if (stillAtCurrent) currentWeek else current.selectedWeek
                        val finalSelectedDay = if (stillAtCurrent) currentDay else current.selectedDay

                        // Server values for days to go and due date replace the local ones only
                        // when present. Progress percent always comes from the server, replacing
                        // the local formula. A name already set locally is kept over the server
                        // nickname.
                        current.copy(
                            totalWeeks = dto.progress.totalWeeks,
                            currentWeek = currentWeek,
                            currentDay = currentDay,
                            selectedWeek = finalSelectedWeek,
                            selectedDay = finalSelectedDay,
                            daysUntilDue = dto.progress.daysToGo ?: current.daysUntilDue,
                            dueDate = dto.progress.dueDate ?: current.dueDate,
                            dueDateDisplay = formatIsoDate(
                                dto.progress.dueDate ?: current.dueDate
                            ),
                            progressPercent = dto.progress.percent,
                            babyName = current.babyName.ifEmpty { dto.pregnancy.nickname.orEmpty() },
                            babyAvatarUrl = dto.pregnancy.avatar?.imageUrl ?: current.babyAvatarUrl,
                            babyAvatarId = dto.pregnancy.avatar?.id ?: current.babyAvatarId,
                            milestones = dto.journeys.map { j ->
                                MilestoneUi(
                                    week = j.week,
                                    label = j.milestone.title.orEmpty(),
                                    desc = j.milestone.explanation.orEmpty(),
                                    state = when (j.state) {
                                        "past" -> TimelineStatus.DONE
                                        "current" -> TimelineStatus.CURRENT
                                        else -> TimelineStatus.FUTURE
                                    },
                                    symptoms = j.pregnancySymptoms,
                                    babyDevelopment = j.babyDevelopment,
                                    care = j.pregnancyCare,
                                )
                            },
                            facts = dto.facts.map { f ->
                                FactUi(
                                    title = f.title.orEmpty(),
                                    text = f.body.orEmpty()
                                )
                            },
                            currentFactIndex = 0,
                            sectionStatus = current.sectionStatus + (TrackerSection.JOURNEY to LoadState.READY),
                        )
                    }
                    // If week or day changed, reload the week-dependent sections
                    if (weekOrDayChanged) {
                        // Runs after the state update, so these fetches see the new current week
                        // and show loading indicators for their sections.
                        fetchWeeklyRecord(currentWeek, currentDay)
                        fetchChecklist(currentWeek)
                        fetchReads(currentWeek)
                    }
                    // The map is read instead of the local start, so if a newer journey fetch
                    // began meanwhile, the duration is measured from that newer start.
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadSucceeded(
                        analyticsContext(), section.name, sectionId, duration
                    )
                    // The retry-success event is logged only for retry calls and only when the
                    // section has a tap count, which trackSectionOpened always sets before
                    // retrying.
                    if (isRetry) sectionOpenCounts[section]?.let {
                        TrackerEventLogger.logSectionRetrySucceeded(
                            analyticsContext(), section.name, it, duration
                        )
                    }
                }
                .onFailure { e ->
                    setSectionStatus(TrackerSection.JOURNEY, LoadState.ERROR)
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadFailed(
                        analyticsContext(), section.name, sectionId, duration, errorCode(e)
                    )
                    TrackerEventLogger.logSectionErrorShown(analyticsContext(), section.name)
                    // Only rate-limit failures also send a snackbar; other errors are shown
                    // through the section's ERROR status alone.
                    if (e is RateLimitException) {
                        _eventChannel.send(SnackbarEvent.ShowSnackbarText(e.message ?: "Too many requests. Please try again in a moment."))
                    }
                }
        }
    }

    /**
     * Adds to or replaces one entry in the status map and leaves the other sections' statuses
     * untouched.
     */
    private fun setSectionStatus(section: TrackerSection, status: LoadState) {
        _uiState.update { current ->
            if (current !is TrackerUiState.SuccessState) return@update current
            current.copy(sectionStatus = current.sectionStatus + (section to status))
        }
    }

    /**
     * Callers that pass showLoading = false, such as day and week selection, keep the old content
     * visible until the new data arrives.
     */
    fun fetchWeeklyRecord(week: Int, day: Int, showLoading: Boolean = true, isRetry: Boolean = false) {
        if (showLoading) setSectionStatus(TrackerSection.WEEKLY_RECORD, LoadState.LOADING)

        val section = TrackerSection.WEEKLY_RECORD
        val sectionId = analyticsSectionId(section)
        val start = SystemClock.elapsedRealtime()
        fetchStartTimes[section] = start
        TrackerEventLogger.logSectionLoadStarted(
            analyticsContext(), section.name, sectionId)
        // Taken before launching. Two calls for weeks 12 and 13 get 1 and 2, and if week 12's
        // response arrives last it is dropped on success.
        val requestSeq = ++weeklyRequestSeq
        viewModelScope.launch {
            repository.getWeeklyInsight(week, day)
                .onSuccess { dto ->
                    // A response for an older request is ignored once a newer one has started.
                    if (requestSeq != weeklyRequestSeq) return@onSuccess
                    weeklyInsight = dto
                    _uiState.update { current ->
                        if (current !is TrackerUiState.SuccessState) return@update current
                        // The category list is rebuilt from each response, so the available
                        // categories can change from week to week.
                        val categories = dto.comparisons.map {
                            SizeCategoryUi(
                                key = it.category,
                                label = it.label
                            )
                        }
                        // Keeps the user's chosen category if the new response still has it.
                        // Otherwise it takes the first category in the response, or an empty
                        // string when there are none.
                        val selectedCategory = current.selectedCategory.takeIf { it.isNotEmpty() && dto.comparisons.any { item -> item.category == it } }
                            ?: dto.comparisons.firstOrNull()?.category
                            .orEmpty()
                        // Null when no category matched, in which case the previous and next image
                        // URLs below become empty.
                        val selectedComparison = dto.comparisons.firstOrNull { it.category == selectedCategory }
                        current.copy(
                            selectedCategory = selectedCategory,
                            sizeCategories = categories,
                            sizeComparison = comparisonSummary(selectedCategory, dto),
                            prevSizeEmoji = "",
                            nextSizeEmoji = "",
                            prevSizeImageUrl = selectedComparison?.previous?.imageUrl.orEmpty(),
                            nextSizeImageUrl = selectedComparison?.next?.imageUrl.orEmpty(),
                            sizeInsight = dto.sizeInsight.orEmpty(),
                            babyLength = formatLength(dto.measurements.lengthCm),
                            babyWeight = formatWeight(dto.measurements.weightG),
                            trimesterLabel = dto.trimester,
                            babyMessage = if (week == current.currentWeek && day == current.currentDay) {
                                dto.babyMessage.orEmpty()
                            } else if (current.babyMessage.isEmpty() && week == current.currentWeek) {
                                dto.babyMessage.orEmpty()
                            } else {
                                current.babyMessage
                            },
                            foodRecommended = dto.food.recommended.map(::toGuidanceItem),
                            foodAvoid = dto.food.avoid.map(::toGuidanceItem),
                            activitiesRecommended = dto.activities.recommended.map(::toGuidanceItem),
                            activitiesAvoid = dto.activities.avoid.map(::toGuidanceItem),
                            sectionStatus = current.sectionStatus + (TrackerSection.WEEKLY_RECORD to LoadState.READY),
                        )
                    }
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadSucceeded(
                        analyticsContext(), section.name, sectionId, duration)
                    if (isRetry) sectionOpenCounts[section]?.let {
                        TrackerEventLogger.logSectionRetrySucceeded(
                            analyticsContext(), section.name, it, duration)
                    }

                }
                .onFailure { e ->
                    setSectionStatus(TrackerSection.WEEKLY_RECORD, LoadState.ERROR)
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadFailed(
                        analyticsContext(), section.name, sectionId, duration, errorCode(e)
                    )
                    TrackerEventLogger.logSectionErrorShown(analyticsContext(), section.name)

                    if (e is RateLimitException) {
                        _eventChannel.send(SnackbarEvent.ShowSnackbarText(e.message ?: "Too many requests. Please try again in a moment."))
                    }
                }
        }
    }

    /**
     * Checklist content depends only on the week, so selecting a different day does not refetch
     * it.
     */
    fun fetchChecklist(week: Int, showLoading: Boolean = true, isRetry: Boolean = false) {
        if (showLoading) setSectionStatus(TrackerSection.CHECKLIST, LoadState.LOADING)
        val section = TrackerSection.CHECKLIST
        val sectionId = analyticsSectionId(section)
        val start = SystemClock.elapsedRealtime()
        fetchStartTimes[section] = start
        TrackerEventLogger.logSectionLoadStarted(
            analyticsContext(), section.name, sectionId
        )
        viewModelScope.launch {
            repository.getWeeklyChecklist(week)
                .onSuccess { dto ->
                    _uiState.update { current ->
                        if (current !is TrackerUiState.SuccessState) return@update current
                        // Assigns index by list position; toggleChecklistItem and
                        // setChecklistItemDone find items by this index, not by taskId.
                        val items = dto.items.mapIndexed { i, item ->
                            ChecklistItemUi(
                                index = i,
                                taskId = item.taskId,
                                text = item.text.orEmpty(),
                                done = item.done,
                            )
                        }
                        // Counts and percent come from the server's progress block here, while
                        // local toggles recompute them from the item list.
                        current.copy(
                            checklistItems = items,
                            checklistDoneCount = dto.progress.done,
                            checklistTotalCount = dto.progress.total,
                            checklistPercent = dto.progress.percent,
                            sectionStatus = current.sectionStatus + (TrackerSection.CHECKLIST to LoadState.READY),
                        )
                    }
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadSucceeded(
                        analyticsContext(), section.name, sectionId, duration
                    )
                    if (isRetry) sectionOpenCounts[section]?.let {
                        TrackerEventLogger.logSectionRetrySucceeded(
                            analyticsContext(), section.name, it, duration
                        )
                    }

                }
                .onFailure { e ->
                    setSectionStatus(TrackerSection.CHECKLIST, LoadState.ERROR)
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadFailed(
                        analyticsContext(), section.name, sectionId, duration, errorCode(e)
                    )
                    TrackerEventLogger.logSectionErrorShown(analyticsContext(), section.name)
                    if (e is RateLimitException) {
                        _eventChannel.send(SnackbarEvent.ShowSnackbarText(e.message ?: "Too many requests. Please try again in a moment."))
                    }

                }
        }

    }

    /**
     * runCatching turns a failure from loadKids into a result that is ignored, so the kids list
     * keeps its previous value. No section status or event is sent for this load.
     */
    fun fetchKids() {
        viewModelScope.launch {
            runCatching { sessionProvider.loadKids() }
                .onSuccess { kids ->
                    _uiState.update { current ->
                        if (current !is TrackerUiState.SuccessState) return@update current
                        current.copy(kids = kids.map {
                            KidProfileUi(
                                id = it.id,
                                name = it.name,
                                avatarUrl = it.avatarUrl
                            )
                        })
                    }
                }
        }
    }

    /**
     * Articles and community questions arrive together, so one response fills both lists under the
     * READS status.
     */
    fun fetchReads(week: Int, showLoading: Boolean = true, isRetry: Boolean = false) {
        if (showLoading) setSectionStatus(TrackerSection.READS, LoadState.LOADING)
        val section = TrackerSection.READS
        val sectionId = analyticsSectionId(section)
        val start = SystemClock.elapsedRealtime()
        fetchStartTimes[section] = start
        TrackerEventLogger.logSectionLoadStarted(
            analyticsContext(), section.name, sectionId
        )
        viewModelScope.launch {
            repository.getWeeklyReads(week)
                .onSuccess { dto ->
                    _uiState.update { current ->
                        if (current !is TrackerUiState.SuccessState) return@update current
                        current.copy(
                            articles = dto.articles.map { a ->
                                ArticleUi(
                                    id = a.id,
                                    tag = a.tag.orEmpty(),
                                    title = a.title.orEmpty(),
                                    readTime = a.readTime.orEmpty(),
                                    imageUrl = a.imageUrl.orEmpty(),
                                    webView = a.webView.orEmpty(),
                                )
                            },
                            questions = dto.questions.map { q ->
                                CommunityQuestion(
                                    id = q.id,
                                    title = q.title.orEmpty(),
                                    snippet = q.question.orEmpty(),
                                    likeCount = q.likeCount,
                                    replyCount = q.replyCount,
                                    authorName = q.author.name.orEmpty(),
                                    authorAvatarUrl = q.author.avatar.orEmpty(),
                                )
                            },
                            sectionStatus = current.sectionStatus + (TrackerSection.READS to LoadState.READY),
                        )
                    }
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadSucceeded(
                        analyticsContext(), section.name, sectionId, duration
                    )
                    if (isRetry) sectionOpenCounts[section]?.let {
                        TrackerEventLogger.logSectionRetrySucceeded(
                            analyticsContext(), section.name, it, duration
                        )
                    }

                }
                .onFailure { e ->
                    setSectionStatus(TrackerSection.READS, LoadState.ERROR)
                    val duration = SystemClock.elapsedRealtime() - (fetchStartTimes[section] ?: start)
                    TrackerEventLogger.logSectionLoadFailed(
                        analyticsContext(), section.name, sectionId, duration, errorCode(e)
                    )
                    TrackerEventLogger.logSectionErrorShown(analyticsContext(), section.name)
                    if (e is RateLimitException) {
                        _eventChannel.send(SnackbarEvent.ShowSnackbarText(e.message ?: "Too many requests. Please try again in a moment."))
                    }

                }
        }

    }

    /**
     * Does nothing, not even logging, when the state is not loaded. Each tap adds one to the
     * section's count, so the third retry of CHECKLIST logs a count of 3.
     */
    fun trackSectionOpened(section: TrackerSection) {
        val s = currentLoadedState() ?: return // don't send any events
        val sectionName = section.name
        // Increment the retry count for this section
        val count = (sectionOpenCounts[section] ?: 0) + 1
        sectionOpenCounts[section] = count

        TrackerEventLogger.logSectionRetryTapped(analyticsContext(), sectionName, count)

        when (section) {
            TrackerSection.JOURNEY -> fetchJourney(isRetry = true)
            // The weekly record retries the selected week and day, while checklist and reads retry
            // currentWeek, matching reloadAll.
            TrackerSection.WEEKLY_RECORD -> fetchWeeklyRecord(s.selectedWeek, s.selectedDay, isRetry = true)
            TrackerSection.CHECKLIST -> fetchChecklist(currentWeek, isRetry = true)
            TrackerSection.READS -> fetchReads(currentWeek, isRetry = true)
            else -> {
                // no fetch
            }
        }
    }

    /**
     * Buckets are keyed by rating. If the response lists a rating twice, associate keeps the later
     * bucket. On failure only the failed flag is set, and earlier buckets stay in the state.
     */
    fun loadFeedbackTags() {
        viewModelScope.launch {
            feedbackRepository.getFeatureTags("pregnancyTracker")
                .onSuccess { response ->
                    val mapped = response.ratings.associate { bucket ->
                        bucket.rating to FeedbackRatingBucketUi(
                            prompt = bucket.title.orEmpty(),
                            tags = bucket.tags.map { FeedbackTagUi(tagId = it.tagId, label = it.tag.orEmpty()) },
                        )
                    }

                    _uiState.update { current ->
                        if (current is TrackerUiState.SuccessState) current.copy(
                            feedbackTagsByRating = mapped,
                            feedbackTagsLoadFailed = false
                        ) else current
                    }
                }
                .onFailure {
                    _uiState.update { current ->
                        if (current is TrackerUiState.SuccessState) current.copy(feedbackTagsLoadFailed = true) else current
                    }
                }
        }
    }

    /**
     * Reads the cached weeklyInsight rather than the state. Before any weekly load succeeds, the
     * summary and image URLs are empty while the selected key is still stored.
     */
    fun selectComparisonCategory(categoryKey: String) {
        TrackerEventLogger.logSizeCategoryChanged(analyticsContext(), categoryKey)
        _uiState.update { current ->
            if (current is TrackerUiState.SuccessState) {
                val selectedComparison = weeklyInsight?.comparisons?.firstOrNull { it.category == categoryKey }
                current.copy(
                    selectedCategory = categoryKey,
                    sizeComparison = comparisonSummary(categoryKey, weeklyInsight),
                    prevSizeEmoji = "",
                    nextSizeEmoji = "",
                    prevSizeImageUrl = selectedComparison?.previous?.imageUrl.orEmpty(),
                    nextSizeImageUrl = selectedComparison?.next?.imageUrl.orEmpty(),
                )
            } else {
                current
            }
        }
    }

    /**
     * Counts the remaining days to the end of week 40, with day 7 as the last day of a week. Week
     * 20 day 1 gives 7 × 20 + 6 = 146. Week 40 day 7 gives 0, and week 42 day 3 gives −10, which
     * is clamped to 0.
     */
    private fun daysUntilDue(week: Int, day: Int): Int {
        val totalDaysTillDue = 7 * (40 - week) + (7 - day)
        return totalDaysTillDue.coerceAtLeast(0)
    }

    private companion object {
        /**
         * Ids sent with section load events; analyticsSectionId throws for any section missing
         * from this map.
         */
        val analyticsSectionIds = mapOf(
            TrackerSection.WEEKLY_RECORD to 1, TrackerSection.JOURNEY to 2,
            TrackerSection.CHECKLIST to 3, TrackerSection.READS to 4,
        )
    }

    /**
     * Inverts the session provider's premium flag; isCoachmarkEligible returns this value.
     */
    fun isFreeTier(): Boolean = !sessionProvider.isPremium()

    suspend fun checkPremiumStatus(): Boolean {
        return sessionProvider.hasCompletedSetup()
    }
}
