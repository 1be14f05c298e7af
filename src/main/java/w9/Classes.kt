/*
 * Declares a class whose only state is one dependency supplied through its constructor.
 */
package w9

class a_2(val dataSource: p7.a_2)
