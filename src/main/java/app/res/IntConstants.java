package app.res;

/** Common 'int' values. */
public class IntConstants {

  /**
   * Binding variable ids (BR): valueZero is _all, valueFour is stateModel, valueFive and
   * valueFourteen are viewModel, all from the one numbering in app.resources12.BindingVariables.
   */
  public static final int valueZero = 0;
  public static final int valueFour = app.resources12.BindingVariables.stateModel;
  public static final int valueFive = app.resources12.BindingVariables.viewModel;
  public static final int valueFourteen = app.resources12.BindingVariables.viewModel;
  public static final int _all = app.resources12.BindingVariables._all;
  public static final int viewModel = app.resources12.BindingVariables.viewModel;
}
