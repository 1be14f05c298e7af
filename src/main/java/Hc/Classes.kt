/*
 * b_2 wraps a_2, which holds the ApiService; Na.s_2 builds b_2 from an a_2.
 */
package Hc

import app.api.ApiService

class a_2(val api: ApiService)
class b_2(val dataSource: Hc.a_2)
