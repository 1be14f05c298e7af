/*
 * Holds a Context; K7.c_2 takes an instance as its storageHelper.
 */
package Ba

import android.content.Context

class b_2(val context: Context)
