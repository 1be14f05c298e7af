/*
 * b_2 implements the empty interface a_2 and holds a C7.a_2 as its dataSource.
 */
package L9

interface a_2
class b_2(val dataSource: C7.a_2) : L9.a_2
