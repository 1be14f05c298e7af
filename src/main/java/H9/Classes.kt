/*
 * Holds a z7.a_2 dataSource and an n7.a_2 localStore; Na.f_2 builds it from both.
 */
package H9

class a_2(val dataSource: z7.a_2, val localStore: n7.a_2)
