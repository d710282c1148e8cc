package compass;

import app.hilt.injection.FullIngredientsActivityInjector;

import com.dallenia.products.ui.FullIngredientsActivity;

/**
 * Injector for FullIngredientsActivity. The generated activity component implements it and fills
 * the activity's injected members.
 */
public interface FullIngredientsActivity_GeneratedInjector extends FullIngredientsActivityInjector {
  void injectFullIngredientsActivity(FullIngredientsActivity fullIngredientsActivity);

  /**
   * The Hilt base of FullIngredientsActivity casts its component to FullIngredientsActivityInjector
   * and calls this method; it runs the same injection as injectFullIngredientsActivity.
   */
  @Override
  default void injectActivity(FullIngredientsActivity fullIngredientsActivity) {
    injectFullIngredientsActivity(fullIngredientsActivity);
  }
}
