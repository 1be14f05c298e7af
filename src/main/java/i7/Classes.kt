/*
 * A class that only keeps the Context it is given.
 */
package i7

import android.content.Context

class a_2(val context: Context)
