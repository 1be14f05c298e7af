/*
 * o1_2.a() always returns true.
 */
package Jb

object o1_2 { @JvmStatic fun a() = true }
