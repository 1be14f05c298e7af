/*
 * A class that only keeps the ApiService it is given.
 */
package k7

import app.api.ApiService

class a_2(val api: ApiService)
