/*
 * Numeric codes for the two multiple-image notification styles, stored as nullable Ints.
 */
package com.pritanor.android.smartechpush.notification

enum class SMTMultipleImagesNotificationTypes(val type: Int?) {
    SMT_ICON_TYPE(1),
    SMT_ICON_AND_TEXT_TYPE(2)//Icon and Text
}
