package app.res2;

/** Common 'int' values. */
public class IndexValues {

  /**
   * Binding variable ids (BR): indexZero is _all, indexFive and indexFourteen are viewModel.
   */
  public static final int indexZero = 0;
  public static final int indexFive = app.resources12.BindingVariables.viewModel;
  public static final int indexFourteen = app.resources12.BindingVariables.viewModel;

  // Binding variable ids (BR) that the bindings read from here, from the one numbering.
  public static final int _all = app.resources12.BindingVariables._all;
  public static final int item = app.resources12.BindingVariables.item;
  public static final int chartModel = app.resources12.BindingVariables.chartModel;
}
