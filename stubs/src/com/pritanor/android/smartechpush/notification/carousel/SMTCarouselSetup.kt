// Stand-in for the carousel set-up of the push SDK (com.pritanor.android.smartechpush), whose core
// no registry serves: what a carousel or multiple-images notification is drawn from, passed along
// in its click intents.
package com.pritanor.android.smartechpush.notification.carousel

import android.os.Parcelable
import com.pritanor.android.smartechpush.notification.models.SMTCarouselItemData
import com.pritanor.android.smartechpush.notification.models.SMTNotificationUi
import kotlinx.parcelize.Parcelize

@Parcelize
class SMTCarouselSetup(
    @JvmField var trid: String? = null,
    @JvmField var notifType: String? = null,
    @JvmField var bigContentTitle: String? = null,
    @JvmField var bigContentText: String? = null,
    @JvmField var contentSubtitle: String? = null,
    @JvmField var carouselNotificationId: Int = 0,
    @JvmField var currentStartIndex: Int = 0,
    @JvmField var carouselItems: ArrayList<SMTCarouselItemData>? = null,
    @JvmField var mSmtUi: SMTNotificationUi? = null
) : Parcelable
