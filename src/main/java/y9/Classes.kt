/*
 * Declares a class whose only state is one dependency supplied through its constructor.
 */
package y9

class a_2(val dataSource: r7.a_2)
