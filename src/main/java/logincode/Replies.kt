/*
 * An empty class marked for kotlinx serialization, with nothing to encode.
 */
package logincode

import kotlinx.serialization.Serializable

@Serializable class LoginCode
