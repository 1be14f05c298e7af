package sjw.core.monkeysphone.ui.screen.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import sjw.core.monkeysphone.BaseActivity
import sjw.core.monkeysphone.P_2

/**
 * Hilt base of [MainActivity], as CableDetailActivityBase is CableDetailActivity's: injects once
 * when the context is ready, keeps the saved-state holder while the activity lives, and supplies
 * the Hilt view-model factory.
 */
abstract class MainActivityBase : BaseActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false
    private var stateHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as P_2).l(this as MainActivity)
            }
        }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
