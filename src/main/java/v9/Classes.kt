/*
 * Declares a class whose only state is one dependency supplied through its constructor.
 */
package v9

class a_2(val dataSource: o7.a_2)
