package app.dimens;

import app.resources12.BindingVariables;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * BindingVariables, the one numbering for all modules.
 */
public class BindingIds {
  public static final int activity = BindingVariables.activity;
  public static final int viewModel = BindingVariables.viewModel;
}
