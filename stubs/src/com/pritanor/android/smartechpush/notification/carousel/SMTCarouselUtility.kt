// Stand-in for the carousel helpers of the push SDK (com.pritanor.android.smartechpush), whose core
// no registry serves: the click intent of one carousel image.
package com.pritanor.android.smartechpush.notification.carousel

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import com.pritanor.android.smartechpush.notification.SMTPNUtility

object SMTCarouselUtility {
    /** Opens the app with the set-up, the clicked item's deep link and the kind of click. */
    @JvmStatic
    fun getPendingIntent(context: Context, setup: SMTCarouselSetup, deeplink: String?, itemClicked: Int): PendingIntent? {
        val extras = Bundle()
        extras.putString("trid", setup.trid)
        extras.putString("type", setup.notifType)
        extras.putString("deeplink", deeplink)
        extras.putInt("carouselItemClicked", itemClicked)
        extras.putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", setup)
        return SMTPNUtility.getPendingIntentForPnClick(context, SMTPNUtility.getRandomId(), extras)
    }
}
