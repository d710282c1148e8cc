package app.network

import android.content.Context
import app.ui.VIPCampaignsPagerFragment

internal class ClearSessionAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Creates a new fragment instance only so it can call logout.
        VIPCampaignsPagerFragment().logout(context)
    }
}
