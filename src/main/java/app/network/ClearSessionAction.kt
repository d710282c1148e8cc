package app.network

import android.content.Context
import app.ui.LogoutHelper

internal class ClearSessionAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Creates a new LogoutHelper only so it can call logout.
        LogoutHelper().logout(context)
    }
}
