/*
 * Models the screen state as three alternatives: loading, failure with an optional message, or
 * success carrying every displayed value. Success holds week and day position, size comparison,
 * baby profile, milestones, facts, checklist, articles, guidance lists, feedback form state,
 * profile switcher and ad settings. All of these are read-only constructor properties with
 * defaults, so a new state comes from copy() with the changed fields. A success state can still
 * mark single sections as loading through its per-section status map.
 */
package com.dallenia.pregnancytracker.ui

import app.kids.TrackerSettings
import app.overview.model.ArticleUi
import app.overview.model.AvatarUi
import app.overview.model.ChecklistItemUi
import app.overview.model.FactUi
import app.overview.model.FeedbackRatingBucketUi
import app.overview.model.GuidanceItemUi
import app.overview.model.KidProfileUi
import app.overview.model.SectionStatus as LoadState
import app.overview.model.MilestoneUi
import app.overview.model.CommunityQuestion
import app.overview.model.SharePromptKind
import app.overview.model.SizeCategoryUi
import app.overview.model.SizeComparisonUi
import app.overview.model.TagCategory
import app.overview.model.TrackerSection

/**
 * Being sealed, a when expression over this type must cover the three nested variants or add an
 * else branch, so adding a variant makes such expressions fail to compile until they handle it.
 */
sealed interface TrackerUiState {
    /**
     * A single shared instance with no payload; equality and toString come from data object.
     */
    data object LoadingState : TrackerUiState
    /**
     * The message defaults to null, so consumers must supply their own text when none is given.
     */
    data class ErrorState(val message: String? = null) : TrackerUiState
    /**
     * Every property has a default, so SuccessState() alone is valid: for example, week 20 of 40,
     * day 1, empty lists, and every TrackerSection entry mapped to LOADING.
     */
    data class SuccessState(
        val totalWeeks: Int = 40,
        val currentWeek: Int = 20,
        val currentDay: Int = 1,
        val selectedWeek: Int = 20,
        val selectedDay: Int = 1,

        val selectedCategory: String = "",
        val sizeCategories: List<SizeCategoryUi> = emptyList(),

        val sizeComparison: SizeComparisonUi = SizeComparisonUi(),
        val prevSizeEmoji: String = "",
        val nextSizeEmoji: String = "",
        val prevSizeImageUrl: String = "",
        val nextSizeImageUrl: String = "",
        val sizeInsight: String = "",

        val babyLength: String = "",
        val babyWeight: String = "",
        val trimesterLabel: String = "",
        val daysUntilDue: Int = 0,
        val dueDate: String = "",
        val dueDateDisplay: String = "",
        val progressPercent: Int = 0,

        val babyName: String = "",
        val babyAvatarUrl: String = "",
        val babyAvatarId: String = "",
        val babyMessage: String = "",
        val avatars: List<AvatarUi> = emptyList(),

        val milestones: List<MilestoneUi> = emptyList(),
        val facts: List<FactUi> = emptyList(),
        val currentFactIndex: Int = 0,
        val checklistItems: List<ChecklistItemUi> = emptyList(),
        val checklistDoneCount: Int = 0,
        val checklistTotalCount: Int = 0,
        val checklistPercent: Int = 0,

        val articles: List<ArticleUi> = emptyList(),
        val questions: List<CommunityQuestion> = emptyList(),

        val foodRecommended: List<GuidanceItemUi> = emptyList(),
        val foodAvoid: List<GuidanceItemUi> = emptyList(),
        val activitiesRecommended: List<GuidanceItemUi> = emptyList(),
        val activitiesAvoid: List<GuidanceItemUi> = emptyList(),

        // Every section starts out in the loading state.
        val sectionStatus: Map<TrackerSection, LoadState> = TrackerSection.entries.associateWith { LoadState.LOADING },

        val adConfigs: List<TrackerSettings.AdConfig> = emptyList(),
        val activeSheet: SharePromptKind? = null,

        val selectedMilestoneWeek: Int? = null,

        val avoidSheetKind: TagCategory? = null,
        val feedbackTagsByRating: Map<Int, FeedbackRatingBucketUi> = emptyMap(),
        val feedbackTagsLoadFailed: Boolean = false,
        val feedbackRating: Int = 0,
        val feedbackRatingId: Int? = null,
        val feedbackSelectedTagIds: Set<Int> = emptySet(),
        val feedbackOtherText: String = "",
        val feedbackSubmitting: Boolean = false,
        val feedbackSubmitted: Boolean = false,

        val profileSwitcherOpen: Boolean = false,
        val kids: List<KidProfileUi> = emptyList(),
        val isSavingBabyProfile: Boolean = false,
        val isDeletingPregnancy: Boolean = false,
    ) : TrackerUiState {
        // Computed on each read and declared outside the constructor, so it is left out of equals,
        // copy and toString and always matches adConfigs. An empty list gives false, and one entry
        // gives true.
        val hasAdConfigs: Boolean get() = adConfigs.isNotEmpty()
    }
}
