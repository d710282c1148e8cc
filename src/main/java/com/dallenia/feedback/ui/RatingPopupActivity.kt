/*
 * Hosts RatingPopupFragment in a window that lets outside touches through, passing it a source
 * string read from the launch intent.
 */
package com.dallenia.feedback.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import fragment.injection.RatingPopupFragment
import app.tordalin.InjectableRatingPopupActivity

class RatingPopupActivity : InjectableRatingPopupActivity() {

  companion object {
    /**
     * createIntent stores the caller's source under this key; onCreate reads it back, using N/A
     * when it is absent.
     */
    const val EXTRA_SOURCE = "extra_source"

    fun createIntent(context: Context, source: String): Intent {
      return Intent(context, RatingPopupActivity::class.java).apply {
        putExtra(EXTRA_SOURCE, source)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
    window.setFlags(
      WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
      WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    )
    // Getting source where from this activity has opened.
    val source: String = intent.getStringExtra(EXTRA_SOURCE) ?: "N/A"
    // Runs only on first creation; after recreation the fragment manager restores the existing
    // fragment, so replacing again would build a second one.
    if (savedInstanceState == null) {
      val ratingPopupFragment = RatingPopupFragment.newInstance(source)
      supportFragmentManager
        .beginTransaction()
        .replace(android.R.id.content, ratingPopupFragment)
        .commit()
    }
  }
}
