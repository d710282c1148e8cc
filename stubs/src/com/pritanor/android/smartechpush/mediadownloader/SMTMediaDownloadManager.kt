// Stand-in for the push SDK (com.pritanor.android.smartechpush), whose core no registry serves:
// the listener that the media download tasks report to.
package com.pritanor.android.smartechpush.mediadownloader

class SMTMediaDownloadManager {
    interface AsyncDownloadListener {
        fun onDownloadSuccess()
        fun onDownloadError()
    }
}
