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
object i_2 {
    @JvmStatic fun a(): Json = Json { ignoreUnknownKeys = true }
}

object k_2 {
    @JvmStatic fun a(): c9.a_2 = c9.a_2()
}

object l_2 {
    @JvmStatic fun a(interceptor: c9.a_2): OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
}

/** The main Retrofit, at the base URL setting ({@link h_2}). */
object m_2 {
    @JvmStatic fun a(client: OkHttpClient, json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(h_2.a())
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        .build()
}

object j_2 {
    @JvmStatic fun a(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}

/** The auxiliary Retrofit: same client, Json and base URL as the main one. */
object e_2 {
    @JvmStatic fun a(client: OkHttpClient, json: Json): Retrofit = m_2.a(client, json)
}

object d_2 {
    @JvmStatic fun a(retrofit: Retrofit): b9.a_2 = retrofit.create(b9.a_2::class.java)
}

/** The external Retrofit: same client, Json and base URL as the main one. */
object g_2 {
    @JvmStatic fun a(client: OkHttpClient, json: Json): Retrofit = m_2.a(client, json)
}

object f_2 {
    @JvmStatic fun a(retrofit: Retrofit): b9.b_2 = retrofit.create(b9.b_2::class.java)
}
