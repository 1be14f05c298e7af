/*
 * Turns Retrofit calls declared to return ApiResponse<T> into calls whose outcome always arrives
 * as a value. The factory matches Call<ApiResponse<T>>, the form Retrofit hands a suspend method's
 * return type in, tells Retrofit to decode T, and wraps each call in ApiResponseCall, which maps
 * HTTP errors, missing bodies and transport failures to ApiResponse.Error.
 */
package sjw.core.monkeysphone.data.network.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/** A backend call's result: the decoded body, or the error (HTTP code, or -1 when no reply came) with its message. */
sealed class ApiResponse<out T> {
    class Success<T>(val body: T) : ApiResponse<T>()
    class Error(val code: Int, val message: String?) : ApiResponse<Nothing>()
}

/** Lets ApiService's suspend methods hand back ApiResponse<T>: the call never throws. */
class ApiResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for this return type.
        if (getRawType(returnType) != Call::class.java) return null
        val wrapped = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(wrapped) != ApiResponse::class.java) return null
        // For Call<ApiResponse<List<Item>>>, wrapped is ApiResponse<List<Item>> and bodyType is
        // List<Item>, the type the converter decodes.
        val bodyType = getParameterUpperBound(0, wrapped as ParameterizedType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiResponseCall(call)
        }
    }
}

private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
    override fun enqueue(callback: Callback<ApiResponse<T>>) = delegate.enqueue(object : Callback<T> {
        // Every outcome goes through onResponse as a successful Retrofit response, so
        // callback.onFailure is never called; a transport failure becomes Error(-1, its message).
        override fun onResponse(call: Call<T>, response: Response<T>) =
            callback.onResponse(this@ApiResponseCall, Response.success(wrap(response)))

        override fun onFailure(call: Call<T>, t: Throwable) =
            callback.onResponse(this@ApiResponseCall, Response.success(ApiResponse.Error(-1, t.message)))
    })

    override fun execute(): Response<ApiResponse<T>> = Response.success(
        try { wrap(delegate.execute()) } catch (e: Exception) { ApiResponse.Error(-1, e.message) })

    private fun wrap(response: Response<T>): ApiResponse<T> {
        val body = response.body()
        // An HTTP 204 with no body fails this test and becomes Error(204, its message) rather than
        // a Success holding null.
        return if (response.isSuccessful && body != null) ApiResponse.Success(body)
        else ApiResponse.Error(response.code(), response.message())
    }

    override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
