package app.res3;

/**
 * Binding variable ids (BR) from the one numbering in app.resources12.BindingVariables:
 * typeHeader and Header are _all, typeItem is viewModel, Item is model, typeFooter is adStyle.
 */
public class ViewTypes {
    public static final int typeHeader = 0;
    public static final int typeItem = app.resources12.BindingVariables.viewModel;
    public static final int typeFooter = app.resources12.BindingVariables.adStyle;
    public static final int Header = app.resources12.BindingVariables._all;
    public static final int Item = app.resources12.BindingVariables.model;
}
