/*
 * Declares an object whose static method always returns true.
 */
package tb

object v_2 { @JvmStatic fun a() = true }
