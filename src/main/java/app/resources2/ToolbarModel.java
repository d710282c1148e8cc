package app.resources2;

/**
 * The view model that the toolbar layouts bind as their "viewModel" variable. The bindings only
 * store it and read nothing from it.
 */
public class ToolbarModel {
}
