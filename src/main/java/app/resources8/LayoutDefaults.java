package app.resources8;

public class LayoutDefaults {

    /**
     * Set in the static block, so these cannot be switch case labels.
     */
    public static final int  first;
    public static final int  second;
    public static final int  third;

    static {
        first = 0;
        // Binding variable ids (BR) from app.resources12.BindingVariables: first is _all, second
        // and third are viewModel.
        second = app.resources12.BindingVariables.viewModel;
        third = 14;
    }
}
