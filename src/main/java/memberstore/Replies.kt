/*
 * Three reply types for kotlinx serialization: a store name row, and the add and delete replies,
 * each of which reads an optional result string.
 */
package memberstore

import kotlinx.serialization.Serializable

/** One store name a member keeps for a use and telecom. */
@Serializable
class StoreName(val MS_idx: String, val MS_store_name: String)

/**
 * result defaults to null, so a reply without that key still decodes; resultCode returns the value
 * unchanged.
 */
@Serializable
class StoreAdd(private val result: String? = null) {
    fun resultCode() = result
}

@Serializable
class StoreDelete(private val result: String? = null) {
    fun resultCode() = result
}
