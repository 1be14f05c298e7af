/*
 * Holds a B7.a_2 as its dataSource; Na.g_2 builds it, and Sa.a_2 wraps it.
 */
package J9

class a_2(val dataSource: B7.a_2)
