/*
 * b_2 wraps a_2, which holds the ApiService; Na.r_2 builds b_2 from an a_2.
 */
package Cc

import app.api.ApiService

class a_2(val api: ApiService)
class b_2(val dataSource: Cc.a_2)
