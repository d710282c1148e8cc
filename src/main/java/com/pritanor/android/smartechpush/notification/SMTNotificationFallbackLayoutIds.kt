package com.pritanor.android.smartechpush.notification

/**
 * Each id equals the default layout of its kind: 21, 71 and 91.
 */
enum class SMTNotificationFallbackLayoutIds(val flid: Int) {
    IMAGE_ONLY(21),//Image only
    LANDSCAPE_CAROUSEL(71),//Landscape carousel
    PORTRAIT_CAROUSEL(91)//Portrait carousel
}
