/*
 * Declares two empty kotlinx serializable classes, neither with any fields.
 */
package textbaustein

import kotlinx.serialization.Serializable

@Serializable class TextBaustein
@Serializable class TextBausteinList
