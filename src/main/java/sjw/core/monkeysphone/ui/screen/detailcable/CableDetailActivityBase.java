/*
 * Sets up dependency injection and saved state for the cable detail activity. The constructor
 * registers a context-available listener that calls inject(). inject() takes the component from an
 * ActivityComponentManager, created once on first use, and injects the CableDetailActivity into
 * it. onCreate then gets a SavedStateHandleHolder from the same manager and onDestroy clears it.
 * View models are built by a factory that wraps the superclass default.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import di.CableDetailComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import sjw.core.monkeysphone.BaseActivity;

abstract class CableDetailActivityBase extends BaseActivity implements GeneratedComponentManagerHolder
{
	/**
	 * Volatile plus the double-checked lock in componentManager() ensure a single manager even
	 * with concurrent callers.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock;
	/**
	 * Guards inject() so the component injects this activity at most once, however often inject()
	 * is called.
	 */
	private boolean injected;
	private SavedStateHandleHolder savedStateHandleHolder;
	
	CableDetailActivityBase()
	{
		componentLock = new Object();
		injected = false;
		// Runs from the constructor so the listener is in place before the context becomes
		// available, which is when injection happens.
		registerInjector();
	}
	
	private void registerInjector()
	{
		addOnContextAvailableListener(new OnContextAvailableListener()
		{
			@Override public void onContextAvailable(Context context)
			{
				inject();
			}
		});
	}
	
	private void initSavedStateHandleHolder()
	{
		// The holder is only set up when the Application can supply components; otherwise it stays
		// null.
		if (getApplication() instanceof GeneratedComponentManager)
        {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default view model creation extras so saved-state handles
            // can still be created from it.
            if (savedStateHandleHolder.isInvalid())
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
	}
	
	protected void inject()
	{
		if (!injected)
        {
            // The flag is set before injecting, so a repeated call skips injection even while the
            // first call is still running.
            injected = true;
            ((CableDetailComponent)generatedComponent()).inject((CableDetailActivity)UnsafeCasts.unsafeCast(this));
        }
	}
	
	public final ActivityComponentManager componentManager()
	{
		if (componentManager == null)
			synchronized (componentLock)
			{
				if (componentManager == null)
					componentManager = createComponentManager();
			}
		return componentManager;
	}
	
	/**
	 * Overridable factory hook; componentManager() calls it at most once and caches the result.
	 */
	protected ActivityComponentManager createComponentManager()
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
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Null when the application supplied no holder, so there is nothing to clear.
		if (savedStateHandleHolder != null)
            savedStateHandleHolder.clear();
	}
}
