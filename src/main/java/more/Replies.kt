/*
 * Two property-less serializable classes, each holding no data and encoding as an empty object.
 */
package more

import kotlinx.serialization.Serializable

@Serializable class MoreCategories
@Serializable class MoreDetail
