/*
 * Four property-less serializable classes, each carrying no data and encoding as an empty object.
 */
package qna

import kotlinx.serialization.Serializable

@Serializable class QnaAdd
@Serializable class QnaDelete
@Serializable class QnaDetail
@Serializable class QnaList
