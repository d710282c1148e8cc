package activity;

import app.resources12.BindingVariables;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * BindingVariables, the one numbering for all modules.
 */
public class BR {
  public static final int DEFAULT = BindingVariables._all;
  public static final int _all = BindingVariables._all;
  public static final int viewModel = BindingVariables.viewModel;
}
