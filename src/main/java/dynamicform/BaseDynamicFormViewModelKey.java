package dynamicform;

import factory.EndPointFactory;
import provider.EndPointProvider;

/**
 * Provides the key value corresponding to {@link BaseDynamicFormViewModelName#getViewModelName()}.
 */
public final class BaseDynamicFormViewModelKey implements EndPointProvider {
    /**
     * Resolves the name through EndPointFactory. Every call performs the lookup again.
     */
    public static String getViewModelLookupKey() {
        return EndPointFactory.getEndPoint(BaseDynamicFormViewModelName.getViewModelName());
    }
}
