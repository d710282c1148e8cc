/*
 * Renders the pregnancy tracker screen in Jetpack Compose from a view model's UI state flow.
 * PregnancyTrackerScreen collects that state, passes view-model events to a snackbar, logs an open
 * event and decides when a coachmark tour starts, then shows a spinner, an error text or
 * SuccessContent. SuccessContent maps view-model methods into one TrackerCallbacks bundle.
 * TrackerScreenContent stacks, by zIndex, a top bar, a lazy list of sections, a profile dropdown,
 * one bottom sheet picked by state.activeSheet, a pull-to-refresh indicator and a coachmark
 * overlay. trackerSection decides for each section whether its items, an error card or a loading
 * card go into the list.
 */
package com.dallenia.pregnancytracker.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import com.dallenia.pregnancytracker.R
import app.pregnancy.tracker.TrackerEventLogger
import app.pregnancy.tracker.TrackerGlobalProps
import app.ui.components.SectionErrorCard
import app.ui.components.SectionLoadingCard
import app.ui.components.TrackerTopBar
import pregnancy.bottomsheet.AvoidGuideSheet
import pregnancy.bottomsheet.BabyProfileSheet
import pregnancy.bottomsheet.FeedbackSheet
import pregnancy.bottomsheet.MilestoneSheet
import pregnancy.bottomsheet.PregnancyOptionsSheet
import pregnancy.bottomsheet.ProfileSwitcherDropdown
import pregnancy.bottomsheet.ShareCardSheet
import app.coachmark2.AnchorRegistry
import app.coachmark2.CoachmarkOverlay
import app.coachmark2.CoachmarkStep
import app.coachmark2.trackAnchor as coachmarkAnchor
import typography.TrackerSpacing
import typography.trackerTypography as TrackerTypography
import typography.trackerColors
import app.overview.model.SectionStatus as SectionTileState
import app.overview.model.SharePromptKind as TrackerSheet
import app.overview.model.TagCategory as GuideKind
import app.overview.model.TrackerCallbacks
import app.overview.model.TrackerSection
import app.overview.model.findActivity

/**
 * Used three ways below: as the list's top content padding so the first item starts under the
 * overlaid top bar, as the height of the footer spacer, and as the top offset of the
 * pull-to-refresh indicator.
 */
private val ListBottomPadding = 56.dp

// ─── Composable ────────────────────────────────────────────────────────────────

