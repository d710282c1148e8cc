/*
 * Integer ids for the bindable property names that data binding uses to address layout variables,
 * one distinct id per name from 0 to 14.
 */
package com.dallenia.loginsignup;

public class BR {
  /**
   * The id 0 is also one of the five ids that DataBinderMapperImpl can turn back into a name.
   */
  public static final int _all = 0;
  public static final int VIPeVoucherDetails = 1;
  public static final int activity = 2;
  public static final int data = 3;
  public static final int errorModel = 4;
  public static final int group = 5;
  public static final int group1 = 6;
  public static final int ind = 7;
  public static final int listener = 8;
  public static final int previewModel = 9;
  public static final int question = 10;
  public static final int reaction = 11;
  public static final int settingsRowModel = 12;
  public static final int alrato = 13;
  public static final int viewModel = 14;
}
