/*
 * Each call to a() makes a separate scope on the IO dispatcher. Because the scope uses a
 * SupervisorJob, one child's failure does not cancel its siblings.
 */
package Ia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Provides the app-wide coroutine scope for background work. */
object b_2 {
    @JvmStatic fun a(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
