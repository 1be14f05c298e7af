/*
 * One property-less serializable class, carrying no data and encoding as an empty object.
 */
package pointpark

import kotlinx.serialization.Serializable

@Serializable class PointPark
