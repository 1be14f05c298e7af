/*
 * Two serializable classes with no properties and no decoded fields.
 */
package customer

import kotlinx.serialization.Serializable

@Serializable class FaQuestions
@Serializable class Inquiry
