/*
 * Declares two empty classes marked serializable; their serializers hold no fields.
 */
package dualnumber

import kotlinx.serialization.Serializable

@Serializable class DualNumberCategories
@Serializable class DualNumberDetail
