package app.pregnancy

/**
 * Three headed lists shown for a week: the baby's changes, how the mother may feel, and care tips.
 */
data class TrimesterGuide(
    val babyChangesTitle: String,
    val babyChanges: List<String>,
    val symptomsTitle: String,
    val symptoms: List<String>,
    val careTipsTitle: String,
    val careTips: List<String>,
)
