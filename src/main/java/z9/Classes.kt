/*
 * Declares an empty interface and one implementation that only stores a dependency supplied
 * through its constructor.
 */
package z9

interface a_2
class b_2(val dataSource: s7.a_2) : z9.a_2
