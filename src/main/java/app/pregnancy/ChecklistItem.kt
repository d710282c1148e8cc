package app.pregnancy

/** A checklist entry of a trimester: its text, a priority label ("Important", "Recommended", "Optional") and whether it is done. */
data class ChecklistItem(
    val text: String,
    val priority: String,
    val done: Boolean,
)
