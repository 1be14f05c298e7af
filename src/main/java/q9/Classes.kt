/*
 * Declares a_2, which only keeps the data source passed to its constructor.
 */
package q9

class a_2(val dataSource: k7.a_2)
