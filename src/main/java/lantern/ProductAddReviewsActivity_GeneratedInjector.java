package lantern;

import app.product.hilt.ProductAddReviewsActivityComponent;

import com.dallenia.products.v2.ui.ProductAddReviewsActivity;

/**
 * Injector for ProductAddReviewsActivity. The generated activity component implements it and fills
 * the activity's injected members.
 */
public interface ProductAddReviewsActivity_GeneratedInjector extends ProductAddReviewsActivityComponent {
  void injectProductAddReviewsActivity(ProductAddReviewsActivity productAddReviewsActivity);

  /**
   * The Hilt base of ProductAddReviewsActivity casts its component to
   * ProductAddReviewsActivityComponent and calls this method; it runs the same injection as
   * injectProductAddReviewsActivity.
   */
  @Override
  default void injectAddReviewsActivity(ProductAddReviewsActivity productAddReviewsActivity) {
    injectProductAddReviewsActivity(productAddReviewsActivity);
  }
}
