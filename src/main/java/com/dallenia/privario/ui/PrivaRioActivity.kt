package com.dallenia.privario.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R
import feedback.FeedbackRepository

/**
 * With "addSticker" it hosts [FrameSelectionFragment]; the chosen frame is returned to the caller
 * as this activity's result. Without it, it asks the system's picker for an image and returns a
 * copy of the picked image's file as the extra "path", which its callers (request 1000) read.
 */
class PrivaRioActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra("addSticker", false)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FrameSelectionFragment.newInstance())
                    .commit()
            } else {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_IMAGE) return
        val picked = data?.data?.let { FeedbackRepository(this).saveUriToTempFile(this, it, "privario_image")?.first }
        if (resultCode == RESULT_OK && picked != null) setResult(RESULT_OK, Intent().putExtra("path", picked.absolutePath))
        finish()
    }

    companion object {
        private const val PICK_IMAGE = 1

        fun newIntent(context: Context): Intent = Intent(context, PrivaRioActivity::class.java)

        fun createIntent(context: Context): Intent = newIntent(context)
    }
}
