package viewmodel.names;

/**
 * Returns a fixed, fully qualified class name for the product add-review view model.
 */
public final class ProductAddReviewViewModelName {

    public static String className() {
        return "com.dallenia.products.v2.viewmodels.ProductAddReviewViewModel";
    }


}
