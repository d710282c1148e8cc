/*
 * Opens the list of one product's reviews. start puts the master product key and two Parcelable
 * objects, the write-review data and the product detail, into the intent, and onCreate reads them
 * back under the same keys for ProductReviewsFragment. The fragment is added only when there is no
 * saved state.
 */
package com.dallenia.products.v2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.dallenia.products.R
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.utils.activity.BaseActivity

/**
 * All reviews of one product, in ProductReviewsFragment.
 */
class ProductReviewsActivityV2 : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            masterProductKey: String?,
            writeReview: ProductDetailsEntityV2.WriteReview?,
            productDetail: ProductDetailsEntityV2.ProductDetail?
        ) {
            // Any of the three arguments may be null; a null extra reads back as null in onCreate.
            val intent = Intent(context, ProductReviewsActivityV2::class.java)
                .putExtra("master_product_key", masterProductKey)
                .putExtra("write_review", writeReview)
                .putExtra("product_details", productDetail)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // On a recreate the fragment manager restores the fragment with its arguments; replacing
        // it again would drop the restored fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, ProductReviewsFragment.newInstance(
                        intent.getStringExtra("master_product_key"),
                        intent.getParcelableExtra("write_review"),
                        intent.getParcelableExtra("product_details")
                    )
                )
                .commit()
        }
    }

    /**
     * The up arrow acts like the back key; returning true marks the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
