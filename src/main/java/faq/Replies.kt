/*
 * Declares one empty class marked serializable; its serializer holds no fields.
 */
package faq

import kotlinx.serialization.Serializable

@Serializable class FrequentQuestions
