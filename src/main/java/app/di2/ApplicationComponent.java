/*
 * Connects the app's objects through a tree of Hilt components. A singleton component is built
 * once from an ApplicationContextModule, and from it come an activity-retained component,
 * per-activity and per-fragment components, and view model components. Each child holds references
 * to its parents, so shared objects such as the OkHttpClient, the Moshi instance and two Retrofit
 * instances are made in the singleton and reached from below. Singleton bindings are created
 * lazily through an id-switching provider and memoized with DoubleCheck, while view models and
 * most repositories behind them are built fresh on each request. View models are looked up by
 * fully qualified class name, and the activity component publishes a matching key set for Hilt's
 * factory. Apart from the HealingFromLoss host activity, every inject method here has an empty
 * body.
 */
package app.di2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.velvovan.app.AsianParentApp;
import com.velvovan.app.data.viewmodels.AppViewModel;
import com.velvovan.app.ui.AppFragment;
import com.velvovan.app.ui.AppMenuActivity;
import com.velvovan.app.ui.HealingFromLossHostActivity;
import com.dallenia.contest.ui.activities.ContestActivity;
import com.dallenia.contest.ui.activities.ContestVerificationActivity;
import com.dallenia.dynamicform.ui.activities.DynamicFormActivity;
import com.dallenia.dynamicform.ui.activities.SocialMediaConnectDetailsActivity;
import com.dallenia.dynamicform.viewmodel.BaseDynamicFormViewModel;
import com.dallenia.dynamicform.viewmodel.DynamicFormFieldsViewModel;
import com.dallenia.feedback.ui.FeedbackActivity;
import com.dallenia.feedback.ui.RatingPopupActivity;
import com.dallenia.feedback.viewmodels.FeedbackViewModel;
import com.dallenia.feedback.viewmodels.RatingViewModel;
import com.dallenia.food.viewmodels.FoodViewModel;
import com.dallenia.food.views.activities.FoodAndNutritionActivity;
import com.dallenia.food.views.fragments.FoodCategoryListFragment;
import com.dallenia.food.views.fragments.FoodInfoBottomSheet;
import com.dallenia.food.views.fragments.FoodItemDetailsFragment;
import com.dallenia.food.views.fragments.FoodItemListFragment;
import com.dallenia.food.views.fragments.FoodSearchListFragment;
import com.dallenia.loginsignup.LoginSignupModule_ProvideAuthEndPointFactory;
import com.dallenia.loginsignup.repository.LoginSignupLocalSource;
import com.dallenia.loginsignup.repository.LoginSignupRemoteSource;
import com.dallenia.loginsignup.repository.LoginSignupRepository;
import com.dallenia.loginsignup.ui.LoginSignUpActivity;
import com.dallenia.loginsignup.ui.by.ByLoginOptionsViewModel;
import com.dallenia.loginsignup.ui.by.ByLoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignup.ui.by.ByPhoneLoginFragment;
import com.dallenia.loginsignup.ui.by.ByPhoneLoginViewModel;
import com.dallenia.loginsignup.ui.by.ByPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignup.ui.fragments.EmailLoginFragment;
import com.dallenia.loginsignup.ui.fragments.ForgotPasswordFragment;
import com.dallenia.loginsignup.ui.fragments.LoginFragment;
import com.dallenia.loginsignup.ui.fragments.LoginOptionsFragment;
import com.dallenia.loginsignup.ui.fragments.MobileLoginFragment;
import com.dallenia.loginsignup.ui.fragments.SignUpFragment;
import com.dallenia.loginsignup.viewmodels.EmailLoginViewModel;
import com.dallenia.loginsignup.viewmodels.EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignup.viewmodels.ForgotPasswordViewModel;
import com.dallenia.loginsignup.viewmodels.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignup.viewmodels.LoginOptionsViewModel;
import com.dallenia.loginsignup.viewmodels.LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignup.viewmodels.MobileLoginViewModel;
import com.dallenia.loginsignup.viewmodels.MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignup.viewmodels.SignUpViewModel;
import com.dallenia.loginsignup.viewmodels.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignupv2.ui.fragments.CompleteEmailFragment;
import com.dallenia.loginsignupv2.ui.fragments.CompletePhoneFragment;
import com.dallenia.loginsignupv2.viewmodels.CompleteEmailViewModel;
import com.dallenia.loginsignupv2.viewmodels.CompleteEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.loginsignupv2.viewmodels.CompletePhoneViewModel;
import com.dallenia.loginsignupv2.viewmodels.CompletePhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallenia.onboarding.address.endpoint.AddressEndPoint;
import com.dallenia.onboarding.address.viewmodel.SelectAddressViewModel;
import com.dallenia.pregnancytracker.data.remote.FeedbackHubApiService;
import com.dallenia.pregnancytracker.data.remote.PregnancyTrackerApiService;
import com.dallenia.pregnancytracker.ui.PregnancyTrackerActivity;
import com.dallenia.pregnancytracker.ui.PregnancyTrackerViewModel;
import com.dallenia.products.ui.FullIngredientsActivity;
import com.dallenia.products.ui.FullIngredientsFragment;
import com.dallenia.products.v2.ui.ProductAddReviewsActivity;
import com.dallenia.products.v2.ui.ProductDetailFragment;
import com.dallenia.products.v2.ui.ProductDetailsActivityV2;
import com.dallenia.products.v2.viewmodels.ProductAddReviewViewModel;
import com.dallenia.products.v2.viewmodels.ProductDetailViewModel;
import com.dallenia.profile.ui.EditProfileActivity;
import com.dallenia.report.viewmodels.ReportViewModel;
import com.dallenia.report.views.activities.ReportActivity;
import com.dallenia.settings.ui.AccountSettingsActivity;
import com.dallenia.settings.viewmodels.AccountSettingsViewModel;
import com.dallenia.socialconnect.ui.InstagramConnectActivity;
import com.dallenia.socialconnect.ui.InstagramConnectWebviewActivity;
import com.dallenia.socialconnect.viewmodel.InstagramConnectViewModel;
import com.dallenia.tracker.ui.activities.TrackerActivity;
import com.dallenia.userverification.ui.viewmodels.OtpVerificationViewModel;
import com.dallenia.userverification.ui.viewmodels.ValidateEmailViewModel;
import com.dallenia.userverification.ui.viewmodels.ValidateMobileViewModel;
import com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity;
import com.dallenia.vip.members.viewmodels.VipUploadProofDynamicFormViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import activity.injection.InjectableActivity;
import address.di.AddressEndPointFactory;
import address.di.AddressModelFactory;
import address.di.AddressResultFactory;
import address.repository.AddressRemoteSource;
import address.repository.AddressRepository;
import app.account.AccountEndPointProvider;
import app.activity.helpers.AppHostActivity;
import app.activity.helpers.HealingFromLossFieldInjector;
import app.contest.ContestEmailVerificationFragment;
import app.contest.ContestMobileVerificationFragment;
import app.countrycode2.BaseValidateMobileFragment;
import app.countrycode2.OtpVerificationFragment;
import app.countrycode2.ValidateEmailFragment;
import app.dynamicform.DynamicFormEndPointProvider;
import app.dynamicform.ui.DynamicFormFragment;
import app.dynamicform.ui.SocialDetailFragment;
import app.dynamicform.ui.TikTokDialogFragment;
import app.dynamicform2.DynamicFormNetworkRepository;
import app.dynamicform2.FormNetworkFacade;
import app.endpoints.AppEndPointProvider;
import app.endpoints.CommunityPrivaRioEndPointProvider;
import app.endpoints.MenuToolsEndPointsProvider;
import app.feedback.FeedbackViewModelProvider;
import app.feedback.RatingViewModelProvider;
import app.food.repository.FoodLocalRepository;
import app.food.repository.FoodNetworkRepository;
import app.food.repository.FoodRepository;
import app.food.ui.FoodViewModelNameProvider;
import app.fragments.VipUploadProofFormFragment;
import app.hilt.fragments.ReportFragment;
import app.inject.AppPregnancyTrackerSessionProvider;
import app.inject.CacheProviderFactory;
import app.inject.ConfigProviderFactory;
import app.inject.ScopeProviderFactory;
import app.inject.ServiceProviderFactory;
import app.kids.ItemsProvider;
import app.kids.Navigator;
import app.kids.Refreshable;
import app.kids.SourceProvider;
import app.overview.model.PregnancyFragment;
import app.overview.model.PregnancyTrackerViewModelKey;
import app.pregnancy.repository.FeedbackRatingRepository;
import app.pregnancy.repository.PregnancyRepository;
import com.dallenia.pregnancytracker.data.repository.RemotePregnancyTrackerRepository;
import app.product2.ProductEndPointProvider;
import app.products.network.ProductNetworkRepository;
import app.products.network.ProductRepository;
import app.provider.InstagramConnectRepositoryProvider;
import app.report.ReportApiProvider;
import app.report.ReportEndPointProvider;
import app.report2.ReportViewModelBinder;
import app.report2.ReportViewModelProvider;
import app.report2.ResolvedReportViewModelName;
import app.repository.AppNetworkRepository;
import app.repository.AppRepository;
import app.resources5.EmailEndPointProvider;
import app.resources5.MobileEndPointProvider;
import app.settings.account.AccountRepository;
import app.userverification.repository.UserVerificationRemoteSource;
import app.userverification.repository.UserVerificationRepository;
import appkeys.AppViewModelKey;
import dynamicform.BaseDynamicFormViewModelKey;
import dynamicform.DynamicFormFieldsViewModelKey;
import feedback.FeedbackRepository;
import feedbackmodule.FeedbackRepositoryProvider;
import food.FoodDaoProvider;
import food.FoodEndPointProvider;
import fragment.injection.RatingPopupFragment;
import instagram.InstagramConnectRepository;
import local.LocalRepository;
import network.ClientProvider;
import network.ConfigurationProvider;
import network.FeedbackHubApiServiceProvider;
import network.PregnancyTrackerApiServiceProvider;
import network.PregnancyTrackerRetrofitProvider;
import network.RetrofitProvider;
import onboarding.address.state.SelectAddressViewModelKey;
import onboarding.address.ui.SelectAddressFragment;
import report.repository.ReportNetworkRepository;
import report.repository.ReportRepository;
import settings.viewmodel.AccountSettingsViewModelKey;
import socialkeys.DataSharingViewModelKey;
import verificationkeys.OtpVerificationViewModelKey;
import verificationkeys.ValidateEmailViewModelKey;
import verificationkeys.ValidateMobileViewModelKey;
import viewmodel.names.ProductAddReviewViewModelKey;
import viewmodel.names.ProductDetailViewModelKey;
import vipkeys.VipUploadProofViewModelKey;

