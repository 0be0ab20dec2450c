/*
 * Runs FilterResultsCoroutine on a SearchViewModel whose item list the test sets by hand, and
 * reads the UI state it leaves behind.
 */
package app.search

import android.os.Looper
import app.config.AdConfig
import app.config.SearchDataSync
import app.config.SearchItem
import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The filter: titles match case-insensitively; a query that matches nothing shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class FilterResultsTest {
    @Suppress("UNCHECKED_CAST")
    private fun filter(vm: SearchViewModel, query: String): SearchUiState? {
        // The coroutine object is cast to a suspend block and launched, and join waits for it.
        // Idling the main looper then lets any state update posted there land before uiState is
        // read.
        runBlocking { launch(block = FilterResultsCoroutine(vm, query, null) as suspend CoroutineScope.() -> Unit).join() }
        shadowOf(Looper.getMainLooper()).idle()
        return vm.uiState.value
    }

    @Test
    fun matchesTitlesIgnoringCaseAndShowsTheEmptyStateForNoMatch() {
        val app = RuntimeEnvironment.getApplication()
        val config = AdConfig(app)
        val vm = SearchViewModel(SearchDataSync(app, config), config)
        // Runs any work the view model posted at construction before allItems is replaced by the
        // test list.
        shadowOf(Looper.getMainLooper()).idle()
        vm.allItems = listOf(
            SearchItem(null, "page", "Pomni Page", "u1", ""),
            SearchItem(null, "music", "Circus MUSIC", "u2", ""),
        )

        // Lower-case "music" matches "Circus MUSIC" but not "Pomni Page".
        val found = filter(vm, "music") as ResultsState
        assertEquals(listOf("Circus MUSIC"), found.items.map { (it as SearchItem).title })
        // A query with no match gives the shared EmptyState instance, which is checked by
        // identity.
        assertSame(EmptyState.INSTANCE, filter(vm, "nothing like this"))
    }
}
