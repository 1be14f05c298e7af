/*
 * Keeps a list of item entries in a state flow that observers can read, and keeps it in step with
 * a repository. Each public method starts a coroutine in the view model scope. Loading replaces
 * the list, while deleting and storing reload it only when the repository's result code is "Y".
 * Any exception is printed, and the list stays as it was.
 */
package app.items

import data.ItemRepository
import model.ItemEntry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ItemsViewModel(
    private val repository: ItemRepository
) : ViewModel() {

    /**
     * Only this class writes the list; observers get the read-only entries view.
     */
    private val _entries = MutableStateFlow<List<ItemEntry>>(emptyList())
    val entries: StateFlow<List<ItemEntry>> = _entries.asStateFlow()

    /** Loads the entries of the given msIdx. */
    fun loadEntries(msIdx: String, use: String, msTkIdx: String) {
        viewModelScope.launch {
            try {
                val items = repository.fetchEntries(msIdx, use, msTkIdx)
                _entries.value = items.toList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Removes the entry at the given index. */
    fun removeEntry(index: Int, mIdx: String, use: String, msTkIdx: String) {
        viewModelScope.launch {
            try {
                val list = _entries.value
                // An out-of-range index, such as 3 on a list of size 3, ends the coroutine before
                // the repository is called.
                if (index !in list.indices) return@launch

                val entryToDelete = list[index]

                val result = repository.deleteEntry(entryToDelete.entryIdx())

                if (result.resultCode() == "Y") {
                    // The list is read again, since it may have changed during the deletion.
                    _entries.value = _entries.value.toMutableList().apply { remove(entryToDelete) }
                    // loadEntries starts its own coroutine, so a failed reload is caught there and
                    // not by this try.
                    loadEntries(mIdx, use, msTkIdx)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /** Adds an entry for the given msIdx. */
    fun saveEntry(mIdx: String, storeName: String, use: String, msTkIdx: String) {
        viewModelScope.launch {
            try {
                val result = repository.storeEntry(
                    mIdx,
                    storeName,
                    use,
                    msTkIdx
                )
                // Any other result code leaves the list unchanged.
                if (result.resultCode() == "Y") {
                    loadEntries(mIdx, use, msTkIdx)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
