/*
 * Declares three plain holder classes: one keeps a Context, one keeps an ApiService, and one wraps
 * the ApiService holder.
 */
package xc

import android.content.Context
import app.api.ApiService

class a_2(val context: Context)
class c_2(val api: ApiService)
class d_2(val dataSource: xc.c_2)
