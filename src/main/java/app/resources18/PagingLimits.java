package app.resources18;

public class PagingLimits {
    /**
     * Binding variable ids (BR), the same as IndexConstants: START is _all, MIDDLE and END are
     * viewModel (app.resources12.BindingVariables). Assigned in the static block, so they are not compile-time
     * constants.
     */
    public static final int
        START,
        MIDDLE,
        END;

    static {
        START = 0;
        MIDDLE = app.resources12.BindingVariables.viewModel;
        END = 14;
    }
}
