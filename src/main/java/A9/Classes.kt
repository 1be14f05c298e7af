/*
 * Holds a t7.a_2 as its dataSource; Na.u_2 builds it from one.
 */
package A9

class a_2(val dataSource: t7.a_2)
