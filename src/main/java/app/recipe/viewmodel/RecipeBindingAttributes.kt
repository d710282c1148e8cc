package app.recipe.viewmodel

/**
 * The layout attributes of the recipe rows' binding adapters.
 */
const val BACKGROUND_IMAGE = "backgroundImage"

const val CARD_WIDTH = "cardWidth"

const val PROPERTIES = "properties"
