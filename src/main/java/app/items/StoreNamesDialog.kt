/*
 * Builds a name field, a save button and a list in code. Behind them is a view model on a
 * repository over the app's API service, which comes from the singleton entry point. Saving and
 * tapping a row go to the view model with the stored member index, the USE constant and SKT's
 * telecom key. Every value of the view model's entries flow clears the rows and refills them.
 */
package app.items

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cb.Telecom
import common.Prefs
import dagger.hilt.EntryPoints
import data.ItemRepository
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.SingletonC

/**
 * The signed-in member's store names for SKT: lists them as they change, removes the tapped one and
 * saves the one typed in the field.
 */
class StoreNamesDialog : DialogFragment() {
    internal lateinit var nameField: EditText
    internal lateinit var saveButton: Button
    internal lateinit var list: ListView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val api = EntryPoints.get(context.applicationContext, SingletonC::class.java).apiService()
        // Scoped to this fragment, so the view model and its loaded entries survive recreation,
        // and the factory runs only when no view model exists yet.
        val model = ViewModelProvider(this, ItemsViewModelFactory(ItemRepository(api)))[ItemsViewModel::class.java]
        val member = Prefs.getMemberIdx(context)
        // Telecom.keyOf gives "1" for SKT.
        val telecom = Telecom.keyOf(Telecom.SKT)
        val names = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
        nameField = EditText(context)
        saveButton = Button(context).apply {
            text = "저장"
            setOnClickListener { model.saveEntry(member, nameField.text.toString(), USE, telecom) }
        }
        list = ListView(context).apply {
            adapter = names
            // The tapped position is passed on unchanged, so it matches an entry only while the
            // rows keep the flow's order.
            setOnItemClickListener { _, _, index, _ -> model.removeEntry(index, member, USE, telecom) }
        }
        // Runs in the fragment's lifecycleScope, so collection is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            model.entries.collect { entries ->
                names.clear()
                names.addAll(entries.map { it.name })
            }
        }
        model.loadEntries(member, USE, telecom)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameField)
            addView(saveButton)
            addView(list)
        }
        return AlertDialog.Builder(context).setTitle("매장명 관리").setView(layout).create()
    }

    private companion object {
        /** The use the store names are kept under. */
        const val USE = "1"
    }
}
