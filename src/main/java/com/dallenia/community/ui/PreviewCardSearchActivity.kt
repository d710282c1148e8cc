/*
 * Opens the product tag search; callers obtain the intent from createIntent and start it for a
 * result to receive the chosen product.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [ProductTagSearchFragment], which returns the chosen product to the caller under
 * "product_detail" with RESULT_OK.
 */
class PreviewCardSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation, so recreation keeps the restored fragment instead of replacing
        // it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ProductTagSearchFragment.create())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, PreviewCardSearchActivity::class.java)
    }
}
