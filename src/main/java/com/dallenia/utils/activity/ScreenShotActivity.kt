/*
 * Full-screen viewer for a screenshot passed in the launching intent, either as encoded image
 * bytes or as a content Uri. onCreate decodes whichever is present into one ImageView built in
 * code. createIntent is the matching way to build that intent.
 */
package com.dallenia.utils.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.ui.BitmapHelper

/**
 * Shows a screenshot handed over by [BaseActivity.openScreenShotActivity], either as raw bytes or
 * as a content path.
 */
class ScreenShotActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        // The bytes win over the path when both are given.
        val bytes = intent.getByteArrayExtra(EXTRA_BYTES)
        val path: Uri? = intent.getParcelableExtra(EXTRA_PATH)
        val bitmap = if (bytes != null) {
            // The whole array is decoded at full size. Bytes that do not form an image give null.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else if (path != null) {
            // The path is decoded through BitmapHelper with default decode options.
            BitmapHelper.decodeSampledBitmap(this, path, BitmapFactory.Options())
        } else {
            null
        }
        // When decoding yields no bitmap, the activity still opens with an empty view.
        bitmap?.let { imageView.setImageBitmap(it) }
        setContentView(imageView)
    }

    companion object {
        private const val EXTRA_BYTES = "screenshot_bytes"
        private const val EXTRA_PATH = "screenshot_path"

        /**
         * Both extras are written even when null, and onCreate treats a null extra as absent.
         */
        fun createIntent(context: Context, byteArray: ByteArray?, path: Uri?): Intent {
            val intent = Intent(context, ScreenShotActivity::class.java)
            intent.putExtra(EXTRA_BYTES, byteArray)
            intent.putExtra(EXTRA_PATH, path)
            return intent
        }
    }
}
