/*
 * b_2.a builds a y7.a_2 from the Context and CoroutineScope it is given.
 */
package Ha

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class a_2
object b_2 { @JvmStatic fun a(module: Ha.a_2, context: Context, scope: CoroutineScope): y7.a_2 = y7.a_2(context, scope) }
