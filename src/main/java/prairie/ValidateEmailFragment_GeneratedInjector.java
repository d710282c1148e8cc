package prairie;

import app.countrycode2.ValidateEmailFragment;

/**
 * Injector for ValidateEmailFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface ValidateEmailFragment_GeneratedInjector {
  void injectValidateEmailFragment(ValidateEmailFragment validateEmailFragment);
}
