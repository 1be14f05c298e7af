/*
 * Holds a w7.a_2 as its dataSource; Na.w_2 builds it from one.
 */
package E9

class a_2(val dataSource: w7.a_2)
