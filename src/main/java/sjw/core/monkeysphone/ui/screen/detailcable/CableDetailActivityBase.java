package sjw.core.monkeysphone.ui.screen.detailcable;

import di.CableDetailComponent;

import K5.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.k0_2;

import sjw.core.monkeysphone.BaseActivity;

abstract class CableDetailActivityBase extends BaseActivity implements M5.c_2
{
	/**
	 * Volatile plus the double-checked lock in getComponentManager ensure a single manager even
	 * with concurrent callers.
	 */
	private volatile K5.a_2 componentManager;
	private final Object componentLock;
	private boolean injected;
	private g_2 lifecycleHandle;
	
	CableDetailActivityBase()
	{
		componentLock = new Object();
		injected = false;
		// Registered in the constructor, before onCreate runs.
		registerInjector();
	}
	
	private void registerInjector()
	{
		X(new d.b_2()
		{
			@Override public void a(Context context)
			{
				inject();
			}
		});
	}
	
	private void injectIfNeeded()
	{
		if (getApplication() instanceof M5.b_2)
        {
            // Only set when the application type check passes. Otherwise it stays null, which
            // onDestroy checks.
            lifecycleHandle = getComponentManager().b();
            if (lifecycleHandle.b())
                lifecycleHandle.c(l());
        }
	}
	
	protected void inject()
	{
		// The flag makes injection happen at most once, however often the registered callback
		// fires.
		if (!injected)
        {
            injected = true;
            ((CableDetailComponent)f()).inject((CableDetailActivity)M5.e_2.a(this));
        }
	}
	
	public final K5.a_2 getComponentManager()
	{
		if (componentManager == null)
			synchronized (componentLock)
			{
				if (componentManager == null)
					componentManager = createComponentManager();
			}
		return componentManager;
	}
	
	protected K5.a_2 createComponentManager()
	{
		return new K5.a_2(this);
	}
	
	@Override
	public final Object f()
	{
		return getComponentManager().f();
	}
	
	@Override
	public k0_2.c_2 k()
	{
		return J5.a_2.a(this, super.k());
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		injectIfNeeded();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (lifecycleHandle != null)
            lifecycleHandle.a();
	}
}
