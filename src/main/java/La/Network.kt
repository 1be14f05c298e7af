/*
 * Builds the HTTP stack as a chain: c9.a_2 goes into one OkHttpClient, that client and the Json go
 * into a Retrofit, and each Retrofit creates one API interface. The auxiliary and external
 * Retrofits come from the same provideRetrofit with the same inputs. ApiService, b9.AuxiliaryApi
 * and b9.ExternalApi therefore share the base URL, interceptor, converter and call adapter,
 * although each call still builds a separate Retrofit.
 */
package La

import app.api.ApiService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import sjw.core.monkeysphone.data.network.retrofit.ApiResponseCallAdapterFactory

// The app-wide network module: each provider is built once by AppComponent.

/** The backend's Json: replies may carry keys the app does not read. */
object JsonModule {
    @JvmStatic fun provideJson(): Json = Json { ignoreUnknownKeys = true }
}

object InterceptorModule {
    @JvmStatic fun provideInterceptor(): c9.a_2 = c9.a_2()
}

object HttpClientModule {
    /**
     * c9.a_2 is added as an application interceptor, so it sees every call from every Retrofit
     * built on this client.
     */
    @JvmStatic fun provideHttpClient(interceptor: c9.a_2): OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
}

/** The main Retrofit, at the base URL setting ({@link BaseUrlModule}). */
object RetrofitModule {
    /**
     * The base URL is read once, while this Retrofit is built, so a later change to the property
     * reaches only Retrofits built afterwards. ApiResponseCallAdapterFactory adapts the return
     * types of the service methods.
     */
    @JvmStatic fun provideRetrofit(client: OkHttpClient, json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(BaseUrlModule.provideBaseUrl())
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        .build()
}

object ApiServiceModule {
    /**
     * create returns a proxy whose calls run through this Retrofit's client, converter and call
     * adapter.
     */
    @JvmStatic fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}

/** The auxiliary Retrofit: same client, Json and base URL as the main one. */
object AuxiliaryRetrofitModule {
    /**
     * This builds a second Retrofit instance, not a reference to the main one.
     */
    @JvmStatic fun provideRetrofit(client: OkHttpClient, json: Json): Retrofit = RetrofitModule.provideRetrofit(client, json)
}

object AuxiliaryApiModule {
    @JvmStatic fun provideApi(retrofit: Retrofit): b9.AuxiliaryApi = retrofit.create(b9.AuxiliaryApi::class.java)
}

/** The external Retrofit: same client, Json and base URL as the main one. */
object ExternalRetrofitModule {
    @JvmStatic fun provideRetrofit(client: OkHttpClient, json: Json): Retrofit = RetrofitModule.provideRetrofit(client, json)
}

object ExternalApiModule {
    @JvmStatic fun provideApi(retrofit: Retrofit): b9.ExternalApi = retrofit.create(b9.ExternalApi::class.java)
}
