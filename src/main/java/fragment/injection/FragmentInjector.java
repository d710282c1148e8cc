package fragment.injection;

/**
 * HiltFragmentBase.inject casts its generated component to this type before calling it.
 */
public interface FragmentInjector {
  /**
   * Injects members into a {@link RatingPopupFragment}.
   * @param fragment instance to inject members into
   */
  public void injectFragment(RatingPopupFragment fragment);
}
