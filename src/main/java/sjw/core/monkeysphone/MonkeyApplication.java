/*
 * Owns the app's singleton component and injects the application with it when the application is
 * created.
 */
package sjw.core.monkeysphone;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt application: builds the app's component (AppComponent) on first use and injects itself
 * in onCreate. Activities, fragments and services reach the graph through it.
 */
public class MonkeyApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier runs only on the first generatedComponent() call, which onCreate makes, and
     * hands the component this application as its context module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponent.builder().applicationModule(new ApplicationContextModule(this)).build());

    @Override
    public ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((SingletonC) generatedComponent()).inject(this);
        // Injection precedes super.onCreate so injected fields are set before Application.onCreate
        // runs.
        super.onCreate();
    }
}
