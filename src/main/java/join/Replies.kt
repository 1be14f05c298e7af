/*
 * Three empty classes marked for kotlinx serialization, with nothing to encode.
 */
package join

import kotlinx.serialization.Serializable

@Serializable class JoinCheck
@Serializable class JoinResult
@Serializable class Terms
