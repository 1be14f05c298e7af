/*
 * Runs two Robolectric tests against the stub HTTP backend started on a free local port: one
 * drives ItemsViewModel through a repository wired from the La providers, the other taps the main
 * activity's menu and works the store-name dialog. Each test puts the backend's base URL into
 * La.BaseUrlModule.PROPERTY before anything is built. Checks poll with waitFor, because replies
 * arrive off the main thread.
 */
package app.items

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.children
import data.ItemRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sjw.core.monkeysphone.R
import sjw.core.monkeysphone.ui.screen.main.MainActivity
import stubs.StubBackend

@RunWith(RobolectricTestRunner::class)
class ItemsViewModelTest {
    /**
     * JUnit 4 makes a new test-class instance per test method, so each test gets its own backend,
     * seeded fresh, with an empty received list.
     */
    private val backend = StubBackend.all()

    /**
     * Clearing the property keeps one test's port from reaching the next test.
     */
    @After fun stop() {
        backend.stop()
        System.clearProperty(La.BaseUrlModule.PROPERTY)
    }

    /**
     * Polls up to 400 times with 10 ms sleeps, about 4 s plus idle time. Each round first idles
     * Robolectric's main looper, whose posted tasks run only when idled.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun loadsRemovesAndSavesStoreEntries() {
        System.setProperty(La.BaseUrlModule.PROPERTY, backend.start(0))
        val repository = ItemRepository(La.ApiServiceModule.provideApiService(La.RetrofitModule.provideRetrofit(La.HttpClientModule.provideHttpClient(La.InterceptorModule.provideInterceptor()), La.JsonModule.provideJson())))
        // Seeds three entries (three requests). Two share the key 7/1/2 and one sits under 7/1/3,
        // so the load must show only the first two.
        runBlocking {
            repository.storeEntry("7", "Gangnam", "1", "2")
            repository.storeEntry("7", "Mapo", "1", "2")
            repository.storeEntry("7", "Other telecom", "1", "3")
        }
        val model = ItemsViewModelFactory(repository).create(ItemsViewModel::class.java)
        val names = { model.entries.value.map { it.name } }

        model.loadEntries("7", "1", "2")
        waitFor { names() == listOf("Gangnam", "Mapo") }

        model.removeEntry(0, "7", "1", "2")
        // Six requests: the 3 seeds, the load, the delete and the reload.
        waitFor { names() == listOf("Mapo") && backend.received.size == 6 }  // delete, then the reload

        model.removeEntry(5, "7", "1", "2")  // out of range: no call
        model.saveEntry("7", "Jongno", "1", "2")
        waitFor { names() == listOf("Mapo", "Jongno") }
        // Indices come from the backend's counter: Mapo got 2, Other telecom 3, so Jongno gets 4.
        assertEquals(listOf("2", "4"), model.entries.value.map { it.entryIdx() })
        // The removal at index 5 sent nothing; the save and its reload bring the count from 6 to
        // 8.
        assertEquals(8, backend.received.size)
    }

    @Test
    fun menuEntrySavesTheTypedNameListsItFromTheBackendAndRemovesTheTappedOne() {
        System.setProperty(La.BaseUrlModule.PROPERTY, backend.start(0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Finds the menu button by its Korean label.
        main.findViewById<LinearLayout>(R.id.menu)!!.children.first { (it as Button).text.toString() == "매장명 관리" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("store") as StoreNamesDialog
        val names = { dialog.list.adapter.let { a -> (0 until a.count).map { a.getItem(it) } } }

        dialog.nameField.setText("강남점")
        dialog.saveButton.performClick()
        waitFor { names() == listOf("강남점") }
        dialog.list.performItemClick(null, 0, 0)
        waitFor { names().isEmpty() && backend.received.size == 5 }  // load, save, reload, delete, reload
    }
}
