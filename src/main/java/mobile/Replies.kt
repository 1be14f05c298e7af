/*
 * Marks ten property-less classes serializable with kotlinx.serialization, so each holds no data
 * and encodes as an empty object.
 */
package mobile

import kotlinx.serialization.Serializable

@Serializable class BookmarkResult
@Serializable class Carrier
@Serializable class MobileEvent
@Serializable class MobileEvents
@Serializable class MobileSpecs
@Serializable class MobileTrend
@Serializable class PhoneMakers
@Serializable class PhoneSeries
@Serializable class ResponseBody
@Serializable class SalePrice
