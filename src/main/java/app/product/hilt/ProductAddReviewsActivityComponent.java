/*
 * Lets the add-reviews activity base inject a ProductAddReviewsActivity through its component.
 */
package app.product.hilt;

import com.dallenia.products.v2.ui.ProductAddReviewsActivity;

public interface ProductAddReviewsActivityComponent {

    void injectAddReviewsActivity(ProductAddReviewsActivity productAddReviewsActivity);
}
