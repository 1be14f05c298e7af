/*
 * a_2 is an interface with no members, implemented by b_2, which only holds two data sources.
 */
package p9

interface a_2
class b_2(val dataSource: j7.a_2, val localDataSource: i7.a_2) : p9.a_2
