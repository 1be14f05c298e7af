/*
 * Declares an empty interface and one implementation that only stores its constructor dependency.
 */
package u9

interface a_2
class b_2(val localStore: n7.a_2) : u9.a_2
