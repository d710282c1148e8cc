package app.resources12;

/**
 * The one numbering of the data-binding variable ids (BR) for every module of the app. Ids 0 to 14
 * are the ones the two BR classes and the root mapper already hold; the names used elsewhere follow
 * from 15 in character order. Every other BR holder and every mapper's id-to-name table takes its
 * values from here.
 */
public class BindingVariables {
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
  public static final int adStyle = 15;
  public static final int card = 16;
  public static final int chartModel = 17;
  public static final int clickHandler = 18;
  public static final int competitor = 19;
  public static final int emptyState = 20;
  public static final int emptyStateViewModel = 21;
  public static final int formViewModel = 22;
  public static final int galleryViewModel = 23;
  public static final int index = 24;
  public static final int item = 25;
  public static final int model = 26;
  public static final int pollViewModel = 27;
  public static final int postModel = 28;
  public static final int previewUrl = 29;
  public static final int rowModel = 30;
  public static final int screenViewModel = 31;
  public static final int stateModel = 32;
  public static final int statusModel = 33;
  public static final int themeModel = 34;
  public static final int topic = 35;
  public static final int userModel = 36;
  public static final int viewState = 37;
  public static final int voucherDetails = 38;

  // Other spellings that callers use for the names above. A change notification from an
  // observable field or an included binding always carries _all, which these field checks mean.
  public static final int ALL = _all;
  public static final int CARD = card;
  public static final int VIEW_MODEL = viewModel;
  public static final int __all = _all;
  public static final int a = _all;
  public static final int all = _all;
  public static final int anyChange = _all;
  public static final int c = viewModel;
  public static final int text = _all;
  public static final int title = _all;
  public static final int visibility = _all;
}
