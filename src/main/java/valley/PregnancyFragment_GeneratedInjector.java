package valley;

import app.overview.model.FragmentComponentInjector;

import app.overview.model.PregnancyFragment;

/**
 * Injector for PregnancyFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface PregnancyFragment_GeneratedInjector extends FragmentComponentInjector {
  void injectPregnancyFragment(PregnancyFragment pregnancyFragment);

  /**
   * The Hilt base of PregnancyFragment casts its component to FragmentComponentInjector and calls
   * this method; it runs the same injection as injectPregnancyFragment.
   */
  @Override
  default void injectFragment(PregnancyFragment pregnancyFragment) {
    injectPregnancyFragment(pregnancyFragment);
  }
}
