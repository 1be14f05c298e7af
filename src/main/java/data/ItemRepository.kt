/*
 * Wraps three ApiService calls. Each result goes through body, which unwraps a Success or throws
 * for an Error, and the fetch maps every returned store to an ItemEntry of its idx and name.
 */
package data

import app.api.ApiService
import java.io.IOException
import memberstore.StoreAdd
import memberstore.StoreDelete
import model.ItemEntry
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse

/** Store entries over the backend's MemberStore calls; a failed call throws IOException with its code and message. */
class ItemRepository(private val api: ApiService) {

    /**
     * MS_idx and MS_store_name of each returned store become the entry's two fields, kept in the
     * server's order.
     */
    suspend fun fetchEntries(msIdx: String, use: String, msTkIdx: String): List<ItemEntry> =
        body(api.getStoreName(msIdx, use, msTkIdx)).map { ItemEntry(it.MS_idx, it.MS_store_name) }

    suspend fun deleteEntry(entryIdx: String): StoreDelete = body(api.deleteStoreName(entryIdx))

    suspend fun storeEntry(mIdx: String, storeName: String, use: String, msTkIdx: String): StoreAdd =
        body(api.addStoreName(mIdx, storeName, use, msTkIdx))

    /**
     * The when covers only Success and Error; an Error with code 404 and message "Not Found"
     * throws with the text "404 Not Found".
     */
    private fun <T> body(response: ApiResponse<T>): T = when (response) {
        is ApiResponse.Success -> response.body
        is ApiResponse.Error -> throw IOException("${response.code} ${response.message}")
    }
}
