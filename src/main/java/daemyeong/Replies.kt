/*
 * Serializable classes with no properties, so instances hold no fields.
 */
package daemyeong

import kotlinx.serialization.Serializable

@Serializable class DaemyeongCategories
@Serializable class DaemyeongDetail
