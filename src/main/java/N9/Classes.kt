/*
 * Carries a data source, given at construction, in a val that cannot be reassigned.
 */
package N9

class b_2(val dataSource: F7.a_2)
