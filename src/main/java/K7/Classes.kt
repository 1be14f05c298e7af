/*
 * b_2 holds a Context and a c_2, and c_2 holds the Ba.b_2 Context holder.
 */
package K7

import android.content.Context

class b_2(val context: Context, val storageSource: K7.c_2)
class c_2(val storageHelper: Ba.b_2)
