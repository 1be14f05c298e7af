/*
 * Declares ServerDateTime, a serializable class with no properties.
 */
package serverdatetime

import kotlinx.serialization.Serializable

@Serializable class ServerDateTime
