/*
 * Declares ServerTime, a serializable class with no properties.
 */
package servertime

import kotlinx.serialization.Serializable

@Serializable class ServerTime
