/*
 * Sets up Hilt injection for activities that extend it. The constructor registers a listener so
 * that inject runs once a Context is available. inject takes the component from a lazily created
 * ActivityComponentManager, casts it to TrackerInjector, and hands it this activity as a
 * TrackerActivity.
 */
package app.tracker3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.tracker.ui.activities.TrackerActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TrackerBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder
{
	public TrackerBaseActivity()
	{
		_initHiltInternal();
	}

	private void _initHiltInternal()
	{
		addOnContextAvailableListener(
				new OnContextAvailableListener()
				{
					@Override
					public void onContextAvailable(Context context)
					{
						inject();
					}
				}
		);
	}

	public volatile ActivityComponentManager componentHolder;

	public final Object lock = new Object();

	public boolean injected = false;

	public final ActivityComponentManager componentManager()
	{
		// The volatile field lets the unlocked check see a finished manager, and the second check
		// under lock stops two threads from each creating one.
		if (componentHolder == null)
			synchronized (lock)
		{
			if (componentHolder == null)
				componentHolder = createComponentManager();
		}
		return componentHolder;
	}

	public ActivityComponentManager createComponentManager()
	{
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent()
	{
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getActivityFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	public void inject()
	{
		if (!injected)
		{
			// Setting the flag first means repeated calls inject only once; a component that does
			// not implement TrackerInjector fails the cast with ClassCastException.
			injected = true;
			((TrackerInjector) generatedComponent()).inject((TrackerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
