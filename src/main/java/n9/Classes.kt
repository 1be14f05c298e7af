/*
 * Declares a_2, which only keeps the data source passed to its constructor.
 */
package n9

class a_2(val dataSource: g7.a_2)
