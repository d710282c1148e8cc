/*
 * Supplies one shared result callback that ignores both its key and its bundle.
 */
package com.dallenia.community.ui

import android.os.Bundle

val NoOpResultListener: (String, Bundle?) -> Unit = { _, _ -> }
