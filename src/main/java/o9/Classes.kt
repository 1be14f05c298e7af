/*
 * a_2 is an interface with no members, implemented by b_2, which only holds its data source.
 */
package o9

interface a_2
class b_2(val dataSource: h7.a_2) : o9.a_2
