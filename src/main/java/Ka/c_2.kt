package Ka

import stubs.RemoteConfig

/** Provides the app's remote config. */
object c_2 {
    @JvmStatic fun a(): RemoteConfig = RemoteConfig.getInstance()
}
