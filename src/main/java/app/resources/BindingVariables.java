package app.resources;

/**
 * Data-binding variable ids (BR) under the names this package's bindings use. The values come from
 * app.resources12.BindingVariables, the one numbering for all modules.
 */
public class BindingVariables {
  public static final int all = app.resources12.BindingVariables._all;
  public static final int galleryViewModel = app.resources12.BindingVariables.galleryViewModel;
}