/**
 * Root of the component tree. It keeps no state of its own, and all wiring lives in the nested
 * builder and component types below.
 */
public final class ApplicationComponent {
  /**
   * Returns a new Builder on every call, so separate callers never share half-filled builder
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the singleton component needs. appModule must be set before build2, and
   * networkModule is optional.
   */
  public static final class Builder {
    public ApplicationContextModule appModule;

    /**
     * A public field with no setter method on this builder. If it is still null when build2 runs,
     * a fresh ReportApiProvider is put here, and that is what createSocialRemoteSource later
     * reads.
     */
    public ReportApiProvider networkModule;

    public Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so build2 never sees a null that came
     * through this setter. Calling it twice keeps the last module.
     */
    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement when appModule was never set. Otherwise it constructs
     * a SingletonComponentImpl, whose constructor only assigns providers. Each call yields a
     * separate singleton component with its own memoized client, Retrofit and repository
     * instances, so two build2 calls give two independent object graphs.
     */
    public BaseServiceInjector build2() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // The default is stored back into the builder, not into a local. A second build2 on the same
      // builder therefore reuses that same ReportApiProvider instead of making another.
      if (networkModule == null) {
        this.networkModule = new ReportApiProvider();
      }
      return new SingletonComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Carries only the singleton component. Each build hangs a new retained component under it.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent.SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilder(ApplicationComponent.SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Returns this without keeping the holder, so the component built afterwards is the same
     * whichever holder was passed, including null.
     */
    @Override
    public ApplicationComponent.ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder holder) {
      return this;
    }

    /**
     * Each call creates a new ActivityRetainedComponentImpl with its own memoized
     * ActivityRetainedLifecycle. Callers that need one shared retained component must keep the
     * result.
     */
    @Override
    public BaseFragmentInjector build() {
      return new ApplicationComponent.ActivityRetainedComponentImpl(singletonComponent);
    }
  }

