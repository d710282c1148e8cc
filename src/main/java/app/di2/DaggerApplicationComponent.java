package app.di2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import modules.AppContextModule;

/**
 * Entry point that BaseHiltApplication's component supplier calls. The component tree itself is
 * {@link ApplicationComponent}: this builder takes the context module and builds its singleton
 * component, which also implements {@link AppInjector}.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppContextModule appContextModule;

    private Builder() {
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    /**
     * The application-context module is required; the network module is left to
     * ApplicationComponent.Builder, which makes its own when none is set.
     */
    public BaseServiceInjector build() {
      Preconditions.checkBuilderRequirement(appContextModule, AppContextModule.class);
      return ApplicationComponent.builder()
          .appModule(new ApplicationContextModule(appContextModule.provideContext()))
          .build2();
    }
  }
}
