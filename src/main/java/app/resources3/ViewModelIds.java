package app.resources3;

import app.resources12.BindingVariables;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * BindingVariables, the one numbering for all modules.
 */
public class ViewModelIds {
  public static final int ALL = BindingVariables._all;
  public static final int VIEW_MODEL = BindingVariables.viewModel;
}
