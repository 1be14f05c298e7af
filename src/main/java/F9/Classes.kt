/*
 * Holds an x7.a_2 as its dataSource; Na.x_2 builds it from one.
 */
package F9

class b_2(val dataSource: x7.a_2)
