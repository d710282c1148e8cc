package app.resources7;

/**
 * Assigned in a static block, so these are not compile-time constants. They can't be switch case
 * labels and are never inlined into callers.
 */
public class Codes {
    public static final int FIRST_CODE;
    public static final int SECOND_CODE;
    public static final int THIRD_CODE;

    static {
        FIRST_CODE = 0;
        // The row variable of the layouts that BindingListAdapter binds: BR model.
        SECOND_CODE = app.resources12.BindingVariables.model;
        THIRD_CODE = 14;
    }
}
