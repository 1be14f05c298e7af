/*
 * Serializable classes with no properties, so a decoded instance carries no fields.
 */
package chulgong

import kotlinx.serialization.Serializable

@Serializable class ChulGongDetails
@Serializable class ChulGongEntire
@Serializable class ChulGongRecords
