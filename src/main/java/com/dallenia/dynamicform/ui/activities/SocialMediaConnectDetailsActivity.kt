/*
 * Shows a social account detail fragment built from a string map passed in the launch intent,
 * under a toolbar with an up arrow. createIntent packs the map as a serializable extra that
 * loadExtras reads back in onCreate before the fragment is created. When a result with request
 * code 7 or 1010 arrives, the fragment is replaced by a fresh one built from the same map, so the
 * details are reloaded.
 */
package com.dallenia.dynamicform.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.dynamicform.inject.SocialMediaConnectDetailsActivityBase
import core.extensions.addFragment
import core.extensions.replaceFragment
import app.dynamicform.ui.SocialDetailFragment
import app.resources3.DrawableIds
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.resources3.StringRes

class SocialMediaConnectDetailsActivity : SocialMediaConnectDetailsActivityBase() {
    private lateinit var toolbar: Toolbar
    /**
     * Starts empty and is replaced by the intent map in onCreate; the same map feeds both the
     * first fragment and any replacement.
     */
    private var extraParams = HashMap<String, String?>()

    companion object {
        fun createIntent(context: Context, map: HashMap<String, out String?>): Intent {
            val bundle = Bundle()
            bundle.putSerializable("data", map)
            val intent = Intent(context, SocialMediaConnectDetailsActivity::class.java)
            intent.putExtras(bundle)
            // REORDER_TO_FRONT brings a running instance of this activity forward instead of
            // starting a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }

    private fun loadExtras() {
        // The extra must be present: casting a null result to the non-null map type throws.
        extraParams =
            intent?.extras?.getSerializable("data") as HashMap<String, String?>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_social_connect_details)
        loadExtras()
        setupToolbar()
        addFragment(IdRes.container, SocialDetailFragment.newInstance(extraParams)).commit()
    }

    private fun setupToolbar() {
        toolbar = findViewById(IdRes.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.title = getString(StringRes.vip_manage_account)
            it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            it.setDisplayHomeAsUpEnabled(true)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the activity; the call still falls through to super.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either request code rebuilds the fragment from the stored map regardless of resultCode.
        if (requestCode == 7 || requestCode == 1010) {
            replaceFragment(
                IdRes.container,
                SocialDetailFragment.newInstance(extraParams)
            ).commit()
        }
    }

}
