package dynamicform;

import dagger.internal.Preconditions;

/**
 * Provides the key value corresponding to {@link BaseDynamicFormViewModelName#getViewModelName()}.
 */
public final class BaseDynamicFormViewModelKey {
    /**
     * Resolves the name through EndPointFactory. Every call performs the lookup again.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BaseDynamicFormViewModelName.getViewModelName());
    }
}
