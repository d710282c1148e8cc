package dynamicform;

/**
 * Holds the fully qualified class name of the view model.
 */
public final class BaseDynamicFormViewModelName {
    /**
     * Returns the view model's class name, used as the lookup input for the key class.
     */
    public static String getViewModelName() {
        return "com.dallenia.dynamicform.viewmodel.BaseDynamicFormViewModel";
    }
}
