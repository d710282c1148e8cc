package app.resources19;

public class ViewTypes {

    /**
     * Binding variable ids (BR) from app.resources12.BindingVariables: DEFAULT_VIEW_TYPE is _all,
     * LIST_VIEW_TYPE and FOOTER_VIEW_TYPE are viewModel.
     */
    public static final int DEFAULT_VIEW_TYPE = 0x0;
    public static final int LIST_VIEW_TYPE = app.resources12.BindingVariables.viewModel;
    public static final int FOOTER_VIEW_TYPE = 0xe;
}
