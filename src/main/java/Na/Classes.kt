/*
 * Each object's a() wraps the holder it is given in the next class up, and makes a new instance on
 * every call. Traced example: Ja.v_2 turns the ApiService into a G7.a_2, B_2 here wraps that in an
 * O9.a_2, and Td.u_2 takes the O9.a_2 as its repository. d_2 alone starts from a Context instead
 * of another holder.
 */
package Na

import android.content.Context

object A_2 { @JvmStatic fun a(dataSource: E7.a_2): M9.a_2 = M9.a_2(dataSource) }
object B_2 { @JvmStatic fun a(dataSource: G7.a_2): O9.a_2 = O9.a_2(dataSource) }
object b_2 { @JvmStatic fun a(dataSource: q7.a_2): r9.a_2 = r9.a_2(dataSource) }
object c_2 { @JvmStatic fun a(dataSource: l7.a_2): s9.a_2 = s9.a_2(dataSource) }
object d_2 { @JvmStatic fun a(context: Context): xc.a_2 = xc.a_2(context) }
object e_2 { @JvmStatic fun a(dataSource: H7.a_2): P9.a_2 = P9.a_2(dataSource) }
/**
 * f_2 is the only provider here with two inputs: H9.a_2 gets the z7.a_2 that Ja.e_2 builds plus an
 * n7.a_2 localStore.
 */
object f_2 { @JvmStatic fun a(dataSource: z7.a_2, localStore: n7.a_2): H9.a_2 = H9.a_2(dataSource, localStore) }
object g_2 { @JvmStatic fun a(dataSource: B7.a_2): J9.a_2 = J9.a_2(dataSource) }
object h_2 { @JvmStatic fun a(dataSource: I7.a_2): Q9.a_2 = Q9.a_2(dataSource) }
object i_2 { @JvmStatic fun a(dataSource: J7.a_2): R9.b_2 = R9.b_2(dataSource) }
object k_2 { @JvmStatic fun a(dataSource: g7.a_2): n9.a_2 = n9.a_2(dataSource) }
object l_2 { @JvmStatic fun a(dataSource: k7.a_2): q9.a_2 = q9.a_2(dataSource) }
object m_2 { @JvmStatic fun a(dataSource: m7.a_2): t9.a_2 = t9.a_2(dataSource) }
object n_2 { @JvmStatic fun a(dataSource: p7.a_2): w9.a_2 = w9.a_2(dataSource) }
object o_2 { @JvmStatic fun a(dataSource: nc.a_2): nc.b_2 = nc.b_2(dataSource) }
object p_2 { @JvmStatic fun a(dataSource: sc.a_2): sc.b_2 = sc.b_2(dataSource) }
object q_2 { @JvmStatic fun a(dataSource: xc.c_2): xc.d_2 = xc.d_2(dataSource) }
/**
 * The Cc.b_2 from r_2 and the Hc.b_2 from s_2 are what the ViewModels in Ec and Jc take.
 */
object r_2 { @JvmStatic fun a(dataSource: Cc.a_2): Cc.b_2 = Cc.b_2(dataSource) }
object s_2 { @JvmStatic fun a(dataSource: Hc.a_2): Hc.b_2 = Hc.b_2(dataSource) }
/**
 * The y9.a_2 built here is the repository that the ViewModels in Nc, Oc and Pc take.
 */
object t_2 { @JvmStatic fun a(dataSource: r7.a_2): y9.a_2 = y9.a_2(dataSource) }
object u_2 { @JvmStatic fun a(dataSource: t7.a_2): A9.a_2 = A9.a_2(dataSource) }
object v_2 { @JvmStatic fun a(dataSource: v7.a_2): C9.a_2 = C9.a_2(dataSource) }
object w_2 { @JvmStatic fun a(dataSource: w7.a_2): E9.a_2 = E9.a_2(dataSource) }
object x_2 { @JvmStatic fun a(dataSource: x7.a_2): F9.b_2 = F9.b_2(dataSource) }
object y_2 { @JvmStatic fun a(dataSource: y7.a_2): G9.a_2 = G9.a_2(dataSource) }
object z_2 { @JvmStatic fun a(dataSource: A7.a_2): I9.a_2 = I9.a_2(dataSource) }
