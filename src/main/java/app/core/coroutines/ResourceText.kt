/*
 * A Text variant that carries a string resource id instead of literal text.
 */
package app.core.coroutines

import androidx.annotation.StringRes

data class ResourceText(@StringRes val resId: Int) : Text()
