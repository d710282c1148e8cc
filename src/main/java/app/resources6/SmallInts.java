/*
 * Exposes a few small integers together with binding-variable ids read from
 * app.resources12.BindingVariables.
 */
package app.resources6;

public class SmallInts {
    /**
     * ONE, ZERO, FIVE and FOURTEEN are blank finals assigned in the static block. That makes them
     * runtime constants, not compile-time ones, so they cannot be used as switch case labels and
     * are not inlined into callers.
     */
    public static final int ONE;
    public static final int ZERO;
    public static final int FIVE;
    public static final int FOURTEEN;

    // Binding variable ids (BR) under the names the bindings use, from the one numbering.
    public static final int ALL = app.resources12.BindingVariables._all;
    /**
     * Same value as ALL, and likewise VIEW_MODEL and viewModel share one value, so either spelling
     * can be used.
     */
    public static final int _all = app.resources12.BindingVariables._all;
    public static final int VIEW_MODEL = app.resources12.BindingVariables.viewModel;
    public static final int viewModel = app.resources12.BindingVariables.viewModel;
    public static final int MODEL = app.resources12.BindingVariables.model;
    public static final int EMPTY_STATE_VIEW_MODEL = app.resources12.BindingVariables.emptyStateViewModel;
    public static final int formViewModel = app.resources12.BindingVariables.formViewModel;
    public static final int item = app.resources12.BindingVariables.item;

    static {
        ONE = 1;
        ZERO = 0;
        FIVE = 5;
        FOURTEEN = 14;
    }
}
