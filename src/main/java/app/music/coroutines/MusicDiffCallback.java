package app.music.coroutines;

import app.diff.DiffCallback;

/**
 * viewType is only stored; MusicAdapter always passes 0.
 */
public final class MusicDiffCallback extends DiffCallback {
    public final int viewType;

    public MusicDiffCallback(int viewType) {
        super();
        this.viewType = viewType;
    }

    
}
