package app.resources6;

import app.resources12.BindingVariables;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * BindingVariables, the one numbering for all modules.
 */
public class BR {
  public static final int all = BindingVariables._all;
  public static final int emptyStateViewModel = BindingVariables.emptyStateViewModel;
  public static final int viewModel = BindingVariables.viewModel;
  public static final int zero = BindingVariables._all;
}
