package app.di;

/**
 * Single-method source of a ComparisonRow, returned by getProvider.
 */
public interface ProviderSource {

    ComparisonRow getProvider();

}
