/*
 * Lets the details activity base inject a ProductDetailsActivityV2 instance.
 */
package app.product.hilt;

import com.dallenia.products.v2.ui.ProductDetailsActivityV2;

public interface ProductDetailsActivityComponent {

    void injectProductDetailsActivity(ProductDetailsActivityV2 productDetailsActivity);
}
