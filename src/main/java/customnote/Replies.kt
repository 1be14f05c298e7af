/*
 * Serializable classes with no properties; decoding gives instances without fields.
 */
package customnote

import kotlinx.serialization.Serializable

@Serializable class NoteData
@Serializable class NoteSave
