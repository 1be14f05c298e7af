/*
 * An empty class marked for kotlinx serialization, with nothing to encode.
 */
package gongsi

import kotlinx.serialization.Serializable

@Serializable class GongsiWords
