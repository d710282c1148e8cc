// Stand-in for the notification types of the push/in-app marketing SDK (com.pritanor.android),
// whose core no registry serves: the types the app compares against.
package com.pritanor.android.notification

enum class SMTNotificationType(val type: String) {
    BIG_IMAGE("image")
}
