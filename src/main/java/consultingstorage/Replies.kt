/*
 * Serializable classes with no properties, so every decoded instance is bare.
 */
package consultingstorage

import kotlinx.serialization.Serializable

@Serializable class ConsultingDelete
@Serializable class ConsultingDeleteAll
@Serializable class StorageList
@Serializable class StorageReplace
