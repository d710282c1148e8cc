package app.resources19;

import app.resources12.BindingVariables;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * BindingVariables, the one numbering for all modules.
 */
public class BR {
  public static final int DEFAULT_VIEW_TYPE = BindingVariables._all;
  public static final int LIST_VIEW_TYPE = BindingVariables.viewModel;
  public static final int _all = BindingVariables._all;
  public static final int viewModel = BindingVariables.viewModel;
}
