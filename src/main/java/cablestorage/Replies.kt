/*
 * Empty reply types for kotlinx.serialization; decoding them yields objects with no fields.
 */
package cablestorage

import kotlinx.serialization.Serializable

@Serializable class CableConsultingDelete
@Serializable class CableStorageList
@Serializable class CableStorageReplace
@Serializable class ConsultingCableDeleteAll
