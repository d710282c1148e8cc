/*
 * Declares the injection entry point for FullIngredientsFragment, called from
 * HiltBaseFragment.inject.
 */
package app.hilt.injection;

import com.dallenia.products.ui.FullIngredientsFragment;

public interface ProductFragmentInjector {
    void injectFragment(FullIngredientsFragment fragment);
}
