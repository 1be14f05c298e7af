/*
 * Supplies the option dialog's Hilt injection and a context tied to its component. An attach first
 * runs super.onAttach, then builds the context wrapper once, then injects once by casting the
 * fragment component to OptionDialogInjector. getContext and the layout inflater both hand out
 * wrappers tied to this fragment. Injection, generatedComponent and the view model factory all
 * share one component manager that is made on first use.
 */
package app.dialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base that injects {@link OptionDialog2}.
 */
abstract class Hilt_OptionDialog2 extends BaseDialog implements GeneratedComponentManager<Object> {
    /**
     * Created once from the attached context and reused, so getContext keeps returning the same
     * wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * Written only together with the wrapper and never reset, so it keeps the value read when the
     * wrapper was first created.
     */
    private boolean contextWrapperReady;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Turned true before the component call, so an injection that throws or re-enters is never
     * tried again.
     */
    private boolean injected = false;

    // Make sure the context wrapper is made and reuse it.
    private void initContextWrapper() {
        // A wrapper is only created once a host context exists. onAttach calls this after
        // super.onAttach, and getContext returns null first while there is no host and no wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag decides whether getContext may still return the wrapper once
            // super.getContext() is null.
            contextWrapperReady=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Make sure the injection to be done early enough, but after super.onAttach(context).
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made first, so code injected just below already gets it from getContext.
        initContextWrapper();
        inject();
    }

    // Make sure the injection to be done early enough, but after super.onAttach(activity).
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper runs, so the check compares against a wrapper from an
        // earlier attach; on a first attach it is null and passes.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails here, because the wrapper and injected fields
        // belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Returns the wrapper rather than the host context, so anything asking this dialog for a
     * context resolves through the fragment component.
     */
    @Override
    public Context getContext() {
        // With no host context and the flag unset, this returns null like a plain fragment.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    protected void inject() {
        // Both onAttach overloads call inject, and this flag keeps injection to once.
        if (!injected) {
            // The cast assumes this instance is an OptionDialog2, and that the generated component
            // implements OptionDialogInjector.
            injected = true;
            // OptionDialog2, 이 타입 그대로 generate 된 컴포넌트에 주입
            ((OptionDialogInjector) generatedComponent()).inject(UnsafeCasts.<OptionDialog2>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component wrapper so inflated views get the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Generated component
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Hilt's fragment factory is placed in front of the default one, which stays as the fallback
     * for view models Hilt does not provide.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the {@link FragmentComponentManager} of this fragment, created lazily.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets readers outside the lock see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        // getComponentManager calls this at most once per instance, so an override also runs only
        // once.
        return new FragmentComponentManager(this);
    }
}
