/*
 * Routes each payload delivered to the fragment to the action chosen by kind: 0 starts a track
 * selection in the view model, 1 sets the action bar title, 2 builds and loads a banner ad, and
 * any other kind fills both the list adapter and the player's playlist. Every payload is cast
 * without a check, so a kind paired with the wrong payload type throws ClassCastException.
 */
package app.music.coroutines

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.config.MusicItem
import com.example.jean.jcplayer.model.JcAudio
import com.galdevik.pomni.wallpaper.screen.background.helpers.BannerAdHelper
import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicFragment
import kotlinx.coroutines.launch

// kind picks which of the fragment's observers this callback serves
internal class MusicFragmentCallback(private val fragment: MusicFragment, private val kind: Int) : (Any?) -> Unit {

override fun invoke(payload: Any?) {
    when (kind) {
        0 -> {
            val track = payload as MusicItem
            val viewModel = fragment.viewModel
            // TrackSelector.execute suspends, so it runs in a coroutine launched in the view
            // model's scope instead of directly in this call.
            viewModel.viewModelScope.launch { TrackSelector(viewModel, track).execute() }
        }
        1 -> {
            val title = payload as String
            (fragment.activity as AppCompatActivity).supportActionBar?.title = title
        }
        2 -> {
            // A null payload is accepted and does nothing; only non-null parameters create a
            // loader.
            val params = payload as AdLoadParams?
            if (params != null) {
                val loader = BannerAdHelper(
                    fragment.binding.adContainer,
                    fragment.requireActivity(),
                    params.adNetwork,
                    params.unitId,
                    params.keywords
                )
                // The loader is stored on the fragment before load is called.
                fragment.bannerAdLoader = loader
                loader.load()
            }
        }
        else -> {
            // This branch handles every kind other than 0, 1 and 2, and the cast does not check
            // the element type.
            val list = payload as List<MusicItem>
            fragment.listAdapter.submitList(list)
            // The same list feeds both the adapter and the player's playlist, mapped to title and
            // url pairs.
            fragment.binding.player.initPlaylist(
                list.map {
                    JcAudio.createFromURL(
                        it.title,
                        it.url
                    )
                }
            )
        }
    }
}
}
