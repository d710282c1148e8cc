/*
 * Collects the generated injector interfaces of the injectable fragments, dialogs and bottom
 * sheets into one abstract type. It combines them with Hilt's FragmentComponent and its default
 * ViewModel factory entry point. Despite the name, it covers more than login screens from the two
 * login UI packages: it also lists food, contest, report, pregnancy, address, rating and
 * verification fragments. It declares no members; its contract is the union of the listed
 * interfaces, so a new injectable fragment needs its injector added here.
 */
package app.di2;

import com.dallenia.loginsignup.ui.by.ByPhoneLoginFragment_GeneratedInjector;
import com.dallenia.loginsignup.ui.fragments.EmailLoginFragment_GeneratedInjector;
import com.dallenia.loginsignup.ui.fragments.ForgotPasswordFragment_GeneratedInjector;
import com.dallenia.loginsignup.ui.fragments.LoginFragment_GeneratedInjector;
import com.dallenia.loginsignup.ui.fragments.LoginOptionsFragment_GeneratedInjector;
import com.dallenia.loginsignup.ui.fragments.MobileLoginFragment_GeneratedInjector;
import com.dallenia.loginsignup.ui.fragments.SignUpFragment_GeneratedInjector;
import com.dallenia.loginsignupv2.ui.fragments.CompleteEmailFragment_GeneratedInjector;
import com.dallenia.loginsignupv2.ui.fragments.CompletePhoneFragment_GeneratedInjector;

import delta.OtpVerificationFragment_GeneratedInjector;

import valley.TikTokDialogFragment_GeneratedInjector;

import island.FoodSearchListFragment_GeneratedInjector;

import orchard.FullIngredientsFragment_GeneratedInjector;

import plateau.SocialDetailFragment_GeneratedInjector;

import hub.AppFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The loginsignup and loginsignupv2 packages share fragment simple names such as
 * EmailLoginFragment, LoginFragment and SignUpFragment. Because of this, the first set is imported
 * and the v2 set is written fully qualified. Both sets must stay listed so fragments from either
 * package can be injected. The CompleteEmail and CompletePhone injectors exist only in v2, so they
 * are imported directly.
 */
public abstract class LoginFragmentsInjector implements AppFragment_GeneratedInjector, terrace.ContestMobileVerificationFragment_GeneratedInjector,
        terrace.ReportFragment_GeneratedInjector, TikTokDialogFragment_GeneratedInjector, valley.FoodItemListFragment_GeneratedInjector,
        valley.PregnancyFragment_GeneratedInjector, ridge.ContestEmailVerificationFragment_GeneratedInjector, OtpVerificationFragment_GeneratedInjector,
        delta.SelectAddressFragment_GeneratedInjector, delta.ProductDetailFragment_GeneratedInjector, delta.FoodCategoryListFragment_GeneratedInjector,
        delta.FoodItemDetailsFragment_GeneratedInjector, ByPhoneLoginFragment_GeneratedInjector, EmailLoginFragment_GeneratedInjector,
        ForgotPasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
        LoginOptionsFragment_GeneratedInjector, MobileLoginFragment_GeneratedInjector, SignUpFragment_GeneratedInjector,
        CompleteEmailFragment_GeneratedInjector, CompletePhoneFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.EmailLoginFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.ForgotPasswordFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.LoginFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.LoginOptionsFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.MobileLoginFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.SignUpFragment_GeneratedInjector, FoodSearchListFragment_GeneratedInjector,
        link.DynamicFormFragment_GeneratedInjector, junction.FoodInfoBottomSheet_GeneratedInjector, nexus.BaseValidateMobileFragment_GeneratedInjector,
        FullIngredientsFragment_GeneratedInjector, prairie.ValidateEmailFragment_GeneratedInjector, prairie.VipUploadProofFormFragment_GeneratedInjector,
        prairie.RatingPopupFragment_GeneratedInjector, SocialDetailFragment_GeneratedInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
