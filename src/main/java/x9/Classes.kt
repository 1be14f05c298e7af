/*
 * Declares an empty interface and one implementation whose only state is a RemoteConfig instance.
 */
package x9

import stubs.RemoteConfig

interface a_2
class c_2(val remoteConfig: RemoteConfig) : x9.a_2
