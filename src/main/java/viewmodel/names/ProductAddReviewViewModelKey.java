/*
 * Returns ProductAddReviewViewModelName.className() as a key, failing with NullPointerException if
 * it is null.
 */
package viewmodel.names;

import dagger.internal.Preconditions;

public final class ProductAddReviewViewModelKey {

    public static String key() {
        return Preconditions.checkNotNull(ProductAddReviewViewModelName.className());
    }
}
