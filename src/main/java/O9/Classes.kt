/*
 * Stores the data source passed in as a property that cannot be reassigned afterwards.
 */
package O9

class a_2(val dataSource: G7.a_2)
