package app.resources4;

public class OffsetValues {

  /**
   * Binding variable ids (BR) from app.resources12.BindingVariables: offsetZero is _all,
   * offsetFive and offsetFourteen are viewModel.
   */
  public static final int offsetZero = 0;
  public static final int offsetFive = app.resources12.BindingVariables.viewModel;
  public static final int offsetFourteen = 14;
}