  /**
   * Each build makes a new ActivityComponentImpl for the activity stored by activity(). The singleton and
   * retained components are shared across those builds.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ApplicationComponent.SingletonComponentImpl singletonImpl;

    public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Stays null until activity() is called. build checks it, so a builder used without activity()
     * fails at build and not later.
     */
    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponent.SingletonComponentImpl singletonImpl,
        ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * Rejects null with NullPointerException. A later call replaces the stored activity.
     */
    @Override
    public ApplicationComponent.ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws when activity() was never called. The new component receives the same singleton and
     * retained instances this builder was created with.
     */
    @Override
    public BaseActivityInjector build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ApplicationComponent.ActivityComponentImpl(singletonImpl, activityRetainedImpl, activity);
    }
  }

  /**
   * Made by an ActivityComponentImpl with itself as the activity component. Every fragment
   * component built here therefore shares that activity's parents, and only the fragment differs.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ApplicationComponent.SingletonComponentImpl singletonImpl;

    public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl;

    public final ApplicationComponent.ActivityComponentImpl activityComponent;

    /**
     * Null until fragment() is called, and build refuses to run while it is still null.
     */
    public Fragment fragment;

    public FragmentComponentBuilder(ApplicationComponent.SingletonComponentImpl singletonImpl,
        ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl,
        ApplicationComponent.ActivityComponentImpl activityComponent) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityComponent = activityComponent;
    }

    /**
     * NullPointerException on null, so build never gets an unset fragment through this path.
     */
    @Override
    public ApplicationComponent.FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws when no fragment was supplied. The result is typed as LoginFragmentsInjector but is a
     * FragmentComponentImpl that delegates its view model factory to the activity component.
     */
    @Override
    public LoginFragmentsInjector build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new ApplicationComponent.FragmentComponentImpl(singletonImpl, activityRetainedImpl, activityComponent, fragment);
    }
  }

  /**
   * A new builder is made for every getHiltInternalFactoryFactory and getViewModelComponentBuilder call. It
   * carries only the singleton and retained components, plus the two values set through savedStateHandle() and
   * viewModelLifecycle().
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent.SingletonComponentImpl singletonImpl;

    public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Required by build. Left null, build fails through checkBuilderRequirement instead of handing
     * a null to the component.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * The second required value. The two setters may be called in either order, since only build
     * checks them.
     */
    public ViewModelLifecycle lifecycleModule;

    public ViewModelComponentBuilder(ApplicationComponent.SingletonComponentImpl singletonImpl,
        ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * NullPointerException on a null handle. Calling it again overwrites the earlier handle.
     */
    @Override
    public ApplicationComponent.ViewModelComponentBuilder savedStateHandle(
        SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same rule as savedStateHandle: null is rejected at once, and the last value set wins.
     */
    @Override
    public ApplicationComponent.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle module) {
      this.lifecycleModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both values must be set or checkBuilderRequirement throws. Each call creates a new
     * ViewModelComponentImpl, so the DoubleCheck-scoped FeedbackRepository inside is per
     * component, never shared across builds.
     */
    @Override
    public BaseViewInjector build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(lifecycleModule, ViewModelLifecycle.class);
      return new ApplicationComponent.ViewModelComponentImpl(singletonImpl, activityRetainedImpl, savedStateHandle, lifecycleModule);
    }
  }

  /**
   * Holds the two modules and one provider field per singleton binding. All providers are assigned
   * in the constructor, but no object behind them exists until its first get.
   */
  public static final class SingletonComponentImpl extends BaseServiceInjector {
    public final ApplicationContextModule appModule;

    public final ReportApiProvider networkModule;

    /**
     * Self-reference handed to every SwitchingProvider so that get can read sibling provider
     * fields at call time rather than at construction.
     */
    public final ApplicationComponent.SingletonComponentImpl singletonComponent = this;

    /**
     * Memoized id 0, a Navigator from ScopeProviderFactory. The same instance goes into the
     * HealingFromLoss host activity and into every PregnancyTrackerViewModel.
     */
    public Provider<Navigator> appSettingsProvider;

    /**
     * Memoized id 1. Every AccountSettingsViewModel built here receives this one
     * AccountRepository.
     */
    public Provider<AccountRepository> accountSettingsRepositoryProvider;

    /**
     * Memoized id 2, an InstagramConnectRepository, passed to each InstagramConnectViewModel.
     */
    public Provider<InstagramConnectRepository> analyticsProvider;

    /**
     * Memoized id 7, built from the application context. It is read both by the client at id 6 and
     * by PregnancyTrackerViewModel.
     */
    public Provider<AppPregnancyTrackerSessionProvider> deviceInfoProvider;

    public Provider<ItemsProvider> userProvider;

    public Provider<SourceProvider> profileRepositoryProvider;

    /**
     * Memoized id 6. The one OkHttpClient shared by both Retrofit instances, ids 5 and 12, so both
     * see the same configuration and connection pool.
     */
    public Provider<okhttp3.OkHttpClient> authProvider;

    /**
     * Memoized id 10, a Moshi from ConfigurationProvider. It is read by both Retrofit builders and
     * also passed straight into RemotePregnancyTrackerRepository.
     */
    public Provider<com.squareup.moshi.Moshi> sessionProvider;

    /**
     * Memoized id 5, the Retrofit used only to create PregnancyTrackerApiService at id 4.
     */
    public Provider<Retrofit> retrofitProvider;

    public Provider<PregnancyTrackerApiService> pregnancyApiProvider;

    /**
     * Left unscoped, so each direct get builds a new RemotePregnancyTrackerRepository. The single
     * shared instance is reached through pregnancyServiceProvider.
     */
    public Provider<RemotePregnancyTrackerRepository> pregnancyRepositoryProvider;

    public Provider<PregnancyRepository> pregnancyServiceProvider;

    /**
     * Memoized id 12, a second Retrofit from RetrofitProvider, separate from retrofitProvider but
     * over the same client and Moshi.
     */
    public Provider<Retrofit> feedbackRetrofitProvider;

    public Provider<FeedbackHubApiService> feedbackApiProvider;

    /**
     * Memoized id 13, a Refreshable from ConfigProviderFactory, used only as the last argument of
     * PregnancyTrackerViewModel.
     */
    public Provider<Refreshable> pregnancyTrackerRepositoryProvider;

    /**
     * Memoized id 16, the bottom of the address chain. AddressRemoteSource (15) wraps it, and
     * AddressRepository (14) wraps that.
     */
    public Provider<AddressEndPoint> addressApiProvider;

    public Provider<AddressRemoteSource> addressRepositoryProvider;

    public Provider<AddressRepository> addressUseCaseProvider;

    /**
     * Stores both modules before initialize runs. The SwitchingProvider cases read appModule and
     * networkModule through this instance, so these fields must be set first.
     */
    public SingletonComponentImpl(ApplicationContextModule appModuleParam,
        ReportApiProvider networkModuleParam) {

      this.appModule = appModuleParam;
      this.networkModule = networkModuleParam;
      initialize(appModuleParam, networkModuleParam);

    }

    /**
     * Only assigns providers and creates no bindings. Because SwitchingProvider.get reads sibling
     * fields when called, the order of these lines does not have to follow dependencies; for
     * example, the client at id 6 is assigned after ids 7, 8 and 9, which it uses. Any get made
     * before this method finishes would meet a null field.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule appModuleParam,
        final ReportApiProvider networkModuleParam) {
      this.appSettingsProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonComponent, 0));
      this.accountSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonComponent, 1));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<InstagramConnectRepository>(singletonComponent, 2));
      this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppPregnancyTrackerSessionProvider>(singletonComponent, 7));
      this.userProvider = DoubleCheck.provider(new SwitchingProvider<ItemsProvider>(singletonComponent, 8));
      this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SourceProvider>(singletonComponent, 9));
      this.authProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(singletonComponent, 6));
      this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.moshi.Moshi>(singletonComponent, 10));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 5));
      // PregnancyTrackerApiService comes from the Retrofit at id 5 and is memoized, so the remote
      // repository and any other caller share one service object.
      this.pregnancyApiProvider = DoubleCheck.provider(new SwitchingProvider<PregnancyTrackerApiService>(singletonComponent, 4));
      // The first pregnancyServiceProvider.get runs case 3, which evaluates its arguments left to
      // right. Objects are created in the order 7, 8, 9, 6, 10, 5, 4, 3. The Moshi at id 10 is
      // built once inside the Retrofit step, and the second sessionProvider.get in case 3 returns
      // that same instance.
      this.pregnancyRepositoryProvider = new SwitchingProvider<RemotePregnancyTrackerRepository>(singletonComponent, 3);
      // The remote repository is also bound as the scoped pregnancy repository.
      this.pregnancyServiceProvider = DoubleCheck.provider((Provider) pregnancyRepositoryProvider);
      // The feedback Retrofit is built on first use of feedbackApiProvider at id 11. It does not
      // create a second client or Moshi, because ids 6 and 10 are already memoized.
      this.feedbackRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 12));
      this.feedbackApiProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackHubApiService>(singletonComponent, 11));
      this.pregnancyTrackerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Refreshable>(singletonComponent, 13));
      this.addressApiProvider = DoubleCheck.provider(new SwitchingProvider<AddressEndPoint>(singletonComponent, 16));
      this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRemoteSource>(singletonComponent, 15));
      // The first get here creates 16, then 15, then 14. Later calls return the same
      // AddressRepository, which every SelectAddressViewModel shares.
      this.addressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonComponent, 14));
    }

    /**
     * Empty body, so injecting the application object sets nothing on it.
     */
    @Override
    public void injectApp(AsianParentApp app) {
    }

    /**
     * Returns an empty immutable set, so no value is contributed for this option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on each call. Every retained component built from it shares this singleton
     * component and its memoized bindings.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonComponent);
    }

    // Creates the singleton binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ApplicationComponent.SingletonComponentImpl singletonImpl;

      /**
       * Picks the case run in get. It is fixed at construction, and an id outside 0 to 16 is
       * caught only when get is first called, as an AssertionError.
       */
      public final int id;

      public SwitchingProvider(ApplicationComponent.SingletonComponentImpl singletonImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ScopeProviderFactory.provideScope();

          case 1:
          // A new AccountEndPoint is requested each time this case runs, but since id 1 is
          // memoized this happens once per singleton component.
          return (T) new AccountRepository(AccountEndPointProvider.provideAccountEndPoint());

          case 2:
          return (T) InstagramConnectRepositoryProvider.provideInstagramConnectRepositoryProvider();

          case 3:
          // Case 3 asks for the API service first and Moshi second, which fixes the creation order
          // in the trace noted at initialize.
          return (T) new RemotePregnancyTrackerRepository(singletonImpl.pregnancyApiProvider.get(), singletonImpl.sessionProvider.get());

          case 4:
          return (T) PregnancyTrackerApiServiceProvider.providePregnancyTrackerApiService(singletonImpl.retrofitProvider.get());

          case 5:
          // Both arguments come from memoized providers, so this Retrofit and the one at case 12
          // are built over identical client and Moshi objects.
          return (T) PregnancyTrackerRetrofitProvider.providePregnancyTrackerRetrofit(singletonImpl.authProvider.get(), singletonImpl.sessionProvider.get());

          case 6:
          // The client needs the application context plus ids 7, 8 and 9, and each of those is
          // created on demand if not yet memoized. Requesting any Retrofit therefore also builds
          // these three context-based objects.
          return (T) ClientProvider.provideClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule), singletonImpl.deviceInfoProvider.get(), singletonImpl.userProvider.get(), singletonImpl.profileRepositoryProvider.get());

          case 7:
          return (T) new AppPregnancyTrackerSessionProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));

          case 8:
          // ServiceProviderFactory receives the context from appModule. Its result is an
          // ItemsProvider held as userProvider and fed only into the client at case 6.
          return (T) ServiceProviderFactory.provideService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));

          case 9:
          // The result is typed as SourceProvider and stored in profileRepositoryProvider. Like
          // case 8, it exists here to feed the client.
          return (T) CacheProviderFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));

          case 10:
          return (T) ConfigurationProvider.provideConfiguration();

          case 11:
          // Depends on case 12, so the first feedback API request also creates the feedback
          // Retrofit.
          return (T) FeedbackHubApiServiceProvider.provideFeedbackHubApiService(singletonImpl.feedbackRetrofitProvider.get());

          case 12:
          return (T) RetrofitProvider.provideRetrofit(singletonImpl.authProvider.get(), singletonImpl.sessionProvider.get());

          case 13:
          return (T) ConfigProviderFactory.provideConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));

          case 14:
          // Gets its AddressRemoteSource from id 15, which in turn pulls id 16, so a single get
          // builds the whole address chain.
          return (T) AddressResultFactory.create(singletonImpl.addressRepositoryProvider.get());

          case 15:
          return (T) AddressModelFactory.create(singletonImpl.addressApiProvider.get());

          case 16:
          return (T) AddressEndPointFactory.create();

          // Reached only for an id with no case, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ActivityRetainedComponentBuilder.build. Every activity component made from it
   * shares this instance and its lifecycle object.
   */
  public static final class ActivityRetainedComponentImpl extends BaseFragmentInjector {
    public final ApplicationComponent.SingletonComponentImpl singletonImpl;

    public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedComponent = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(ApplicationComponent.SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck makes every getActivityRetainedLifecycle call on this component return the
      // same lifecycle object. Without it, each call would create a new one.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonImpl, activityRetainedComponent, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a fresh builder bound to this retained component, so activities built
      // from separate builders still share the retained lifecycle.
      return new ActivityComponentBuilder(singletonImpl, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle, and later calls return that instance.
      return activityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ApplicationComponent.SingletonComponentImpl singletonImpl;

      public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedComponent;

      public final int id;

      public SwitchingProvider(ApplicationComponent.SingletonComponentImpl singletonImpl,
          ApplicationComponent.ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists at this level, and any other id fails with AssertionError.
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one provider per view model and one scoped FeedbackRepository. Helper create methods
   * build repository graphs on demand, and getHiltViewModelMap exposes the view model providers by
   * class name.
   */
  public static final class ViewModelComponentImpl extends BaseViewInjector {
    public final ApplicationComponent.SingletonComponentImpl singletonImpl;

    public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl;

    public final ApplicationComponent.ViewModelComponentImpl viewModelComponent = this;

    public Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    public Provider<AppViewModel> appViewModelProvider;

    public Provider<BaseDynamicFormViewModel> baseDynamicFormViewModelProvider;

    public Provider<ByLoginOptionsViewModel> byLoginOptionsViewModelProvider;

    public Provider<ByPhoneLoginViewModel> byPhoneLoginViewModelProvider;

    public Provider<CompleteEmailViewModel> completeEmailViewModelProvider;

    public Provider<CompletePhoneViewModel> completePhoneViewModelProvider;

    public Provider<DynamicFormFieldsViewModel> dynamicFormFieldsViewModelProvider;

    public Provider<EmailLoginViewModel> emailLoginViewModelProvider;

    public Provider<com.dallenia.loginsignupv2.viewmodels.EmailLoginViewModel> emailLoginV2ViewModelProvider;

    public Provider<FeedbackViewModel> feedbackViewModelProvider;

    /**
     * The only DoubleCheck-scoped binding in this component. FeedbackViewModel and RatingViewModel
     * built from the same ViewModelComponentImpl share one FeedbackRepository, but a different
     * component instance has its own.
     */
    public Provider<FeedbackRepository> feedbackRepositoryProvider;

    public Provider<FoodViewModel> foodViewModelProvider;

    public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    public Provider<com.dallenia.loginsignupv2.viewmodels.ForgotPasswordViewModel> forgotPasswordV2ViewModelProvider;

    public Provider<InstagramConnectViewModel> instagramConnectViewModelProvider;

    public Provider<LoginOptionsViewModel> loginOptionsViewModelProvider;

    public Provider<com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel> loginOptionsV2ViewModelProvider;

    public Provider<MobileLoginViewModel> mobileLoginViewModelProvider;

    public Provider<com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel> mobileLoginV2ViewModelProvider;

    public Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

    public Provider<PregnancyTrackerViewModel> pregnancyTrackerViewModelProvider;

    public Provider<ProductAddReviewViewModel> productAddReviewViewModelProvider;

    public Provider<ProductDetailViewModel> productDetailViewModelProvider;

    public Provider<RatingViewModel> ratingViewModelProvider;

    public Provider<ReportViewModel> reportViewModelProvider;

    public Provider<SelectAddressViewModel> selectAddressViewModelProvider;

    public Provider<SignUpViewModel> signUpViewModelProvider;

    public Provider<com.dallenia.loginsignupv2.viewmodels.SignUpViewModel> signUpV2ViewModelProvider;

    public Provider<ValidateEmailViewModel> validateEmailViewModelProvider;

    public Provider<ValidateMobileViewModel> validateMobileViewModelProvider;

    public Provider<VipUploadProofDynamicFormViewModel> vipUploadProofViewModelProvider;

    /**
     * Stores both parents before initialize. The SavedStateHandle and ViewModelLifecycle are
     * handed to initialize, and no provider here reads them.
     */
    public ViewModelComponentImpl(ApplicationComponent.SingletonComponentImpl singletonImpl,
        ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle lifecycleModuleParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;

      initialize(savedStateHandleParam, lifecycleModuleParam);

    }

    /**
     * Assigns 32 providers with ids 0 to 31. Id 11 is the FeedbackRepository, the rest are view
     * models. Nothing is constructed here, and each view model is created only when its provider's
     * get runs.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle lifecycleModuleParam) {
      // Unscoped, like every view model provider here, so each get yields a new view model
      // instance.
      this.accountSettingsViewModelProvider = new SwitchingProvider<AccountSettingsViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 0);
      this.appViewModelProvider = new SwitchingProvider<AppViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 1);
      this.baseDynamicFormViewModelProvider = new SwitchingProvider<BaseDynamicFormViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 2);
      this.byLoginOptionsViewModelProvider = new SwitchingProvider<ByLoginOptionsViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 3);
      this.byPhoneLoginViewModelProvider = new SwitchingProvider<ByPhoneLoginViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 4);
      this.completeEmailViewModelProvider = new SwitchingProvider<CompleteEmailViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 5);
      this.completePhoneViewModelProvider = new SwitchingProvider<CompletePhoneViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 6);
      this.dynamicFormFieldsViewModelProvider = new SwitchingProvider<DynamicFormFieldsViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 7);
      this.emailLoginViewModelProvider = new SwitchingProvider<EmailLoginViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 8);
      this.emailLoginV2ViewModelProvider = new SwitchingProvider<com.dallenia.loginsignupv2.viewmodels.EmailLoginViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 9);
      this.feedbackViewModelProvider = new SwitchingProvider<FeedbackViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 10);
      // Wrapped in DoubleCheck, unlike its neighbours, so repeated gets within this component
      // return the first FeedbackRepository created.
      this.feedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackRepository>(singletonImpl, activityRetainedImpl, viewModelComponent, 11));
      this.foodViewModelProvider = new SwitchingProvider<FoodViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 12);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<ForgotPasswordViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 13);
      this.forgotPasswordV2ViewModelProvider = new SwitchingProvider<com.dallenia.loginsignupv2.viewmodels.ForgotPasswordViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 14);
      this.instagramConnectViewModelProvider = new SwitchingProvider<InstagramConnectViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 15);
      this.loginOptionsViewModelProvider = new SwitchingProvider<LoginOptionsViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 16);
      this.loginOptionsV2ViewModelProvider = new SwitchingProvider<com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 17);
      this.mobileLoginViewModelProvider = new SwitchingProvider<MobileLoginViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 18);
      this.mobileLoginV2ViewModelProvider = new SwitchingProvider<com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 19);
      this.otpVerificationViewModelProvider = new SwitchingProvider<OtpVerificationViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 20);
      this.pregnancyTrackerViewModelProvider = new SwitchingProvider<PregnancyTrackerViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 21);
      this.productAddReviewViewModelProvider = new SwitchingProvider<ProductAddReviewViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 22);
      this.productDetailViewModelProvider = new SwitchingProvider<ProductDetailViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 23);
      this.ratingViewModelProvider = new SwitchingProvider<RatingViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 24);
      this.reportViewModelProvider = new SwitchingProvider<ReportViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 25);
      this.selectAddressViewModelProvider = new SwitchingProvider<SelectAddressViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 26);
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 27);
      this.signUpV2ViewModelProvider = new SwitchingProvider<com.dallenia.loginsignupv2.viewmodels.SignUpViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 28);
      this.validateEmailViewModelProvider = new SwitchingProvider<ValidateEmailViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 29);
      this.validateMobileViewModelProvider = new SwitchingProvider<ValidateMobileViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 30);
      this.vipUploadProofViewModelProvider = new SwitchingProvider<VipUploadProofDynamicFormViewModel>(singletonImpl, activityRetainedImpl, viewModelComponent, 31);
    }

    /**
     * Builds a new map on every call, with 31 entries keyed by fully qualified class name strings.
     * A key must match the class's real name or a lookup by Class will miss it. Guava's builder
     * throws IllegalArgumentException if a key is repeated. The raw Provider casts widen each
     * typed provider to Provider<ViewModel>, and each get on a looked-up provider creates a new
     * instance.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(31).put("com.dallenia.settings.viewmodels.AccountSettingsViewModel", ((Provider) (accountSettingsViewModelProvider))).put("com.velvovan.app.data.viewmodels.AppViewModel", ((Provider) (appViewModelProvider))).put("com.dallenia.dynamicform.viewmodel.BaseDynamicFormViewModel", ((Provider) (baseDynamicFormViewModelProvider))).put("com.dallenia.loginsignup.ui.by.ByLoginOptionsViewModel", ((Provider) (byLoginOptionsViewModelProvider))).put("com.dallenia.loginsignup.ui.by.ByPhoneLoginViewModel", ((Provider) (byPhoneLoginViewModelProvider))).put("com.dallenia.loginsignupv2.viewmodels.CompleteEmailViewModel", ((Provider) (completeEmailViewModelProvider))).put("com.dallenia.loginsignupv2.viewmodels.CompletePhoneViewModel", ((Provider) (completePhoneViewModelProvider))).put("com.dallenia.dynamicform.viewmodel.DynamicFormFieldsViewModel", ((Provider) (dynamicFormFieldsViewModelProvider))).put("com.dallenia.loginsignup.viewmodels.EmailLoginViewModel", ((Provider) (emailLoginViewModelProvider))).put("com.dallenia.loginsignupv2.viewmodels.EmailLoginViewModel", ((Provider) (emailLoginV2ViewModelProvider))).put("com.dallenia.feedback.viewmodels.FeedbackViewModel", ((Provider) (feedbackViewModelProvider))).put("com.dallenia.food.viewmodels.FoodViewModel", ((Provider) (foodViewModelProvider))).put("com.dallenia.loginsignup.viewmodels.ForgotPasswordViewModel", ((Provider) (forgotPasswordViewModelProvider))).put("com.dallenia.loginsignupv2.viewmodels.ForgotPasswordViewModel", ((Provider) (forgotPasswordV2ViewModelProvider))).put("com.dallenia.socialconnect.viewmodel.InstagramConnectViewModel", ((Provider) (instagramConnectViewModelProvider))).put("com.dallenia.loginsignup.viewmodels.LoginOptionsViewModel", ((Provider) (loginOptionsViewModelProvider))).put("com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel", ((Provider) (loginOptionsV2ViewModelProvider))).put("com.dallenia.loginsignup.viewmodels.MobileLoginViewModel", ((Provider) (mobileLoginViewModelProvider))).put("com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel", ((Provider) (mobileLoginV2ViewModelProvider))).put("com.dallenia.userverification.ui.viewmodels.OtpVerificationViewModel", ((Provider) (otpVerificationViewModelProvider))).put("com.dallenia.pregnancytracker.ui.PregnancyTrackerViewModel", ((Provider) (pregnancyTrackerViewModelProvider))).put("com.dallenia.products.v2.viewmodels.ProductAddReviewViewModel", ((Provider) (productAddReviewViewModelProvider))).put("com.dallenia.products.v2.viewmodels.ProductDetailViewModel", ((Provider) (productDetailViewModelProvider))).put("com.dallenia.feedback.viewmodels.RatingViewModel", ((Provider) (ratingViewModelProvider))).put("com.dallenia.report.viewmodels.ReportViewModel", ((Provider) (reportViewModelProvider))).put("com.dallenia.onboarding.address.viewmodel.SelectAddressViewModel", ((Provider) (selectAddressViewModelProvider))).put("com.dallenia.loginsignup.viewmodels.SignUpViewModel", ((Provider) (signUpViewModelProvider))).put("com.dallenia.loginsignupv2.viewmodels.SignUpViewModel", ((Provider) (signUpV2ViewModelProvider))).put("com.dallenia.userverification.ui.viewmodels.ValidateEmailViewModel", ((Provider) (validateEmailViewModelProvider))).put("com.dallenia.userverification.ui.viewmodels.ValidateMobileViewModel", ((Provider) (validateMobileViewModelProvider))).put("com.dallenia.vip.members.viewmodels.VipUploadProofDynamicFormViewModel", ((Provider) (vipUploadProofViewModelProvider))).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An empty immutable map, so no view model in this component is built through an assisted
      // factory.
      return ImmutableMap.of();
    }

    /**
     * Returns a new AppRepository with a new LocalRepository and a new network repository on each
     * call. Two AppViewModels therefore never share repository state through this method.
     */
    public final AppRepository createTrackingConfig() {
      return new AppRepository(new LocalRepository(), createAppNetworkRepository());
    }

    public final AppNetworkRepository createAppNetworkRepository() {
      // The three endpoints come from static providers, and the context comes from the singleton's
      // appModule.
      return new AppNetworkRepository(AppEndPointProvider.getAppEndPoint(), CommunityPrivaRioEndPointProvider.getCommunityPrivaRioEndPoint(), MenuToolsEndPointsProvider.getMenuToolsEndPoints(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));
    }

    /**
     * The form facade wraps a new DynamicFormNetworkRepository each time.
     * BaseDynamicFormViewModel, DynamicFormFieldsViewModel and VipUploadProofDynamicFormViewModel
     * each get their own.
     */
    public final FormNetworkFacade createFormRepositoryImpl() {
      return new FormNetworkFacade(createDynamicFormNetworkRepository());
    }

    public final DynamicFormNetworkRepository createDynamicFormNetworkRepository() {
      return new DynamicFormNetworkRepository(DynamicFormEndPointProvider.provideEndPoint());
    }

    /**
     * The wrapper is new per call, but the FeedbackHubApiService inside is the singleton from id
     * 11. First use builds the feedback Retrofit and the shared client.
     */
    public final FeedbackRatingRepository createFeedbackHubRemote() {
      return new FeedbackRatingRepository(singletonImpl.feedbackApiProvider.get());
    }

    public final FoodLocalRepository createTrackerLocalSource() {
      return new FoodLocalRepository(FoodDaoProvider.provideFoodDao());
    }

    /**
     * Gets its endpoint from FoodEndPointProvider on every call, building a separate network
     * repository for each FoodViewModel.
     */
    public final FoodNetworkRepository createTrackerRemoteSource() {
      return new FoodNetworkRepository(FoodEndPointProvider.provideFoodEndPoint());
    }

    public final FoodRepository createTrackerRepository() {
      // FoodRepository takes the remote source first and the local source second. Swapping these
      // calls would not change types but would pass them in the wrong positions if both parameters
      // share a supertype.
      return new FoodRepository(createTrackerRemoteSource(), createTrackerLocalSource());
    }

    public final LoginSignupLocalSource createLoginSignupLocalSource() {
      // Receives the Application from appModule, not a plain Context, so the local source gets an
      // Application-typed object.
      return new LoginSignupLocalSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));
    }

    public final com.dallenia.loginsignupv2.repository.LoginSignupLocalSource createLoginSignupV2LocalSource() {
      return new com.dallenia.loginsignupv2.repository.LoginSignupLocalSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));
    }

    public final LoginSignupRemoteSource createLoginSignupRemoteSource() {
      // Uses the auth endpoint factory from the first login package. The V2 remote source below
      // uses its own factory of the same name from the V2 package.
      return new LoginSignupRemoteSource(LoginSignupModule_ProvideAuthEndPointFactory.provideAuthEndPoint());
    }

    public final com.dallenia.loginsignupv2.repository.LoginSignupRemoteSource createLoginSignupV2RemoteSource() {
      return new com.dallenia.loginsignupv2.repository.LoginSignupRemoteSource(com.dallenia.loginsignupv2.di.LoginSignupModule_ProvideAuthEndPointFactory.provideAuthEndPoint());
    }

    public final LoginSignupRepository createLoginSignupRepository() {
      // The application is obtained twice, once here and once inside createLoginSignupLocalSource,
      // and both come from the same appModule. Each call makes new remote and local sources.
      return new LoginSignupRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), createLoginSignupRemoteSource(), createLoginSignupLocalSource());
    }

    public final com.dallenia.loginsignupv2.repository.LoginSignupRepository createLoginSignupV2Repository(
        ) {
      // Unlike the first login repository, the V2 repository takes no Application argument, only
      // its remote and local sources.
      return new com.dallenia.loginsignupv2.repository.LoginSignupRepository(createLoginSignupV2RemoteSource(), createLoginSignupV2LocalSource());
    }

    public final ProductNetworkRepository createProductRemoteSource() {
      // Calls createProductEndPoint on the ProductEndPointProvider singleton object for every
      // repository built here, along with the application context.
      return new ProductNetworkRepository(ProductEndPointProvider.INSTANCE.createProductEndPoint(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));
    }

    public final ProductRepository createProductRepository() {
      // Both ProductAddReviewViewModel and ProductDetailViewModel call this, so each gets its own
      // ProductRepository and network repository.
      return new ProductRepository(createProductRemoteSource());
    }

    public final ReportNetworkRepository createSocialRemoteSource() {
      // This is where the Builder's networkModule is used: the report endpoint is built from the
      // ReportApiProvider held by the singleton component.
      return new ReportNetworkRepository(ReportEndPointProvider.provide(singletonImpl.networkModule));
    }

    public final ReportRepository createSocialRepository() {
      return new ReportRepository(createSocialRemoteSource());
    }

    public final UserVerificationRemoteSource createAddressRemoteSource() {
      // Combines an email endpoint and a mobile endpoint into one UserVerificationRemoteSource,
      // built fresh on each call.
      return new UserVerificationRemoteSource(EmailEndPointProvider.provideEmailEndPoint(), MobileEndPointProvider.provideMobileEndPoint());
    }

    public final UserVerificationRepository createAddressRepository() {
      // Returns a UserVerificationRepository, not an address repository. It is used by the login,
      // sign-up, OTP and validation view models in get below.
      return new UserVerificationRepository(createAddressRemoteSource());
    }

    /**
     * ReportViewModel is constructed with no arguments, and its repository is set afterwards
     * through ReportViewModelBinder. The repository is not available while the constructor runs,
     * only after this method returns.
     */
    public final ReportViewModel injectReportViewModel(ReportViewModel instance) {
      ReportViewModelBinder.injectRepository(instance, createSocialRepository());
      return instance;
    }

    // Creates the view model binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ApplicationComponent.SingletonComponentImpl singletonImpl;

      public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl;

      public final ApplicationComponent.ViewModelComponentImpl viewModelComponent;

      /**
       * Fixed per provider and chosen in initialize. The case comments in get name the class each
       * id builds.
       */
      public final int id;

      public SwitchingProvider(ApplicationComponent.SingletonComponentImpl singletonImpl,
          ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl,
          ApplicationComponent.ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dallenia.settings.viewmodels.AccountSettingsViewModel 
          // The AccountRepository comes from the singleton, so every AccountSettingsViewModel
          // built here shares one repository.
          return (T) new AccountSettingsViewModel(singletonImpl.accountSettingsRepositoryProvider.get());

          case 1: // com.velvovan.app.data.viewmodels.AppViewModel 
          // Gets the Application and a freshly built AppRepository from createTrackingConfig.
          return (T) new AppViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createTrackingConfig());

          case 2: // com.dallenia.dynamicform.viewmodel.BaseDynamicFormViewModel 
          return (T) new BaseDynamicFormViewModel(viewModelComponent.createFormRepositoryImpl());

          case 3: // com.dallenia.loginsignup.ui.by.ByLoginOptionsViewModel 
          // ByLoginOptionsViewModel and ByPhoneLoginViewModel both use the first login package
          // repository, each with its own new instance.
          return (T) new ByLoginOptionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupRepository());

          case 4: // com.dallenia.loginsignup.ui.by.ByPhoneLoginViewModel 
          return (T) new ByPhoneLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupRepository());

          case 5: // com.dallenia.loginsignupv2.viewmodels.CompleteEmailViewModel 
          // Receives a new V2 login repository and a new UserVerificationRepository, the latter
          // through createAddressRepository.
          return (T) new CompleteEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupV2Repository(), viewModelComponent.createAddressRepository());

          case 6: // com.dallenia.loginsignupv2.viewmodels.CompletePhoneViewModel 
          return (T) new CompletePhoneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupV2Repository(), viewModelComponent.createAddressRepository());

          case 7: // com.dallenia.dynamicform.viewmodel.DynamicFormFieldsViewModel 
          // The form repository comes first here and the Application second, the reverse of the
          // login view models' argument order.
          return (T) new DynamicFormFieldsViewModel(viewModelComponent.createFormRepositoryImpl(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));

          case 8: // com.dallenia.loginsignup.viewmodels.EmailLoginViewModel 
          // Pairs the first-package login repository with a UserVerificationRepository. Case 9
          // builds the V2 class with the V2 repository instead.
          return (T) new EmailLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupRepository(), viewModelComponent.createAddressRepository());

          case 9: // com.dallenia.loginsignupv2.viewmodels.EmailLoginViewModel 
          return (T) new com.dallenia.loginsignupv2.viewmodels.EmailLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupV2Repository(), viewModelComponent.createAddressRepository());

          case 10: // com.dallenia.feedback.viewmodels.FeedbackViewModel 
          // Reads the component-scoped FeedbackRepository. A RatingViewModel from the same
          // component at case 24 receives the same instance.
          return (T) new FeedbackViewModel(viewModelComponent.feedbackRepositoryProvider.get());

          case 11:
          // Not a view model and not in getHiltViewModelMap. It supplies the scoped
          // FeedbackRepository, built from the application context once per component.
          return (T) FeedbackRepositoryProvider.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));

          case 12: // com.dallenia.food.viewmodels.FoodViewModel 
          // A new FoodRepository with new remote and local sources is built for each
          // FoodViewModel.
          return (T) new FoodViewModel(viewModelComponent.createTrackerRepository());

          case 13: // com.dallenia.loginsignup.viewmodels.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupRepository(), viewModelComponent.createAddressRepository());

          case 14: // com.dallenia.loginsignupv2.viewmodels.ForgotPasswordViewModel 
          return (T) new com.dallenia.loginsignupv2.viewmodels.ForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupV2Repository(), viewModelComponent.createAddressRepository());

          case 15: // com.dallenia.socialconnect.viewmodel.InstagramConnectViewModel 
          // Receives the singleton InstagramConnectRepository from id 2, so every such view model
          // shares it.
          return (T) new InstagramConnectViewModel(singletonImpl.analyticsProvider.get());

          case 16: // com.dallenia.loginsignup.viewmodels.LoginOptionsViewModel 
          // Takes only the Application and a first-package login repository, with no
          // UserVerificationRepository.
          return (T) new LoginOptionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupRepository());

          case 17: // com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel 
          return (T) new com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupV2Repository());

          case 18: // com.dallenia.loginsignup.viewmodels.MobileLoginViewModel 
          return (T) new MobileLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupRepository(), viewModelComponent.createAddressRepository());

          case 19: // com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel 
          return (T) new com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupV2Repository(), viewModelComponent.createAddressRepository());

          case 20: // com.dallenia.userverification.ui.viewmodels.OtpVerificationViewModel 
          // Needs only the Application and a new UserVerificationRepository, and uses no login
          // repository.
          return (T) new OtpVerificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createAddressRepository());

          case 21: // com.dallenia.pregnancytracker.ui.PregnancyTrackerViewModel 
          // Takes five arguments. Four come from the singleton: the memoized remote pregnancy
          // repository, the session provider, the Navigator and the Refreshable. The fifth is a
          // new FeedbackRatingRepository. The first such view model triggers the whole client and
          // Retrofit chain.
          return (T) new PregnancyTrackerViewModel(singletonImpl.pregnancyServiceProvider.get(), singletonImpl.deviceInfoProvider.get(), viewModelComponent.createFeedbackHubRemote(), singletonImpl.appSettingsProvider.get(), singletonImpl.pregnancyTrackerRepositoryProvider.get());

          case 22: // com.dallenia.products.v2.viewmodels.ProductAddReviewViewModel 
          return (T) new ProductAddReviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createProductRepository());

          case 23: // com.dallenia.products.v2.viewmodels.ProductDetailViewModel 
          // Unlike ProductAddReviewViewModel, this one gets no Application, only a new
          // ProductRepository.
          return (T) new ProductDetailViewModel(viewModelComponent.createProductRepository());

          case 24: // com.dallenia.feedback.viewmodels.RatingViewModel 
          // Shares the scoped FeedbackRepository with any FeedbackViewModel from the same
          // ViewModelComponentImpl.
          return (T) new RatingViewModel(viewModelComponent.feedbackRepositoryProvider.get());

          case 25: // com.dallenia.report.viewmodels.ReportViewModel 
          // Creates the bare view model and then passes it through injectReportViewModel to set
          // its ReportRepository before returning it.
          return (T) viewModelComponent.injectReportViewModel(ReportViewModelProvider.createViewModel());

          case 26: // com.dallenia.onboarding.address.viewmodel.SelectAddressViewModel 
          // Uses the singleton AddressRepository from id 14 and the application context, so the
          // whole address chain is built on first use.
          return (T) new SelectAddressViewModel(singletonImpl.addressUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));

          case 27: // com.dallenia.loginsignup.viewmodels.SignUpViewModel 
          return (T) new SignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupRepository(), viewModelComponent.createAddressRepository());

          case 28: // com.dallenia.loginsignupv2.viewmodels.SignUpViewModel 
          // The V2 sign-up view model takes the V2 login repository only, while the first-package
          // version at case 27 also takes a UserVerificationRepository.
          return (T) new com.dallenia.loginsignupv2.viewmodels.SignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createLoginSignupV2Repository());

          case 29: // com.dallenia.userverification.ui.viewmodels.ValidateEmailViewModel 
          return (T) new ValidateEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createAddressRepository());

          case 30: // com.dallenia.userverification.ui.viewmodels.ValidateMobileViewModel 
          return (T) new ValidateMobileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), viewModelComponent.createAddressRepository());

          case 31: // com.dallenia.vip.members.viewmodels.VipUploadProofDynamicFormViewModel 
          // Shares the form facade pattern of cases 2 and 7 with a new FormNetworkFacade per
          // instance, plus the Application.
          return (T) new VipUploadProofDynamicFormViewModel(viewModelComponent.createFormRepositoryImpl(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));

          // Thrown only for an id outside 0 to 31.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ActivityComponentBuilder.build. It keeps its parents, builds fragment and
   * view model builders from them, and publishes the view model key set.
   */
  public static final class ActivityComponentImpl extends BaseActivityInjector {
    public final ApplicationComponent.SingletonComponentImpl singletonImpl;

    public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Passed to FragmentComponentBuilder so each fragment component can reach back to this
     * activity component.
     */
    public final ApplicationComponent.ActivityComponentImpl activityComponent = this;

    public ActivityComponentImpl(ApplicationComponent.SingletonComponentImpl singletonImpl,
        ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl,
        Activity activityParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;


    }

    /**
     * Empty body: nothing is set on AppHostActivity.
     */
    @Override
    public void injectAppHostActivity(AppHostActivity activity) {
    }

    /**
     * Forwards to injectHealingFromLossHostActivity, the only activity injection here that sets a
     * field.
     */
    @Override
    public void injectHealingFromLoss(HealingFromLossHostActivity activity) {
      injectHealingFromLossHostActivity(activity);
    }

    @Override
    public void injectSocialMediaConnectDetailsActivity(
        SocialMediaConnectDetailsActivity activity) {
    }

    @Override
    public void injectProductDetailsActivityV2(ProductDetailsActivityV2 activity) {
    }

    /**
     * ImmutableSet.of discards a repeated element without error, so two key providers returning
     * the same name would shrink the set instead of failing. A new set is built on every call.
     */
    public Set<String> getViewModelClassNames() {
      // This lists one key for each of the 31 view models in getHiltViewModelMap. The first six are
      // passed as separate arguments and the remaining 25 as the array. A view model added to the
      // map needs its key added here too, and the reverse.
      return ImmutableSet.of(AccountSettingsViewModelKey.provide(), AppViewModelKey.provide(), BaseDynamicFormViewModelKey.provide(), ByLoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ByPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[] {CompletePhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DynamicFormFieldsViewModelKey.provide(), EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dallenia.loginsignupv2.viewmodels.EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModelProvider.getViewModelName(), FoodViewModelNameProvider.resolveFoodViewModelName(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dallenia.loginsignupv2.viewmodels.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DataSharingViewModelKey.provide(), LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpVerificationViewModelKey.provide(), PregnancyTrackerViewModelKey.getViewModelKey(), ProductAddReviewViewModelKey.key(), ProductDetailViewModelKey.key(), RatingViewModelProvider.getViewModelName(), ResolvedReportViewModelName.resolve(), SelectAddressViewModelKey.key(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dallenia.loginsignupv2.viewmodels.SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValidateEmailViewModelKey.provide(), ValidateMobileViewModelKey.provide(), VipUploadProofViewModelKey.provide()});
    }

    /**
     * Converts the name set into a map with every value true and wraps it in LazyClassKeyMap, so
     * lookups by Class can find string-keyed entries. A new map is built per call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Every name listed by getViewModelClassNames is a key that maps to true.
      Map<String, Boolean> keys = new HashMap<>();
      // A repeated name would overwrite an identical entry, leaving the map unchanged.
      for (String name : getViewModelClassNames()) {
        keys.put(name, true);
      }
      return LazyClassKeyMap.of(keys);
    }

    /**
     * Each call rebuilds the key map and creates a new ViewModelComponentBuilder without the
     * activity. View model components built from it can reach singleton and retained bindings but
     * not this activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl));
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call. Callers must supply both the SavedStateHandle and the
      // ViewModelLifecycle before build.
      return new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as the activity component, which FragmentComponentImpl uses to reach
      // the view model factory.
      return new FragmentComponentBuilder(singletonImpl, activityRetainedImpl, activityComponent);
    }

    /**
     * Empty body: no field of InjectableActivity is set by this component.
     */
    @Override
    public void injectInjectableActivity(InjectableActivity activity) {
    }

    @Override
    public void injectContestVerificationActivity(ContestVerificationActivity activity) {
    }

    @Override
    public void injectContestActivity(ContestActivity activity) {
    }

    /**
     * The first of two injectLoginSignUpActivity overloads. The parameter type picks between them:
     * this one takes the first login package's activity, and the one near the end takes the V2
     * activity.
     */
    @Override
    public void injectLoginSignUpActivity(LoginSignUpActivity activity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity activity) {
    }

    @Override
    public void injectDynamicFormActivity(DynamicFormActivity activity) {
    }

    @Override
    public void injectFoodAndNutritionActivity(FoodAndNutritionActivity activity) {
    }

    @Override
    public void injectTrackerActivity(TrackerActivity activity) {
    }

    @Override
    public void injectAccountSettingsActivity(AccountSettingsActivity activity) {
    }

    @Override
    public void injectVIPDynamicFormActivity(VIPDynamicFormActivity activity) {
    }

    @Override
    public void injectRatingPopupActivity(RatingPopupActivity activity) {
    }

    /**
     * Empty. PregnancyTrackerActivity gets nothing from this method, so what it needs must come
     * from the view model factory.
     */
    @Override
    public void injectPregnancyTrackerActivity(PregnancyTrackerActivity activity) {
    }

    @Override
    public void injectAppMenuActivity(AppMenuActivity activity) {
    }

    @Override
    public void injectInstagramConnectActivity(InstagramConnectActivity activity) {
    }

    @Override
    public void injectFullIngredientsActivity(FullIngredientsActivity activity) {
    }

    @Override
    public void injectInstagramConnectWebviewActivity(
        InstagramConnectWebviewActivity activity) {
    }

    @Override
    public void injectProductAddReviewsActivity(ProductAddReviewsActivity activity) {
    }

    /**
     * Empty body; a ReportActivity's ReportViewModel gets its repository through
     * injectReportViewModel instead.
     */
    @Override
    public void injectReportActivity(ReportActivity activity) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity activity) {
    }

    /**
     * The V2 overload, chosen when the argument is the V2 LoginSignUpActivity. Like the other
     * overload it sets nothing.
     */
    @Override
    public void injectLoginSignUpActivity(com.dallenia.loginsignupv2.ui.LoginSignUpActivity activity) {
    }

    /**
     * Sets the host activity's field to the singleton Navigator from id 0 through
     * HealingFromLossFieldInjector. It returns the same activity instance it was given.
     */
    public final HealingFromLossHostActivity injectHealingFromLossHostActivity(
        HealingFromLossHostActivity instance) {
      HealingFromLossFieldInjector.injectField(instance, singletonImpl.appSettingsProvider.get());
      return instance;
    }
  }

  /**
   * One instance per FragmentComponentBuilder.build. Its inject methods have empty bodies, and
   * view model requests go to the owning activity component.
   */
  public static final class FragmentComponentImpl extends LoginFragmentsInjector {
    public final ApplicationComponent.SingletonComponentImpl singletonImpl;

    public final ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl;

    public final ApplicationComponent.ActivityComponentImpl activityComponent;

    /**
     * Self-reference held alongside the parents. Nothing in the shown methods reads it.
     */
    public final ApplicationComponent.FragmentComponentImpl fragmentComponent = this;

    public FragmentComponentImpl(ApplicationComponent.SingletonComponentImpl singletonImpl,
        ApplicationComponent.ActivityRetainedComponentImpl activityRetainedImpl,
        ApplicationComponent.ActivityComponentImpl activityComponent,
        Fragment fragmentParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
      this.activityComponent = activityComponent;


    }

    /**
     * Empty body: an AppFragment receives no fields here.
     */
    @Override
    public void injectAppFragment(AppFragment fragment) {
    }

    @Override
    public void injectContestMobileVerificationFragment(
        ContestMobileVerificationFragment fragment) {
    }

    @Override
    public void injectReportFragment(ReportFragment fragment) {
    }

    @Override
    public void injectTikTokDialogFragment(TikTokDialogFragment fragment) {
    }

    @Override
    public void injectFoodItemListFragment(FoodItemListFragment fragment) {
    }

    @Override
    public void injectCompletePhoneFragment(CompletePhoneFragment fragment) {
    }

    @Override
    public void injectPregnancyFragment(PregnancyFragment fragment) {
    }

    @Override
    public void injectContestEmailVerificationFragment(
        ContestEmailVerificationFragment fragment) {
    }

    @Override
    public void injectOtpVerificationFragment(OtpVerificationFragment fragment) {
    }

    /**
     * Takes the first login package's LoginFragment. A V2 overload further down takes the V2
     * class, and both are empty.
     */
    @Override
    public void injectLoginFragment(LoginFragment fragment) {
    }

    @Override
    public void injectCompleteEmailFragment(CompleteEmailFragment fragment) {
    }

    /**
     * Empty. SelectAddressFragment's view model gets the singleton AddressRepository through the
     * view model component instead.
     */
    @Override
    public void injectSelectAddressFragment(SelectAddressFragment fragment) {
    }

    @Override
    public void injectProductDetailFragment(ProductDetailFragment fragment) {
    }

    @Override
    public void injectFoodCategoryListFragment(FoodCategoryListFragment fragment) {
    }

    @Override
    public void injectFoodItemDetailsFragment(FoodItemDetailsFragment fragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment fragment) {
    }

    @Override
    public void injectFoodSearchListFragment(FoodSearchListFragment fragment) {
    }

    @Override
    public void injectEmailLoginFragment(EmailLoginFragment fragment) {
    }

    @Override
    public void injectDynamicFormFragment(DynamicFormFragment fragment) {
    }

    @Override
    public void injectFoodInfoBottomSheet(FoodInfoBottomSheet fragment) {
    }

    /**
     * Empty body for BaseValidateMobileFragment. Mobile validation depends on
     * ValidateMobileViewModel from the view model map.
     */
    @Override
    public void injectBaseValidateMobileFragment(BaseValidateMobileFragment fragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
    }

    @Override
    public void injectFullIngredientsFragment(FullIngredientsFragment fragment) {
    }

    @Override
    public void injectLoginOptionsFragment(LoginOptionsFragment fragment) {
    }

    @Override
    public void injectValidateEmailFragment(ValidateEmailFragment fragment) {
    }

    @Override
    public void injectVipUploadProofFormFragment(VipUploadProofFormFragment fragment) {
    }

    @Override
    public void injectRatingPopupFragment(RatingPopupFragment fragment) {
    }

    @Override
    public void injectMobileLoginFragment(MobileLoginFragment fragment) {
    }

    @Override
    public void injectByPhoneLoginFragment(ByPhoneLoginFragment fragment) {
    }

    @Override
    public void injectSocialDetailFragment(SocialDetailFragment fragment) {
    }

    @Override
    public void injectEmailLoginFragment(
        com.dallenia.loginsignupv2.ui.fragments.EmailLoginFragment fragment) {
    }

    @Override
    public void injectForgotPasswordFragment(
        com.dallenia.loginsignupv2.ui.fragments.ForgotPasswordFragment fragment) {
    }

    /**
     * V2 overload of injectLoginFragment, selected by the parameter's package. It sets nothing.
     */
    @Override
    public void injectLoginFragment(
        com.dallenia.loginsignupv2.ui.fragments.LoginFragment fragment) {
    }

    @Override
    public void injectLoginOptionsFragment(
        com.dallenia.loginsignupv2.ui.fragments.LoginOptionsFragment fragment) {
    }

    @Override
    public void injectMobileLoginFragment(
        com.dallenia.loginsignupv2.ui.fragments.MobileLoginFragment fragment) {
    }

    @Override
    public void injectSignUpFragment(
        com.dallenia.loginsignupv2.ui.fragments.SignUpFragment fragment) {
    }

    /**
     * Delegates to the owning activity component, so fragments and their activity use the same
     * view model key set and the same singleton and retained parents. Each call still gets a newly
     * built factory and builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }
  }
}
