/*
 * Declares an empty class marked serializable; its serializer holds no fields.
 */
package dataplan

import kotlinx.serialization.Serializable

@Serializable class DataPlanList
