/*
 * Describes one week's timeline milestone and its TimelineStatus. The symptom, development and
 * care lists default to empty.
 */
package app.overview.model

data class MilestoneUi(
    val week: Int,
    val label: String,
    val desc: String,
    val state: TimelineStatus,
    val symptoms: List<String> = emptyList(),
    val babyDevelopment: List<String> = emptyList(),
    val care: List<String> = emptyList(),
)
