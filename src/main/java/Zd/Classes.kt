/*
 * g_2.a() takes no input and always returns true.
 */
package Zd

object g_2 { @JvmStatic fun a() = true }
