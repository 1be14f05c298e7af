/*
 * Declares an empty kotlinx serializable class with no fields.
 */
package telecomsales

import kotlinx.serialization.Serializable

@Serializable class TelecomSales
