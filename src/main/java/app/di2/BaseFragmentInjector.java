package app.di2;

import scopes.RetainedScopedComponent;

/**
 * Combines the retained scope with ComponentHolder and declares no members of its own.
 */
public abstract class BaseFragmentInjector implements RetainedScopedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2,
        componentbase.ComponentHolder {

}
