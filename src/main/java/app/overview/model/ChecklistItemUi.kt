/*
 * One checklist row with its index, text and done flag; task id and status default to empty.
 */
package app.overview.model

data class ChecklistItemUi(
    val index: Int,
    val taskId: String = "",
    val text: String,
    val status: String = "",
    val done: Boolean
)
