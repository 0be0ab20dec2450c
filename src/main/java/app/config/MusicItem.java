/*
 * Value holder for a playable track with a title, a url and a playing flag. The only constructor
 * fixes isPlaying to false, and equals, hashCode and toString each cover all three fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItem {
    public final String title;
    public final String url;
    public final boolean isPlaying;

    public MusicItem(String title, String url) {
        this.title = title;
        this.url = url;
        this.isPlaying = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicItem)) {
            return false;
        }
        MusicItem musicItem = (MusicItem) obj;
        return Intrinsics.areEqual(this.title, musicItem.title) && Intrinsics.areEqual(this.url, musicItem.url) && this.isPlaying == musicItem.isPlaying;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on title and url directly, so both must be non-null; after the last
        // multiplication by 31, the flag adds 1 or 0.
        return (this.title.hashCode() * 31 + this.url.hashCode()) * 31 + (this.isPlaying ? 1 : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String url = this.url;
        boolean playing = this.isPlaying;
        StringBuilder sb = new StringBuilder("MusicItem(title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", isPlaying=");
        sb.append(playing);
        sb.append(")");
        return sb.toString();
    }
}
