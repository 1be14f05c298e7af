/*
 * Holds a y7.a_2 as its dataSource; Na.y_2 builds it from one.
 */
package G9

class a_2(val dataSource: y7.a_2)
