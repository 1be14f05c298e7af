/*
 * Declares six empty classes marked serializable; each one's generated serializer holds no fields.
 */
package discountcard

import kotlinx.serialization.Serializable

@Serializable class Cards
@Serializable class DiscountBookmarkResult
@Serializable class DiscountBookmarks
@Serializable class DiscountCardDetail
@Serializable class DiscountCardList
@Serializable class SelectDiscountCards
