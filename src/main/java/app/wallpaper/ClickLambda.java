/*
 * Zero-argument Kotlin function that, when invoked, passes its item's url to the stored callback
 * and returns Unit; WallpaperItemsBuilder creates one per clickable control and remembers it.
 */
package app.wallpaper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import items.ImageEntry;
import items.ListItem;

import kotlin.Unit;

/**
 * Click handler for one list item; kind 0 is the image tap and 1 the share button.
 */
public final class ClickLambda extends Lambda<Unit> implements Function0<Unit> {

    public final int kind;
    public final Function1 onClick;
    public final ListItem item;

    /**
     * super(0) declares the function's arity as zero.
     */
    public ClickLambda(Function1 onClick, ListItem item, int kind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    /**
     * Both kinds pass the same url; the item has to be an ImageEntry, or the cast throws
     * ClassCastException.
     */
    public final void dispatchClick() {
        switch (kind) {
            case 0: {
                onClick.invoke(((ImageEntry) item).url);
                break;
            }
            default: {
                onClick.invoke(((ImageEntry) item).url);
            }
        }
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                dispatchClick();
                return unit;
            }
            default: {
                dispatchClick();
                return unit;
            }
        }
    }

}
