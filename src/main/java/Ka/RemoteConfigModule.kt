/*
 * Each call returns whatever RemoteConfig.getInstance() gives; this object keeps no state.
 */
package Ka

import stubs.RemoteConfig

/** Provides the app's remote config. */
object RemoteConfigModule {
    @JvmStatic fun provideRemoteConfig(): RemoteConfig = RemoteConfig.getInstance()
}
