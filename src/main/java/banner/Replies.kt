/*
 * Reply types for kotlinx.serialization that declare no properties, so decoding keeps no fields.
 */
package banner

import kotlinx.serialization.Serializable

@Serializable class Banner
@Serializable class BannerCount
@Serializable class BannerImage
@Serializable class BannerPopup
@Serializable class BannerPopupImage
