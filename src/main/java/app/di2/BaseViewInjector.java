package app.di2;

import scopes.ViewModelScopedComponent;

/**
 * Joins the view-model scope with the factories entry and declares no members of its own.
 */
public abstract class BaseViewInjector implements ViewModelScopedComponent,
        vmfactory.ViewModelFactoryProvider.FactoriesEntry, componentbase.ComponentHolder {
}
