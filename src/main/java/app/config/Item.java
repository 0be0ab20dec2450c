/*
 * Base for list entries keyed by getId. The constructor only rejects a null id and keeps nothing,
 * so each subclass stores the id itself.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public abstract class Item {
    public abstract String getId();

    public Item(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