@Composable
fun PregnancyTrackerScreen(
    model: PregnancyTrackerViewModel = viewModel(),
) {
    // Each new value on uiStateFlow triggers a recomposition, so every branch below always reads
    // the latest state.
    val uiState by model.uiStateFlow.collectAsState()

    // Remembered so that one host outlives recompositions; the event collector below and the
    // SnackbarHost at the bottom of the Box must share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Read during composition so that both the snackbar collector and the ErrorState text use this
    // Activity-scoped context.
    val context = LocalContext.current

    // Snackbar events
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the screen enters composition and suspends
        // there until it leaves. Each event goes to a SnackbarEventCollector built from the shared
        // host and the context.
        model.eventFlow.collect(SnackbarEventCollector(snackbarHostState, context))
    }

    // Log tracker opened when the success state appears
    val successState = (uiState as? TrackerUiState.SuccessState)
    // The key is a Boolean, not the state itself, so new SuccessState values with different weeks
    // do not log again. Logging happens once on each change from non-success to success, for
    // example Loading to Success, or Error to Success after a reload.
    LaunchedEffect(successState != null) {
        // The state captured when the effect launched is the one logged; if the key flipped to
        // false, successState is null and nothing is logged.
        successState?.let { state ->
            TrackerEventLogger.logTrackerOpened(
                TrackerGlobalProps(
                    state.currentWeek,
                    state.currentDay,
                    state.trimesterLabel,
                    state.daysUntilDue,
                    "",
                    state.babyName.isNotEmpty(),
                )
            )
        }
    }

    // True once every section is either ready or failed
    val allSectionsSettled = TrackerSection.entries.all { section ->
        when (successState?.sectionStatus?.get(section)) {
            // A failed section counts as settled, so one ERROR does not block the tour. For
            // example, READY, ERROR, READY, READY gives true.
            SectionTileState.READY, SectionTileState.ERROR -> true
            // A section missing from the map, or any section while uiState is not SuccessState,
            // gives null and keeps the result false.
            SectionTileState.LOADING, null -> false
        }
    }

    // Coachmark visibility
    var showCoachmark by remember { mutableStateOf(false) }
    // This effect runs again only when allSectionsSettled flips. If it flips back to false during
    // the delay, the coroutine is cancelled and the overlay is not shown.
    LaunchedEffect(allSectionsSettled) {
        // Nothing happens until every section has finished, so steps that depend on a section
        // being READY can be built from final statuses.
        if (!allSectionsSettled) return@LaunchedEffect
        // A pending coachmark is shown after a 700 ms pause. A newly eligible one only calls
        // startCoachmark, and this branch does not set showCoachmark itself.
        if (model.hasPendingCoachmark()) {
            delay(700L)
            showCoachmark = true
        } else if (model.isCoachmarkEligible()) {
            model.startCoachmark()
        }
    }

    // The outer Box lets the state content and the snackbar host overlap, with the snackbar drawn
    // on top through its zIndex.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(trackerColors().background),
    ) {
        // uiState is bound to a local val so each branch can smart-cast it to its subtype and read
        // that subtype's fields.
        when (val state = uiState) {
            is TrackerUiState.LoadingState -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = trackerColors().primary,
                )
            }
            is TrackerUiState.ErrorState -> {
                // A null message falls back to the generic localized error string, so the error
                // branch always shows some text.
                Text(
                    text = state.message ?: stringResource(R.string.preg_tracker_error_generic),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(TrackerSpacing.screenEdge),
                    color = trackerColors().textSecondary,
                    textAlign = TextAlign.Center,
                    style = TrackerTypography.body,
                )
            }
            is TrackerUiState.SuccessState -> {
                // On dismissal the local flag is cleared first, which hides the overlay at once,
                // and then the view model is told.
                SuccessContent(
                    state = state,
                    model = model,
                    showCoachmark = showCoachmark,
                    onCoachmarkDismiss = {
                        showCoachmark = false
                        model.onCoachmarkDismissed()
                    },
                )
            }
        }

        // zIndex 3 puts snackbars above every other child of this Box, and the padding keeps them
        // clear of the bottom edge.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = TrackerSpacing.screenEdge)
                .zIndex(3f),
            snackbar = { data -> Snackbar(snackbarData = data) },
        )
    }
}

// ─── Success Content ─────────────────────────────────────────────────────────

@Composable
private fun SuccessContent(
    state: TrackerUiState.SuccessState,
    model: PregnancyTrackerViewModel,
    showCoachmark: Boolean,
    onCoachmarkDismiss: () -> Unit,
) {
    // The callback lambdas below use this context each time they run, for view-model calls that
    // need a Context.
    val context = LocalContext.current

    // Each TrackerCallbacks field is bound to the view-model method named here. Plain references
    // pass their arguments straight through; lambdas add the context, or an index or id, before
    // calling the model.
    TrackerScreenContent(
        state = state,
        callbacks = TrackerCallbacks(
            onWeekSelected = model::selectWeek,
            onDaySelected = model::selectDay,
            onRefresh = model::reloadAll,
            onRetrySection = model::trackSectionOpened,
            onCategorySelected = model::selectComparisonCategory,
            onChecklistItemToggled = model::toggleChecklistItem,
            onShareClicked = model::shareCard,
            onMilestoneClicked = model::openMilestone,
            onSheetDismissed = model::onMilestoneClosed,
            onProfileSwitcherToggle = model::toggleDetailsVisibility,
            onManagePregnancy = model::openPregnancyOptions,
            onBabyProfileEdit = model::onBabyProfileRequested,
            onBabyProfileSaved = model::saveBabyProfile,
            onBabyBornConfirmed = { model.onBabyBornConfirmed(context) },
            onPregnancyLossConfirmed = { model.openCommunity(context) },
            onDeletePregnancyConfirmed = { model.deletePregnancy(context) },
            onMoreToolsRequested = { model.openCalendar(context) },
            onArticleClicked = { index -> model.openArticle(context, index) },
            onNextFact = model::nextCarouselPage,
            onDueDateEdit = model::onBabyProfileEdit,
            onQuickActionClicked = { id -> model.openGuideTab(context, id) },
            onSeeAllArticlesRequested = { model.openAppSettings(context) },
            onSeeFullChecklistRequested = {
                val activity = context.findActivity()
                if (activity != null) {
                    // The paywall opens only when the context unwraps to an Activity; otherwise
                    // the click does nothing.
                    model.openPaywall(activity)
                }
            },
            onAddChildRequested = { model.openNewPregnancy(context) },
            onEditChildRequested = { kidId -> model.openKidProfile(context, kidId) },
            onSizeCardShared = model::shareViaSystem,
            onSizeCardDownloaded = model::trackScreenShown,
            onMilestoneTabSwitched = model::trackTab,
            onGuideTabSwitched = model::trackGuideTab,
            onGuideFullOpened = model::openGuide,
            onQuestionClicked = { questionId, index -> model.openCommunityQuestion(context, questionId, index) },
            onKidClicked = { kidId -> model.selectKid(context, kidId) },
            onFeedbackRatingSelected = model::onFeedbackRatingSelected,
            onFeedbackTagToggled = model::toggleTag,
            onFeedbackOtherTextChanged = model::updateFeedbackText,
            onFeedbackSubmit = model::submitFeedback,
        ),
        showCoachmark = showCoachmark,
        onCoachmarkDismiss = onCoachmarkDismiss,
    )
}

