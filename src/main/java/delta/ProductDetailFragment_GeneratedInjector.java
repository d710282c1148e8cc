package delta;

import app.product.hilt.ProductFragmentComponent;

import com.dallenia.products.v2.ui.ProductDetailFragment;

/**
 * Injector for ProductDetailFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface ProductDetailFragment_GeneratedInjector extends ProductFragmentComponent {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);

  /**
   * The Hilt base of ProductDetailFragment casts its component to ProductFragmentComponent and
   * calls this method; it runs the same injection as injectProductDetailFragment.
   */
  @Override
  default void injectProductFragment(ProductDetailFragment productDetailFragment) {
    injectProductDetailFragment(productDetailFragment);
  }
}
