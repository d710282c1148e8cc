package app.di2;

import dagger.hilt.android.internal.managers.b_2;

/**
 * Also implements AppInjector, so this component can inject the application object.
 */
public abstract class BaseServiceInjector implements AppInjector, flags.ContextFixFlags.FlagsEntryPoint, b_2.b_3,
        componentbase.ComponentHolder {
}
