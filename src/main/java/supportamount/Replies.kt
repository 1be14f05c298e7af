/*
 * Declares an empty kotlinx serializable class with no fields.
 */
package supportamount

import kotlinx.serialization.Serializable

@Serializable class SupportAmount
