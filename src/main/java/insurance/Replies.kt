/*
 * Two empty classes marked for kotlinx serialization, with nothing to encode.
 */
package insurance

import kotlinx.serialization.Serializable

@Serializable class Insurance
@Serializable class InsuranceCategories
