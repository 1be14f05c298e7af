/*
 * Hands chain.request() to proceed unaltered, so requests, responses and any IOException pass
 * straight through.
 */
package c9

import okhttp3.Interceptor
import okhttp3.Response

/** The interceptor on the app's OkHttp client (La.InterceptorModule): each backend call passes through it unchanged. */
class a_2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
