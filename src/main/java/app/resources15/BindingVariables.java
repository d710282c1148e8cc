package app.resources15;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * app.resources12.BindingVariables, the one numbering for all modules.
 */
public class BindingVariables {
  public static final int _all = app.resources12.BindingVariables._all;
  public static final int item = app.resources12.BindingVariables.item;
  public static final int observable = app.resources12.BindingVariables._all;
  public static final int text = app.resources12.BindingVariables._all;
  public static final int viewModel = app.resources12.BindingVariables.viewModel;
}
