package core.extensions

import android.content.Context
import app.core.base.CoreApp

/**
 * The application, which hands out the screens' intents; null when it is not a [CoreApp].
 */
object NavigatorProvider {

    fun getNavigator(context: Context): CoreApp? = context.applicationContext as? CoreApp
}
