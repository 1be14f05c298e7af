/*
 * Holds an A7.a_2 as its dataSource; Na.z_2 builds it from one.
 */
package I9

class a_2(val dataSource: A7.a_2)
