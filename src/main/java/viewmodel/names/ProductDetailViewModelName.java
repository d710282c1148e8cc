package viewmodel.names;

/**
 * Returns a fixed, fully qualified class name for the product detail view model.
 */
public final class ProductDetailViewModelName {

    public static String className() {
        return "com.dallenia.products.v2.viewmodels.ProductDetailViewModel";
    }


}
