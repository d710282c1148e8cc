package delta;

import app.countrycode2.OtpVerificationFragment;

/**
 * Injector for OtpVerificationFragment. The generated fragment component implements it and fills
 * the fragment's injected members.
 */
public interface OtpVerificationFragment_GeneratedInjector {
  void injectOtpVerificationFragment(OtpVerificationFragment otpVerificationFragment);
}
