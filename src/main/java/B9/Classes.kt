/*
 * a_2 implements the empty interface b_2 and holds a u7.a_2 as its dataSource.
 */
package B9

class a_2(val dataSource: u7.a_2) : B9.b_2
interface b_2
