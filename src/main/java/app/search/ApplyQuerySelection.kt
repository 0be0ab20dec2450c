/*
 * Stores the chosen item in selectedItem, then sends a dismiss event through events.
 */
package app.search

import com.galdevik.pomni.wallpaper.screen.background.ui.search.SearchViewModel

import app.config.SearchItem

internal suspend fun SearchViewModel.applyQuerySelection(item: SearchItem) {
  selectedItem = item
  events.send(DismissEvent.INSTANCE)
}
