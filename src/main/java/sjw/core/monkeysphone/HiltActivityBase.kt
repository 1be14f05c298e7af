/*
 * Gives activities a Hilt activity component and injects them once, as soon as their context is
 * available, through the abstract inject(ActivityC) each subclass supplies. The lazily built
 * ActivityComponentManager serves both generatedComponent() and the saved-state holder, which
 * onCreate fills with the view-model creation extras and onDestroy clears.
 */
package sjw.core.monkeysphone

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of the activities the component injects, as CableDetailActivityBase is
 * CableDetailActivity's: injects once through [inject] when the context is ready, keeps the
 * saved-state holder while the activity lives, and supplies the Hilt view-model factory.
 */
abstract class HiltActivityBase : BaseActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false
    private var stateHolder: SavedStateHandleHolder? = null

    init {
        // Context-available listeners run during super.onCreate, so injected fields are set before
        // a subclass's onCreate continues; the flag keeps a repeated dispatch from injecting
        // twice.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                inject(generatedComponent() as ActivityC)
            }
        }
    }

    /** Hands this activity to its injector on the activity component. */
    protected abstract fun inject(component: ActivityC)

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With any other application class the holder is never fetched, stateHolder stays null and
        // onDestroy skips the clear.
        if (application is GeneratedComponentManager<*>) {
            stateHolder = componentManager.savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stateHolder?.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
