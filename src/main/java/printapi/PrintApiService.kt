/*
 * Declares the print endpoint as a form-encoded POST whose fields come from the map. PrintReply is
 * its decoded reply, and both of its fields default to empty when the JSON leaves them out.
 */
package printapi

import kotlinx.serialization.Serializable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The print target, reached through the backend: a print job is a form post of the forms to print. */
interface PrintApiService {
    /** Runs on the print task's own thread: the reply comes back directly (printadapter.PrintCallAdapterFactory). */
    @FormUrlEncoded
    @POST("_app/Print/modePrint")
    fun print(@FieldMap fields: Map<String, String>): PrintReply
}

@Serializable
class PrintReply(val result: String = "", val message: String = "")
