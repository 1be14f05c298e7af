/*
 * Holds a J7.a_2 as its dataSource; Na.i_2 builds it from one.
 */
package R9

class b_2(val dataSource: J7.a_2)
