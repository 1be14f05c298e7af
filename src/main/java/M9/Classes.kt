/*
 * Keeps one data source, taken by the constructor, as a read-only property.
 */
package M9

class a_2(val dataSource: E7.a_2)
