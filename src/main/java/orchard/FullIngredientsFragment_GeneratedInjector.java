package orchard;

import app.hilt.injection.ProductFragmentInjector;

import com.dallenia.products.ui.FullIngredientsFragment;

/**
 * Injector for FullIngredientsFragment. The generated fragment component implements it and fills
 * the fragment's injected members.
 */
public interface FullIngredientsFragment_GeneratedInjector extends ProductFragmentInjector {
  void injectFullIngredientsFragment(FullIngredientsFragment fullIngredientsFragment);

  /**
   * The Hilt base of FullIngredientsFragment casts its component to ProductFragmentInjector and
   * calls this method; it runs the same injection as injectFullIngredientsFragment.
   */
  @Override
  default void injectFragment(FullIngredientsFragment fullIngredientsFragment) {
    injectFullIngredientsFragment(fullIngredientsFragment);
  }
}
