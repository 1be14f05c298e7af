/*
 * Declares a class that only holds one data source passed at construction.
 */
package t9

class a_2(val dataSource: m7.a_2)
