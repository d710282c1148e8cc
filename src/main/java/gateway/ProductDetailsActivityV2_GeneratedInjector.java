package gateway;

import app.product.hilt.ProductDetailsActivityComponent;

import com.dallenia.products.v2.ui.ProductDetailsActivityV2;

/**
 * Injector for ProductDetailsActivityV2. The generated activity component implements it and fills
 * the activity's injected members.
 */
public interface ProductDetailsActivityV2_GeneratedInjector extends ProductDetailsActivityComponent {
  void injectProductDetailsActivityV2(ProductDetailsActivityV2 productDetailsActivityV2);

  /**
   * The Hilt base of ProductDetailsActivityV2 casts its component to
   * ProductDetailsActivityComponent and calls this method; it runs the same injection as
   * injectProductDetailsActivityV2.
   */
  @Override
  default void injectProductDetailsActivity(ProductDetailsActivityV2 productDetailsActivityV2) {
    injectProductDetailsActivityV2(productDetailsActivityV2);
  }
}
