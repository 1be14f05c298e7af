/*
 * Declares an empty kotlinx serializable class with no fields.
 */
package storecode

import kotlinx.serialization.Serializable

@Serializable class StoreCode
