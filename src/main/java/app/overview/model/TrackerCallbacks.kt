package app.overview.model

/**
 * Grouped callback lambdas for the tracker screen.
 *
 * Every callback defaults to a no-op.
 */
data class TrackerCallbacks(
    val onWeekSelected: (Int) -> Unit = {},
    val onDaySelected: (Int) -> Unit = {},
    val onRefresh: () -> Unit = {},
    val onRetrySection: (TrackerSection) -> Unit = {},
    val onCategorySelected: (String) -> Unit = {},
    val onChecklistItemToggled: (Int) -> Unit = {},
    val onShareClicked: () -> Unit = {},
    val onMilestoneClicked: (Int) -> Unit = {},
    val onSheetDismissed: () -> Unit = {},
    val onProfileSwitcherToggle: () -> Unit = {},
    val onManagePregnancy: () -> Unit = {},
    val onBabyProfileEdit: () -> Unit = {},
    val onBabyProfileSaved: (String, String, String) -> Unit = { _, _, _ -> },
    val onBabyBornConfirmed: () -> Unit = {},
    val onPregnancyLossConfirmed: () -> Unit = {},
    val onDeletePregnancyConfirmed: () -> Unit = {},
    val onMoreToolsRequested: () -> Unit = {},
    val onQuickActionClicked: (String) -> Unit = {},
    val onNextFact: () -> Unit = {},
    val onDueDateEdit: () -> Unit = {},
    val onArticleClicked: (Int) -> Unit = {},
    val onSeeAllArticlesRequested: () -> Unit = {},
    val onSeeFullChecklistRequested: () -> Unit = {},
    val onAddChildRequested: () -> Unit = {},
    val onEditChildRequested: (Int) -> Unit = {},
    val onSizeCardShared: () -> Unit = {},
    val onSizeCardDownloaded: () -> Unit = {},
    val onMilestoneTabSwitched: (String) -> Unit = {},
    val onGuideTabSwitched: (String, String) -> Unit = { _, _ -> },
    val onGuideFullOpened: (String) -> Unit = {},
    val onQuestionClicked: (String, Int) -> Unit = { _, _ -> },
    val onKidClicked: (Int) -> Unit = {},
    val onFeedbackRatingSelected: (Int) -> Unit = {},
    val onFeedbackTagToggled: (Int) -> Unit = {},
    val onFeedbackOtherTextChanged: (String) -> Unit = {},
    val onFeedbackSubmit: () -> Unit = {}
)
