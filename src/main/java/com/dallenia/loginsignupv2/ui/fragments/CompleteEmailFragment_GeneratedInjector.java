/*
 * Lets a component inject members into a given CompleteEmailFragment.
 */
package com.dallenia.loginsignupv2.ui.fragments;

public interface CompleteEmailFragment_GeneratedInjector {
  void injectCompleteEmailFragment(CompleteEmailFragment completeEmailFragment);
}
