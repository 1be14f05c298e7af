/*
 * One property-less serializable class, carrying no data and encoding as an empty object.
 */
package plan

import kotlinx.serialization.Serializable

@Serializable class PlanDetail
