/*
 * Gathers the per-activity injector interfaces of many screens into one abstract type, together
 * with Hilt's activity component and its entry-point interfaces, so that one activity-level
 * component covers every listed activity. It declares no members of its own; its whole contract is
 * the union of the interfaces it implements. A new injectable activity needs its generated
 * injector interface added to this implements list.
 */
package app.di2;

import com.dallenia.loginsignup.ui.LoginSignUpActivity_GeneratedInjector;

import portal.ContestActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import gateway.GatewayActivityEntryPoint;

/**
 * Two LoginSignUpActivity injectors appear, one imported and one fully qualified, because they
 * come from separate packages with the same simple name. Both are needed so each activity stays
 * injectable. The ViewModel factory entry points and the fragment component builder entry point
 * let these activities' ViewModels and fragments be wired from this component.
 */
public abstract class BaseActivityInjector implements hub.AppHostActivity_GeneratedInjector, hub.HealingFromLossHostActivity_GeneratedInjector,
        hub.SocialMediaConnectDetailsActivity_GeneratedInjector, gateway.ProductDetailsActivityV2_GeneratedInjector, GatewayActivityEntryPoint,
        portal.ContestVerificationActivity_GeneratedInjector, ContestActivity_GeneratedInjector, relay.FeedbackActivity_GeneratedInjector,
        relay.DynamicFormActivity_GeneratedInjector, bridge.FoodAndNutritionActivity_GeneratedInjector,
        LoginSignUpActivity_GeneratedInjector, com.dallenia.loginsignupv2.ui.LoginSignUpActivity_GeneratedInjector,
        anchor.TrackerActivity_GeneratedInjector, link.AccountSettingsActivity_GeneratedInjector, junction.VIPDynamicFormActivity_GeneratedInjector,
        nexus.RatingPopupActivity_GeneratedInjector, nexus.PregnancyTrackerActivity_GeneratedInjector, harbor.AppMenuActivity_GeneratedInjector,
        beacon.InstagramConnectActivity_GeneratedInjector, compass.FullIngredientsActivity_GeneratedInjector, lantern.InstagramConnectWebviewActivity_GeneratedInjector,
        lantern.ProductAddReviewsActivity_GeneratedInjector, summit.ReportActivity_GeneratedInjector, meadow.EditProfileActivity_GeneratedInjector,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
