package items;

/**
 * One live-wallpaper list entry: id is "image<i>" and url the file URL (ImageListParser builds it).
 */
public final class ImageEntry implements ListItem {
    public final String id;
    public final String url;

    /**
     * For example, entry index 3 gets id "image3".
     */
    public ImageEntry(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
