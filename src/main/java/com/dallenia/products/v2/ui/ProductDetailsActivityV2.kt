/*
 * Opens one product's detail screen. The three launchers lead to one intent: open calls start, and
 * start launches what createIntent builds, with the master product key and the source as string
 * extras that may be null. onCreate passes both extras to ProductDetailFragment on a first create,
 * and the home button is routed to the back dispatcher.
 */
package com.dallenia.products.v2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.product.hilt.HiltProductDetailsActivityBase
import com.dallenia.products.R

/**
 * Shows one product in ProductDetailFragment. The extras are "master_product_key" and "source",
 * the screen it was opened from.
 */
class ProductDetailsActivityV2 : HiltProductDetailsActivityBase() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, masterProductKey: String?, source: String?): Intent =
            Intent(context, ProductDetailsActivityV2::class.java)
                .putExtra("master_product_key", masterProductKey)
                .putExtra("source", source)

        @JvmStatic
        fun start(context: Context, masterProductKey: String?, source: String?) {
            context.startActivity(createIntent(context, masterProductKey, source))
        }

        @JvmStatic
        fun open(context: Context, masterProductKey: String?, source: String?) = start(context, masterProductKey, source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // On a recreate the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, ProductDetailFragment.newInstance(
                        intent.getStringExtra("master_product_key"),
                        intent.getStringExtra("source")
                    )
                )
                .commit()
        }
    }

    /**
     * The action bar's up arrow goes through the back dispatcher, so it acts like the back key;
     * returning true stops any further handling of the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
