/*
 * Hosts the full-ingredients list screen. onCreate inflates a toolbar into the base layout's
 * ViewStub, reads the product id from the launch intent, sets the toolbar as the action bar with a
 * back arrow and a title, then adds the list fragment into the container. The id travels from
 * createIntent's extra into the fragment's arguments.
 */
package com.dallenia.products.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import app.hilt.injection.HiltBaseActivity
import com.dallenia.products.R

class FullIngredientsActivity : HiltBaseActivity() {
    private lateinit var toolbar: Toolbar
    private var productId: String? = null

    lateinit var stubView: ViewStub
    lateinit var inflate: View
    /**
     * Returns the view made by inflateStub; calling it before inflateStub has run throws, because
     * the lateinit field is still unset.
     */
    private fun getInflatedView(): View {
        return inflate
    }

    private fun inflateStub(layout: Int) {
        stubView.layoutResource = layout
        inflate = stubView.inflate()
    }

    companion object Launcher {
        fun createIntent(context: Context, productId: String): Intent {
            val intent =  Intent(context, FullIngredientsActivity::class.java)
            // The extra key must match the one onCreate reads, or productId stays null.
            intent.putExtra("product_id", productId)
            return intent
        }
    }

    fun showIngredientsFragment() {
        val fragment = FullIngredientsFragment.newInstance(productId)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment, "fragment_ingredient")
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base)

        stubView = findViewById(R.id.view_stub)

        inflateStub(R.layout.toolbar)

        // Without extras productId stays null, and the fragment then falls back to an empty id.
        if (intent.extras != null) {
            this.productId = intent.extras!!.getString("product_id")
        }

        toolbar = getInflatedView().findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            title = getString(R.string.product_details_full_ingredients_lists)
        }

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a second copy.
        if (savedInstanceState == null) {
            showIngredientsFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
