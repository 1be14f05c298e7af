/*
 * Every create call returns a new ItemsViewModel on the one repository, whatever class is asked
 * for, so this factory serves only that type.
 */
package app.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import data.ItemRepository

/** No Hilt binding lists ItemsViewModel: this factory gives it its repository. */
class ItemsViewModelFactory(private val repository: ItemRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemsViewModel(repository) as T
}
