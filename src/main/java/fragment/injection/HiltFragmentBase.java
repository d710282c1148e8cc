/*
 * Injects a dialog fragment's members from a Hilt fragment component. On attach it builds, once, a
 * context wrapper tied to this fragment and then injects. getContext() and the layout inflater
 * hand out wrapped contexts instead of the bare one. A FragmentComponentManager, created lazily
 * under double-checked locking, supplies generatedComponent() for inject(), and the default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package fragment.injection;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {

	public ContextWrapper contextWrapper;

	public volatile FragmentComponentManager fragmentComponentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected;
	/**
	 * Taken from the Hilt flag when the wrapper is built. While it is false, getContext() returns
	 * null whenever the fragment has no base context.
	 */
	public boolean contextReady;

	public HiltFragmentBase() {
		super();
	}

	private void initializeComponentContext(){
		if (contextWrapper  == null) {
			contextWrapper  = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// contextReady can only become true here, after the wrapper exists. So when
			// getContext() gets past its null check with no base context, initialization is
			// skipped and the stored wrapper is returned.
			contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager(){
		if (fragmentComponentManager == null) {
			synchronized (componentManagerLock) {
				if (fragmentComponentManager == null) {
					fragmentComponentManager =
							createComponentManager();
				}
			}
		}
		return fragmentComponentManager ;
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;
		// Throws IllegalStateException when an existing wrapper belongs to a different activity
		// than the one now attaching, for example a retained fragment reattached after its
		// activity was recreated.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initializeComponentContext();
		// Both onAttach overloads call inject(), and the injected flag makes the second call do
		// nothing.
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public Context getContext() {
		// Example: after detach the base context is null. With the flag false this returns null;
		// with it true it keeps returning the wrapper built earlier.
		if(super.getContext() == null && !contextReady){
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned with a wrapper context, so views inflated through it get a
		// context wrapped for this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * The flag makes repeat attaches skip injection. The result of UnsafeCasts.unsafeCast(this) must be a
	 * RatingPopupFragment, or the cast throws.
	 */
	public void inject() {
		if (!injected) {
			injected = true;
			((FragmentInjector) generatedComponent())
					.injectFragment((RatingPopupFragment) UnsafeCasts.unsafeCast(this));
		}
	}
}
