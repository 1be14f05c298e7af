/*
 * Declares a class holding a Context and a CoroutineScope, both supplied by whoever creates it.
 */
package y7

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class a_2(val context: Context, val scope: CoroutineScope)
