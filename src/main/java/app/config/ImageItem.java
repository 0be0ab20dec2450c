/*
 * Immutable list entry for an image that pairs a required id with a required path. equals compares
 * both, and toString prints both.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;


public final class ImageItem extends Item {
    public final String id;
    public final String path;

    public ImageItem(String id, String path) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.path = path;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        return Intrinsics.areEqual(this.id, imageItem.id) && Intrinsics.areEqual(this.path, imageItem.path);
    }

    @Override
    public final int hashCode() {
        // Equals id.hashCode() * 31 + path.hashCode(), so items with equal id and path always hash
        // alike.
        return this.path.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageItem(id=").append(this.id).append(", path=").append(this.path).append(")").toString();
    }
}
