package app.di;

public final class ComponentBuilder {

    public UrlHelper module;

    public ComponentBuilder(BuilderToken token) {
    }

    public final ComponentBuilder setModule(UrlHelper module) {
        this.module = module;
        return this;
    }

    public final ShareUtils build() {
        // The module is required, so building fails at once with its class name rather than wiring
        // every provider around a null module.
        if (module == null) {
            throw new IllegalStateException(UrlHelper.class.getCanonicalName() + " must be set");
        }
        return new Component(module, null);
    }

}
