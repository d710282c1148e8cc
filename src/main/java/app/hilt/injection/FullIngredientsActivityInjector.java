/*
 * Declares the injection entry point for FullIngredientsActivity, called from
 * HiltBaseActivity.inject.
 */
package app.hilt.injection;

import com.dallenia.products.ui.FullIngredientsActivity;

public interface FullIngredientsActivityInjector {
    void injectActivity(FullIngredientsActivity activity);
}
