package dynamicform;

import factory.EndPointFactory;
import provider.EndPointProvider;

/**
 * Provides the key value corresponding to {@link DynamicFormFieldsViewModelName#getFieldsViewModelName()}.
 */
public final class DynamicFormFieldsViewModelKey implements EndPointProvider {
    /**
     * Resolves the name through EndPointFactory. Every call performs the lookup again.
     */
    public static String getFieldsViewModelLookupKey() {
        return EndPointFactory.getEndPoint(DynamicFormFieldsViewModelName.getFieldsViewModelName());
    }
}
