// Stand-in for the notification model of the push SDK (com.pritanor.android.smartechpush), whose
// core no registry serves: the fields the media download tasks and layout generators read and write.
package com.pritanor.android.smartechpush.notification.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class SMTNotificationData {
    @JvmField var mNotificationType: String? = null
    @JvmField var mSubtitle: String? = null
    @JvmField var mMediaUrl: String? = null
    @JvmField var mMediaLocalPath: String? = null
    @JvmField var mDownloadStatus: String? = null
    @JvmField var mIsForInbox: Boolean = false
    @JvmField var mActionButtonList: ArrayList<SMTActionButtonData>? = null
    @JvmField var mSmtUi: SMTNotificationUi? = null
}

/** One action button: its label and the deep link it opens. */
class SMTActionButtonData {
    @JvmField var actionName: String? = null
    @JvmField var actionDeeplink: String? = null
}

/**
 * The notification's custom layout: layout id, background colour (bgc) or gradient (bggc:
 * orientation, two colours, gradient type), collapsed view and layout options.
 */
@Parcelize
class SMTNotificationUi(
    @JvmField var lid: Int? = null,
    @JvmField var bgc: String? = null,
    @JvmField var bggc: List<String>? = null,
    @JvmField var cs: SMTCollapsedView? = null,
    @JvmField var smtLayoutUI: SMTLayoutUi? = null
) : Parcelable

/**
 * The collapsed view: its layout type (1 = image in the overlay slot or full-width flipper, 2 =
 * flipper beside the text), image url and saved image, and for carousels the transition effect
 * (1 slide, 2 fade, otherwise none) and the seconds between flips.
 */
@Parcelize
class SMTCollapsedView(
    @JvmField var layoutType: Int? = null,
    @JvmField var transitionEffect: Int? = null,
    @JvmField var transitionRate: Int = 0,
    @JvmField var img: String? = null,
    @JvmField var imgLocalMediaURL: String? = null
) : Parcelable

/**
 * Layout options: the overlay colour or gradient ([unused, colour 1, colour 2, orientation]), the
 * per-image overlays and seconds between flips of a carousel, the multiple-images type and where
 * the images sit (1 left, 3 right, otherwise fixed).
 */
@Parcelize
class SMTLayoutUi(
    @JvmField var overLayColor: String? = null,
    @JvmField var overLayGradient: List<String>? = null,
    @JvmField var carouselOverlay: List<SMTCarouselOverlayData>? = null,
    @JvmField var autoCarouselSpeed: Int? = null,
    @JvmField var layoutType: Int? = null,
    @JvmField var imagesPos: Int? = null
) : Parcelable

/** One image of a carousel or multiple-images notification: the saved image, its deep link and texts. */
@Parcelize
class SMTCarouselItemData(
    @JvmField var mMediaLocalPath: String? = null,
    @JvmField var imgDeeplink: String? = null,
    @JvmField var imgTitle: String? = null,
    @JvmField var imgMsg: String? = null
) : Parcelable

/**
 * The overlay of the carousel images at [positions] ("-" separated indices): a colour, or a
 * gradient as [unused, colour 1, colour 2, orientation].
 */
@Parcelize
class SMTCarouselOverlayData(
    @JvmField var positions: String? = null,
    @JvmField var bgColor: String? = null,
    @JvmField var bgGradient: List<String>? = null
) : Parcelable
