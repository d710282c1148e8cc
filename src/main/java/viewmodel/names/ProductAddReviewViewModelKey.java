package viewmodel.names;

import factory.EndPointProvider;
import provision.EndPointFactory;

public final class ProductAddReviewViewModelKey implements EndPointProvider {

    /**
     * The key is the class name itself, passed through a non-null check.
     */
    public static String key() {
        return EndPointFactory.checkNotNull(ProductAddReviewViewModelName.className());
    }
}
