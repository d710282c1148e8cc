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

import delta.DeltaFragmentInjector;

import valley.ValleyFragmentInjector;

import island.IslandFragmentInjector;

import orchard.OrchardFragmentInjector;

import plateau.PlateauFragmentInjector;

import hub.HubFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Collects the fragment injectors for both login sign-up packages side by side. The two packages
 * use the same simple names for several injectors, so the second set is written fully qualified.
 * Importing those as well would clash with the first set.
 */
public abstract class LoginFragmentsInjector implements HubFragmentInjector, terrace.TerraceFragmentInjector,
        terrace.TerraceFragmentEntryPoint, ValleyFragmentInjector, valley.ValleyFragmentEntryPoint,
        valley.ValleyFragmentBinding, ridge.RidgeFragmentInjector, DeltaFragmentInjector,
        delta.DeltaFragmentEntryPoint, delta.DeltaFragmentBinding, delta.DeltaFragmentHook,
        delta.DeltaFragmentMembers, ByPhoneLoginFragment_GeneratedInjector, EmailLoginFragment_GeneratedInjector,
        ForgotPasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
        LoginOptionsFragment_GeneratedInjector, MobileLoginFragment_GeneratedInjector, SignUpFragment_GeneratedInjector,
        CompleteEmailFragment_GeneratedInjector, CompletePhoneFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.EmailLoginFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.ForgotPasswordFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.LoginFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.LoginOptionsFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.MobileLoginFragment_GeneratedInjector,
        com.dallenia.loginsignupv2.ui.fragments.SignUpFragment_GeneratedInjector, IslandFragmentInjector,
        link.LinkFragmentInjector, junction.JunctionFragmentInjector, nexus.NexusFragmentInjector,
        OrchardFragmentInjector, prairie.PrairieFragmentInjector, prairie.PrairieFragmentEntryPoint,
        prairie.PrairieFragmentBinding, PlateauFragmentInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
