/*
 * Holds a cd.a_2 passed in at construction and nothing else.
 */
package dd

class b_2(val dataSource: cd.a_2)
