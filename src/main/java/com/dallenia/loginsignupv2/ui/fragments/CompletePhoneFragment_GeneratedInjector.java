/*
 * Lets a component inject members into a given CompletePhoneFragment.
 */
package com.dallenia.loginsignupv2.ui.fragments;

public interface CompletePhoneFragment_GeneratedInjector {
  void injectCompletePhoneFragment(CompletePhoneFragment completePhoneFragment);
}
