// Stand-in for JcPlayer's JcAudio (JcPlayer is not served), written for this project: a track
// with a title and the URL it streams from.
package com.example.jean.jcplayer.model;

public final class JcAudio {
    private final String title;
    private final String path;

    private JcAudio(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