// ─── Full Tracker Screen Content ────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrackerScreenContent(
    state: TrackerUiState.SuccessState,
    callbacks: TrackerCallbacks = TrackerCallbacks(),
    showCoachmark: Boolean = false,
    onCoachmarkDismiss: () -> Unit = {},
    coachmarkStartStep: Int? = null,
) {
    // Used only by the avoid-guide sheet, to start the deep-link activity.
    val context = LocalContext.current
    // Remembered so that the top-bar anchor, the list content that receives it, and the coachmark
    // bounds lookups below all use one registry that lives across recompositions.
    val registry = remember { AnchorRegistry() }
    // Shared by the LazyColumn and CoachmarkOverlay, so the overlay works with the same scroll
    // position the list shows.
    val listState = rememberLazyListState()
    // This state is read in three places: the refresh trigger, the nestedScroll connection and the
    // indicator's visibility check.
    val pullToRefreshState = rememberPullToRefreshState()

    // The LaunchedEffect is inside this if, so it enters composition only when a refresh starts.
    // onRefresh runs once per pull, and the effect leaves composition again once refreshing ends,
    // so the next pull triggers it anew.
    if (pullToRefreshState.isRefreshing) {
        LaunchedEffect(true) {
            callbacks.onRefresh()
        }
    }

    // Any section still loading
    val anyLoading = remember(state.sectionStatus) {
        // The result is recomputed only when sectionStatus changes by equality, not on every
        // recomposition.
        state.sectionStatus.values.any { it == SectionTileState.LOADING }
    }

    // Stop the pull-to-refresh indicator once no section is loading
    LaunchedEffect(anyLoading) {
        // The effect runs only when anyLoading changes, so the indicator stops when loading moves
        // from some sections to none while a refresh is active.
        if (!anyLoading && pullToRefreshState.isRefreshing) {
            pullToRefreshState.endRefresh()
        }
    }

    // nestedScroll routes the list's overscroll to the pull-to-refresh state, so dragging down at
    // the top of the list starts a refresh.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(pullToRefreshState.nestedScrollConnection),
    ) {
        // The top bar floats over the list at zIndex 1, not in it. The second modifier registers
        // the anchor id that the first coachmark step looks up.
        TrackerTopBar(
            state.profileSwitcherOpen,
            callbacks.onProfileSwitcherToggle,
            callbacks.onMoreToolsRequested,
            Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .statusBarsPadding()
                .zIndex(1f),
            Modifier
                .testTag("coachmarkAnchorProfileSwitcher")
                .coachmarkAnchor("coachmarkAnchorProfileSwitcher", registry),
        )

        // Top padding keeps the first item under the floating top bar. The section gap goes
        // between items, not around each section's group.
        LazyColumn(
            modifier = Modifier.testTag("trackerContentList"),
            state = listState,
            contentPadding = PaddingValues(top = ListBottomPadding, bottom = TrackerSpacing.screenEdge),
            verticalArrangement = Arrangement.spacedBy(TrackerSpacing.sectionGap),
        ) {
            // Week picker
            item {
                // The week picker always appears, whatever the section statuses, and receives the
                // same registry that the coachmark steps query.
                WeekPickerSticky(state = state, callbacks = callbacks, registry = registry)
            }

            // WeeklyRecordSection
            trackerSection(
                state.sectionStatus[TrackerSection.WEEKLY_RECORD],
                R.string.preg_tracker_part_weekly_record,
                onRetry = { callbacks.onRetrySection(TrackerSection.WEEKLY_RECORD) },
            ) { weeklyRecord(state, callbacks, registry) }

            // JourneySection
            trackerSection(
                state.sectionStatus[TrackerSection.JOURNEY],
                R.string.preg_tracker_part_journey,
                onRetry = { callbacks.onRetrySection(TrackerSection.JOURNEY) },
            ) { journey(state, callbacks, registry) }

            // ChecklistSection
            trackerSection(
                state.sectionStatus[TrackerSection.CHECKLIST],
                R.string.preg_tracker_part_checklist,
                onRetry = { callbacks.onRetrySection(TrackerSection.CHECKLIST) },
            ) { checklist(state, callbacks, registry) }

            // CommunitySection
            trackerSection(
                state.sectionStatus[TrackerSection.READS],
                R.string.preg_tracker_part_reads,
                onRetry = { callbacks.onRetrySection(TrackerSection.READS) },
            ) { reads(state, registry, callbacks) }

            // Footer
            item { Spacer(modifier = Modifier.height(ListBottomPadding)) }
        }

        // The dropdown is drawn after the list, and zIndex 2 puts it above the top bar at 1. Open
        // state and toggling both come from state.profileSwitcherOpen and onProfileSwitcherToggle.
        ProfileSwitcherDropdown(
            state.profileSwitcherOpen,
            state.babyAvatarUrl,
            state.babyName,
            state.dueDateDisplay,
            state.kids,
            callbacks.onManagePregnancy,
            callbacks.onEditChildRequested,
            callbacks.onAddChildRequested,
            callbacks.onProfileSwitcherToggle,
            callbacks.onKidClicked,
            Modifier
                .fillMaxSize()
                .zIndex(2f),
        )

        // Sheet layer — controlled by state.activeSheet
        when (state.activeSheet) {
            // No active sheet means no sheet is composed.
            null -> {}
            TrackerSheet.SHARE_CARD -> {
                ShareCardSheet(
                    state.currentWeek,
                    state.sizeComparison.name,
                    state.sizeComparison.emoji,
                    state.sizeComparison.imageUrl,
                    state.sizeInsight,
                    state.babyLength,
                    state.babyWeight,
                    callbacks.onSheetDismissed,
                    callbacks.onSizeCardDownloaded,
                    callbacks.onSizeCardShared,
                )
            }
            TrackerSheet.MILESTONE_DETAIL -> {
                // With no selected milestone week, the current week is used. For example, null and
                // currentWeek 20 give week 20.
                val week = state.selectedMilestoneWeek ?: state.currentWeek
                // If no milestone has that week, the sheet still opens, with empty symptom,
                // development and care lists.
                val milestone = state.milestones.firstOrNull { it.week == week }
                MilestoneSheet(
                    week,
                    milestone?.symptoms ?: emptyList(),
                    milestone?.babyDevelopment ?: emptyList(),
                    milestone?.care ?: emptyList(),
                    callbacks.onSheetDismissed,
                    callbacks.onMilestoneTabSwitched,
                )
            }
            TrackerSheet.PREGNANCY_OPTIONS -> {
                PregnancyOptionsSheet(
                    state.babyName,
                    state.babyAvatarUrl,
                    state.dueDateDisplay,
                    callbacks.onBabyProfileEdit,
                    {
                        // Born and loss confirmations close the sheet before running their action.
                        // Delete is passed straight through, and the sheet gets
                        // isDeletingPregnancy to reflect progress while it stays open.
                        callbacks.onSheetDismissed()
                        callbacks.onBabyBornConfirmed()
                    },
                    {
                        callbacks.onSheetDismissed()
                        callbacks.onPregnancyLossConfirmed()
                    },
                    callbacks.onDeletePregnancyConfirmed,
                    state.isDeletingPregnancy,
                    callbacks.onSheetDismissed,
                )
            }
            TrackerSheet.AVOID_GUIDE -> {
                // Kind defaults to FOOD. Any kind other than FOOD takes the activities lists.
                val selectedKind = state.avoidSheetKind ?: GuideKind.FOOD
                val week = state.currentWeek
                val avoidItems = if (selectedKind == GuideKind.FOOD) state.foodAvoid else state.activitiesAvoid
                val safeItems = if (selectedKind == GuideKind.FOOD) state.foodRecommended else state.activitiesRecommended
                AvoidGuideSheet(
                    selectedKind,
                    week,
                    safeItems,
                    avoidItems,
                    callbacks.onSheetDismissed,
                    { guideKind: GuideKind ->
                        callbacks.onGuideFullOpened(guideKind.name.lowercase())
                        // The guide name is logged in lowercase, for example ACTIVITIES becomes
                        // "activities", and the sheet is closed before navigation.
                        callbacks.onSheetDismissed()
                        // This when is an expression with no else, so FOOD and ACTIVITIES must be
                        // every GuideKind entry. Adding one makes this fail to compile until it
                        // gets a path.
                        val path = when (guideKind) {
                            GuideKind.FOOD -> "/food"
                            GuideKind.ACTIVITIES -> "/activities"
                        }
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tap://app$path")))
                    },
                    { tabName: String ->
                        callbacks.onGuideTabSwitched(selectedKind.name.lowercase(), tabName)
                    },
                )
            }
            TrackerSheet.BABY_PROFILE -> {
                BabyProfileSheet(
                    state.babyName,
                    state.babyAvatarId,
                    state.babyAvatarUrl,
                    state.dueDate,
                    state.dueDateDisplay,
                    state.avatars,
                    state.isSavingBabyProfile,
                    callbacks.onBabyProfileSaved,
                    callbacks.onSheetDismissed,
                )
            }
            TrackerSheet.FEEDBACK -> {
                FeedbackSheet(
                    state.feedbackRating,
                    state.feedbackTagsByRating[state.feedbackRating],
                    state.feedbackTagsLoadFailed,
                    state.feedbackSelectedTagIds,
                    state.feedbackOtherText,
                    state.feedbackSubmitting,
                    state.feedbackSubmitted,
                    callbacks.onFeedbackRatingSelected,
                    callbacks.onFeedbackTagToggled,
                    callbacks.onFeedbackOtherTextChanged,
                    callbacks.onFeedbackSubmit,
                    callbacks.onSheetDismissed,
                )
            }
            else -> {}
        }

        // The indicator is composed only while the user is pulling, when progress is above 0, or
        // while a refresh runs. Its offset matches the list's top padding, so it appears under the
        // top bar.
        if (pullToRefreshState.progress > 0f || pullToRefreshState.isRefreshing) {
            PullToRefreshContainer(
                state = pullToRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .statusBarsPadding()
                    .padding(top = ListBottomPadding)
                    .zIndex(2f),
                containerColor = trackerColors().surface,
                contentColor = trackerColors().primary,
            )
        }

        // Coachmark overlay — always on top
        val steps = remember(showCoachmark) {
            // Steps are rebuilt only when showCoachmark changes; status and data changes while the
            // tour is visible do not alter the list. There are at least two steps and at most
            // seven. For example, all sections READY, week 2, no checklist items and some
            // questions give profile, week, quick actions, milestone and community, which is five.
            buildList {
                // Each step finds its target at the time it is asked, through registry.findBounds
                // with the same id string used for its anchor.
                add(CoachmarkStep(
                    id = "coachmarkAnchorProfileSwitcher",
                    titleRes = R.string.preg_tracker_coachmark_profile_title,
                    bodyRes = R.string.preg_tracker_coachmark_profile_body,
                    targetBoundsProvider = { registry.findBounds("coachmarkAnchorProfileSwitcher") },
                ))
                add(CoachmarkStep(
                    id = "coachmarkAnchorWeekPicker",
                    titleRes = R.string.preg_tracker_coachmark_week_title,
                    bodyRes = R.string.preg_tracker_coachmark_week_body,
                    targetBoundsProvider = { registry.findBounds("coachmarkAnchorWeekPicker") },
                ))
                // Steps that point into the weekly record are added only when that section
                // rendered its content, since an error or loading card has no such anchors.
                if (state.sectionStatus[TrackerSection.WEEKLY_RECORD] == SectionTileState.READY) {
                    // The size step needs week 3 or later; at week 2 it is skipped and the tour
                    // goes from the week picker to quick actions.
                    if (state.currentWeek >= 3) {
                        add(CoachmarkStep(
                            id = "coachmarkAnchorSizeHero",
                            titleRes = R.string.preg_tracker_coachmark_size_title,
                            bodyRes = R.string.preg_tracker_coachmark_size_body,
                            targetBoundsProvider = { registry.findBounds("coachmarkAnchorSizeHero") },
                        ))
                    }
                    // The extra provider adds a second target for this step, under the activities
                    // quick-action anchor.
                    add(CoachmarkStep(
                        id = "coachmarkAnchorQuickActions",
                        titleRes = R.string.preg_tracker_coachmark_avoid_title,
                        bodyRes = R.string.preg_tracker_coachmark_avoid_body,
                        targetBoundsProvider = { registry.findBounds("coachmarkAnchorQuickActions") },
                        extraTargetProviders = listOf({ registry.findBounds("coachmarkAnchorQuickActionsActivities") }),
                    ))
                }
                // The milestone step needs JOURNEY to be READY.
                if (state.sectionStatus[TrackerSection.JOURNEY] == SectionTileState.READY) {
                    add(CoachmarkStep(
                        id = "coachmarkAnchorMilestoneTimeline",
                        titleRes = R.string.preg_tracker_coachmark_milestone_title,
                        bodyRes = R.string.preg_tracker_coachmark_milestone_body,
                        targetBoundsProvider = { registry.findBounds("coachmarkAnchorMilestoneTimeline") },
                    ))
                }
                // Steps checklist and community — only when Ready AND data is present
                if (state.sectionStatus[TrackerSection.CHECKLIST] == SectionTileState.READY && state.checklistItems.isNotEmpty()) {
                    // The checklist step needs CHECKLIST READY and at least one item.
                    add(CoachmarkStep(
                        id = "coachmarkAnchorChecklist",
                        titleRes = R.string.preg_tracker_coachmark_checklist_title,
                        bodyRes = R.string.preg_tracker_coachmark_checklist_body,
                        targetBoundsProvider = { registry.findBounds("coachmarkAnchorChecklist") },
                    ))
                }
                // The community step needs READS READY and at least one question.
                if (state.sectionStatus[TrackerSection.READS] == SectionTileState.READY && state.questions.isNotEmpty()) {
                    add(CoachmarkStep(
                        id = "coachmarkAnchorCommunity",
                        titleRes = R.string.preg_tracker_coachmark_community_title,
                        bodyRes = R.string.preg_tracker_coachmark_community_body,
                        targetBoundsProvider = { registry.findBounds("coachmarkAnchorCommunity") },
                    ))
                }
            }
        }

        // Composed last, so it draws above the other children of this Box. Visibility follows
        // showCoachmark, and finishing calls onCoachmarkDismiss; coachmarkStartStep, when not
        // null, sets the first step shown.
        CoachmarkOverlay(
            steps = steps,
            visible = showCoachmark,
            scrollState = listState,
            initialStepIndex = coachmarkStartStep,
            onDone = onCoachmarkDismiss,
        )
    }
}

// ─── LazyListScope extension helpers ────────────────────────────────────────

private fun LazyListScope.trackerSection(
    status: SectionTileState?,
    titleRes: Int,
    onRetry: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // Only READY lets the section's content add its own items. ERROR and LOADING each add exactly
    // one item, so the list keeps a slot for every section.
    when (status) {
        // The content lambda runs in this LazyListScope and may add any number of items.
        SectionTileState.READY -> content()
        SectionTileState.ERROR -> {
            item {
                // The card shows the section's localized title, and the retry callback calls
                // onRetrySection for that section.
                SectionErrorCard(
                    stringResource(titleRes),
                    onRetry,
                    Modifier.padding(horizontal = TrackerSpacing.screenEdge),
                )
            }
        }
        // A status missing from the map is treated like LOADING, so a section with no entry shows
        // a loading card instead of nothing.
        SectionTileState.LOADING, null -> {
            item {
                SectionLoadingCard(
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }
        }
    }
}
