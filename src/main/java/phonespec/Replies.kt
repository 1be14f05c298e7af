/*
 * Two property-less serializable classes that carry no data and encode as empty objects.
 */
package phonespec

import kotlinx.serialization.Serializable

@Serializable class ModelBySpec
@Serializable class PhoneSpecDetail
