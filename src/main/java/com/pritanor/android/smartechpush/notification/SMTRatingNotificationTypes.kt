/*
 * Numeric codes for rating notification styles: 1 for icons, 2 for text.
 */
package com.pritanor.android.smartechpush.notification

enum class SMTRatingNotificationTypes(val type: Int?) {
    NOTIF_RB_TYPE_ICON(1),//Icon
    NOTIF_RB_TYPE_TEXT(2)//Text
}
