/*
 * Six empty classes marked for kotlinx serialization, none with properties to encode.
 */
package guide

import kotlinx.serialization.Serializable

@Serializable class AppShowGuides
@Serializable class AppUseGuides
@Serializable class ConsultingGuides
@Serializable class EtcGuides
@Serializable class ServiceJoinGuides
@Serializable class TransmissionGuides
