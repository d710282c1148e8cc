/*
 * Lets HiltFragmentBase inject a ProductDetailFragment through the fragment component.
 */
package app.product.hilt;

import com.dallenia.products.v2.ui.ProductDetailFragment;

public interface ProductFragmentComponent {
    void injectProductFragment(ProductDetailFragment productDetailFragment);
}
