/*
 * Holds an I7.a_2 as its dataSource; Na.h_2 builds it from one.
 */
package Q9

class a_2(val dataSource: I7.a_2)
