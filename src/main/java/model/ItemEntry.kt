/*
 * idx is private and read through entryIdx, yet data-class equality still compares both fields.
 */
package model

/** A store entry: the backend's index (MS_idx) and the store name. */
data class ItemEntry(private val idx: String, val name: String) {
    fun entryIdx() = idx
}
