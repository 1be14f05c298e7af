/*
 * Declares a_2, which only keeps the l7.a_2 passed to its constructor.
 */
package s9

class a_2(val dataSource: l7.a_2)
