/*
 * Fifteen empty classes marked for kotlinx serialization; none of them declares a property to
 * encode or decode.
 */
package mcare

import kotlinx.serialization.Serializable

@Serializable class BankList
@Serializable class BaseUrl
@Serializable class BizInfo
@Serializable class BiznoCheck
@Serializable class BiznoInsert
@Serializable class EnvelopeResult
@Serializable class McareCalculation
@Serializable class McareConsultingGuides
@Serializable class McareJoinResult
@Serializable class McareKey
@Serializable class McareList
@Serializable class McareNotice
@Serializable class McarePolicies
@Serializable class MonthCommission
@Serializable class TempCert
