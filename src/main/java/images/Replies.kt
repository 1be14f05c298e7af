/*
 * An empty class marked for kotlinx serialization, with nothing to encode.
 */
package images

import kotlinx.serialization.Serializable

@Serializable class EanseImages
