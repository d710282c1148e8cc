package app.resources18;

import app.resources12.BindingVariables;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * BindingVariables, the one numbering for all modules.
 */
public class BR {
  public static final int _all = BindingVariables._all;
  public static final int card = BindingVariables.card;
  public static final int clickHandler = BindingVariables.clickHandler;
  public static final int item = BindingVariables.item;
  public static final int model = BindingVariables.model;
  public static final int start = BindingVariables._all;
  public static final int viewModel = BindingVariables.viewModel;
}
