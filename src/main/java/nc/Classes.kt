/*
 * a_2 only holds an ApiService, and b_2 only holds an nc.a_2 instance.
 */
package nc

import app.api.ApiService

class a_2(val api: ApiService)
class b_2(val dataSource: nc.a_2)
