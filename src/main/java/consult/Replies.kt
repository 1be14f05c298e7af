/*
 * A serializable class with no properties; a decoded instance carries no fields.
 */
package consult

import kotlinx.serialization.Serializable

@Serializable class ConsultAdd
