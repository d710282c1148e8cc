package com.dallenia.privario.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.privario.data.dtos.ParentTownStickerImages
import com.dallenia.utils.activity.BaseActivity
import community.R
import feedback.FeedbackRepository

/**
 * Asks the system's picker for an image and copies the picked image to a file. Without
 * "addSticker" that file goes back to the caller as the extra "path" (request 1000). With it, the
 * photo booth: the stored frames are offered by [FrameSelectionFragment] in a frame picker (this activity started with [SELECT_FRAME]), and the photo with the chosen frame
 * goes on to [PostPhotoActivity], whose result goes back to the caller.
 */
class PrivaRioActivity : BaseActivity() {

    private var photoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra(SELECT_FRAME, false)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, FrameSelectionFragment.newInstance())
                    .commit()
            } else {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
            }
        }
        photoPath = savedInstanceState?.getString("photoPath")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photoPath", photoPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val frame = data?.getParcelableExtra<ParentTownStickerImages>("ParentTownStickerImages")
        if (requestCode == SELECT_FRAME_REQUEST && resultCode == RESULT_OK && frame != null && photoPath != null) {
            startActivityForResult(Intent(this, PostPhotoActivity::class.java)
                .putExtra("saved_sticker_image", photoPath)
                .putExtra("added_frame", frame.id.toString())
                .putStringArrayListExtra("added_sticker", ArrayList()), POST_PHOTO)
            return
        }
        if (requestCode == POST_PHOTO) setResult(resultCode, data)
        if (requestCode == PICK_IMAGE) {
            val picked = data?.data?.let { FeedbackRepository(this).saveUriToTempFile(this, it, "privario_image")?.first }
            if (resultCode == RESULT_OK && picked != null && intent.getBooleanExtra("addSticker", false)) {
                photoPath = picked.absolutePath
                startActivityForResult(newIntent(this).putExtra(SELECT_FRAME, true), SELECT_FRAME_REQUEST)
                return
            }
            if (resultCode == RESULT_OK && picked != null) setResult(RESULT_OK, Intent().putExtra("path", picked.absolutePath))
        }
        finish()
    }

    companion object {
        private const val PICK_IMAGE = 1
        private const val SELECT_FRAME_REQUEST = 2
        private const val POST_PHOTO = 3
        private const val SELECT_FRAME = "select_frame"

        fun newIntent(context: Context): Intent = Intent(context, PrivaRioActivity::class.java)

        fun createIntent(context: Context): Intent = newIntent(context)
    }
}
