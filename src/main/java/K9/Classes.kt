/*
 * b_2 implements the empty interface a_2 and holds a D7.a_2 as its dataSource.
 */
package K9

interface a_2
class b_2(val dataSource: D7.a_2) : K9.a_2
