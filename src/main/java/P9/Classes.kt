/*
 * Holds an H7.a_2 as its dataSource; Na.e_2 builds it from one.
 */
package P9

class a_2(val dataSource: H7.a_2)
