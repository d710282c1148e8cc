package app.pregnancy

/**
 * One week of PregnancyWeeks.weekInfos: a short title, a one-line summary and the message told in
 * the baby's voice.
 */
data class WeekInfo(
    val title: String,
    val summary: String,
    val babyMessage: String,
)
