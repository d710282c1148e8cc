package app.resources16;

public class IndexConstants {
    public static final int START, MIDDLE, END;

    static {
        START = 0;
        // Binding variable ids (BR) from app.resources12.BindingVariables: START is _all, MIDDLE
        // and END are viewModel.
        MIDDLE = app.resources12.BindingVariables.viewModel;
        // Set in a static block, so these are not compile-time constants and cannot serve as
        // switch case labels.
        END = 14;
    }
}
