package dynamicform;

import dagger.internal.Preconditions;

/**
 * Provides the key value corresponding to {@link DynamicFormFieldsViewModelName#getFieldsViewModelName()}.
 */
public final class DynamicFormFieldsViewModelKey {
    /**
     * Resolves the name through EndPointFactory. Every call performs the lookup again.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DynamicFormFieldsViewModelName.getFieldsViewModelName());
    }
}
