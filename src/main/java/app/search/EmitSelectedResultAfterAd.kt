/*
 * Sends the selected item in a ResultSelectedEvent; with no selection, nothing is sent.
 */
package app.search

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel

internal suspend fun SearchViewModel.emitSelectedResultAfterAd() {
  selectedItem?.let {
    events.send(ResultSelectedEvent(it))
  }
}
