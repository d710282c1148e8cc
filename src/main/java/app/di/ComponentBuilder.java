/*
 * Collects the required zzac module and builds a Component from it. build throws
 * IllegalStateException naming zzac's canonical class name if setModule was not called first.
 */
package app.di;

import com.google.android.play.core.splitinstall.zzac;
import com.google.android.play.core.splitinstall.zzb;

public final class ComponentBuilder {

    public zzac module;

    public ComponentBuilder(zzb token) {
    }

    public final ComponentBuilder setModule(zzac module) {
        this.module = module;
        // Returns the builder so that setModule and build can be chained.
        return this;
    }

    public final ShareUtils build() {
        if (module == null) {
            throw new IllegalStateException(zzac.class.getCanonicalName() + " must be set");
        }
        return new Component(module, null);
    }

}
