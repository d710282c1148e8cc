package app.di;

import app.inject.InstanceProvider;
import app.inject.Providers;

public final class Component implements ShareUtils {

    public final InstanceProvider handlerProvider;

    public final InstanceProvider dialogProvider;

    public final InstanceProvider referrerUtilProvider;

    public final InstanceProvider stateProvider;

    public final InstanceProvider callInfoProvider;

    public final InstanceProvider appInterPrefsProvider;

    public final InstanceProvider authProvider;

    public final InstanceProvider deviceIdentifierProvider;

    public final InstanceProvider userToggleCacheProvider;

    public final InstanceProvider sessionProvider;

    public final InstanceProvider clientProvider;

    public final Component self = this;

    /**
     * Assignments must stay in this order: each provider is built from providers assigned above
     * it, and reading a final field before its assignment would give null.
     */
    public Component(UrlHelper module, ItemListAdapter parameterItemListAdapter) {

        // handlerProvider and deviceIdentifierProvider are used as constructed, while every other
        // provider is wrapped by Providers.cached.
        this.handlerProvider = new Helper(module);
        this.dialogProvider = Providers.cached(new TermsConditionBinding(handlerProvider));
        this.referrerUtilProvider = Providers.cached(new NetworkModule(module));
        this.stateProvider = Providers.cached(new VIPCampaignsPagerFragment(handlerProvider));
        this.callInfoProvider = Providers.cached(new CommunityPageFragment(handlerProvider));
        this.appInterPrefsProvider =
                Providers.cached(new BaseFragment(dialogProvider, referrerUtilProvider, stateProvider, callInfoProvider));
        this.authProvider = Providers.cached(new HeroCardContent(handlerProvider));
        this.deviceIdentifierProvider = new Fact(authProvider);
        this.userToggleCacheProvider = Providers.cached(
                new app.factories.BaseFragment(handlerProvider, authProvider, stateProvider, deviceIdentifierProvider));
        this.sessionProvider = Providers.cached(new ItemRepository(appInterPrefsProvider, userToggleCacheProvider, authProvider));
        this.clientProvider = Providers.cached(new GuidanceItem(module, sessionProvider));
    }

    @Override
    public final Session getSession() {
        // clientProvider must yield a Session, or this cast throws ClassCastException.
        return (Session) clientProvider.get();
    }

}
