/*
 * Two empty classes marked for kotlinx serialization, with nothing to encode.
 */
package member

import kotlinx.serialization.Serializable

@Serializable class IdFind
@Serializable class PasswordFind
