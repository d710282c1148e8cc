// Stand-in for the push SDK (com.pritanor.android.smartechpush), whose core no registry serves:
// the state of a notification's media download.
package com.pritanor.android.smartechpush.mediadownloader

enum class DownloadStatus(val value: String) {
    PENDING("pending"),
    COMPLETED("completed"),
    FAILED("failed")
}
