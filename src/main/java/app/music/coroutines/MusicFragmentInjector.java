/*
 * Declares a single operation that receives a MusicFragment to act on.
 */
package app.music.coroutines;

import com.galdevik.pomni.wallpaper.screen.background.ui.music.MusicFragment;

public interface MusicFragmentInjector {
    void injectMusicFragment(MusicFragment fragment);
}
