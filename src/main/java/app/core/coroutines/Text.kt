package app.core.coroutines

/**
 * Allows us to easily show text either via string resource or via actual strings
 */
sealed class Text
