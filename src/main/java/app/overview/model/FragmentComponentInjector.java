/*
 * Contract through which a Hilt component fills a PregnancyFragment's injected members.
 */
package app.overview.model;

public interface FragmentComponentInjector {
	void injectFragment(PregnancyFragment fragment);
}
