package clicks

/**
 * Opens the baby-size gallery of the given type at a week or month.
 */
interface ImageClickListener {
    fun openBabySizeGallery(type: String, weekOrMonth: Int)
}
