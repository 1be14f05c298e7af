/*
 * Each object's a() builds one holder class from the ApiService it is passed, and makes a new
 * instance on every call. The providers in Na then wrap these holders in the classes that the
 * ViewModels take as repositories. From j_2 on, each provider also takes an i_2 as its first
 * argument.
 */
package Ja

import app.api.ApiService

object b_2 { @JvmStatic fun a(api: ApiService): q7.a_2 = q7.a_2(api) }
object c_2 { @JvmStatic fun a(api: ApiService): l7.a_2 = l7.a_2(api) }
object d_2 { @JvmStatic fun a(api: ApiService): H7.a_2 = H7.a_2(api) }
object e_2 { @JvmStatic fun a(api: ApiService): z7.a_2 = z7.a_2(api) }
object f_2 { @JvmStatic fun a(api: ApiService): B7.a_2 = B7.a_2(api) }
object g_2 { @JvmStatic fun a(api: ApiService): I7.a_2 = I7.a_2(api) }
object h_2 { @JvmStatic fun a(api: ApiService): J7.a_2 = J7.a_2(api) }
class i_2
object j_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): g7.a_2 = g7.a_2(api) }
object k_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): j7.a_2 = j7.a_2(api) }
object l_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): k7.a_2 = k7.a_2(api) }
/**
 * m_2 is the exception. m7.a_2 is built from a base URL string and a b9.ExternalApi instead of the
 * ApiService, and Na.m_2 wraps the result in a t9.a_2.
 */
object m_2 { @JvmStatic fun a(module: Ja.i_2, baseUrl: String, api: b9.ExternalApi): m7.a_2 = m7.a_2(baseUrl, api) }
object n_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): p7.a_2 = p7.a_2(api) }
object o_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): s7.a_2 = s7.a_2(api) }
object p_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): t7.a_2 = t7.a_2(api) }
object q_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): v7.a_2 = v7.a_2(api) }
object r_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): x7.a_2 = x7.a_2(api) }
object s_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): A7.a_2 = A7.a_2(api) }
object t_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): D7.a_2 = D7.a_2(api) }
object u_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): E7.a_2 = E7.a_2(api) }
object v_2 { @JvmStatic fun a(module: Ja.i_2, api: ApiService): G7.a_2 = G7.a_2(api) }
