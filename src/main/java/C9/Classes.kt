/*
 * Holds a v7.a_2 as its dataSource; Na.v_2 builds it from one.
 */
package C9

class a_2(val dataSource: v7.a_2)
