/*
 * Declares a_2, which only keeps the q7.a_2 passed to its constructor.
 */
package r9

class a_2(val dataSource: q7.a_2)
