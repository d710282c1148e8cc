package app.overview.model

/**
 * Both key and label are required; equality compares both fields.
 */
internal data class SizeCategoryUi(
    val key: String,
    val label: String
)
