/*
 * Renders the entry at a given index of a lazy list as a four-argument item function. When the
 * masked change flags match the unchanged pattern and the composer is skipping, it jumps to the
 * group end. Otherwise an ImageEntry becomes a box holding the image and a gradient overlay box.
 * Clicking the image sends the url to onWallpaperClick. The overlay holds a row with a two-line
 * label and an icon button that sends the url to onLiveClick. Any other item shows only the text
 * "Ad". Groups, nodes and remembered click actions are opened and closed in a fixed nesting that
 * each pass has to repeat.
 */
package app.wallpaper;

import align.Alignments;

import composable.ComposableLambda;

import core.Unit;

import defaults.Defaults;

import foundation.ClickableElement;
import foundation.NodeFactory;

import function.Function1;
import function.Function4;
import function.Supplier;

import geometry.BasicShapes;

import graphics.ColorValue;
import graphics.LinearGradient;

import image.AsyncImage;

import items.ImageEntry;
import items.ListItem;

import java.util.List;

import lambda.BaseSupplier;
import lambda.CoroutineUtils;

import layouts.ArrangementSpec;
import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.HorizontalArrangement;
import layouts.RowColumnPolicy;
import layouts.RowPolicies;
import layouts.VerticalAlignmentSpec;

import lazy.LazyItemScope;

import material.IconButtons;
import material.Texts;
import material.Typography;
import material.TypographyLocal;

import measure.MeasurePolicy;

import modifiers.ModifierChain;

import node.UiNode;
import node.UiNodeOps;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;

import shape.CornerShape;
import shape.CornerSize;
import shape.Shapes;

import shared.Helpers;

import slots.SlotMarker;

import text.TextStyle;

import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

import update.NodeSetter;

public final class WallpaperItemsBuilder extends BaseSupplier implements Function4 {
    /**
     * Read by position with the index argument, so the index has to be in range for the current
     * list.
     */
    public final List items;
    public final Function1 onWallpaperClick;
    public final Function1 onLiveClick;

    public WallpaperItemsBuilder(List items, Function1 onWallpaperClick, int flags, Function1 onLiveClick) {
        // super(4) declares four arguments: scope, index, composer and change flags.
        super(4);
        this.items = items;
        this.onWallpaperClick = onWallpaperClick;
        this.onLiveClick = onLiveClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the item scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        // When the caller set none of the 0xe bits, the composer compares the scope itself and ORs
        // in 4 if it changed or 2 if not.
        if ((changed & 0xe) == 0) {
            dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ComposerImpl skipping;
        // The index is handled the same way under mask 0x70, with 32 or 16. Content is skipped
        // only when the flags masked by 0x2db equal 146 and the composer is skipping. For example,
        // changed 128 with an unchanged scope and index gives 128|2|16 = 146, so the composer
        // jumps to the group end.
        if ((((changed & 0x70) == 0 ? dirty | (((ComposerImpl) composer).changedInt(index) ? 32 : 16) : dirty) & 0x2db) == 146
                && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            ListItem item = (ListItem) this.items.get(index);
            if (item instanceof ImageEntry) {
                // image card with a gradient overlay holding the live wallpaper row
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens the image branch's group. Every start below is matched by an end in the
                // closing block, so adding a group or node means adding its end at the right
                // depth.
                composerImpl.startReplaceableGroup(1612701573);
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                CornerShape defaultShape = Shapes.defaultShape;
                // One size of 5 is used for all four corners of the shape passed with the root
                // modifier.
                CornerSize cornerSize = new CornerSize(5);
                Modifier clipped = androidx.compose.ui.draw.a_2.a(modifierRoot, new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize));
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                // The key hash and local map are captured before the node starts, then written
                // into it through the node setters.
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentLocalMap();
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = UiNodeOps.constructor;
                ComposableLambda content = androidx.compose.ui.layout.a_2.i(clipped);
                // Checked once and reused before the two later nodes; the throwing branch runs
                // only when the applier has another type.
                boolean hasApplier = composerImpl.applier instanceof Applier;
                if (!hasApplier) {
                    com.bumptech.glide.e_2.V();
                    throw null;
                }
                composerImpl.startNode();
                // A new node is created from the factory while inserting; on later passes the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                Helpers.updateNode(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = UiNodeOps.setLocalMap;
                Helpers.updateNode(composer, localMap, setLocalMap);
                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                // The key hash is written only on insertion or when the stored slot holds a
                // different value.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), keyHash)) {
                    composerImpl.updateValue(keyHash);
                    composerImpl.apply(keyHash, setKeyHash);
                }
                // Runs the content lambda built from the modifier once the node's policy, locals
                // and key are in place.
                content.invoke(new SkippableUpdater(composer), composer, 0);
                composerImpl.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                String imageUrl = ((ImageEntry) item).url;
                com.bumptech.glide.manager.e_2 imageScale = Defaults.imageScale;
                Modifier imageModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.c(modifierRoot, 300), ColorValue.backdrop,
                        BasicShapes.rectangle);
                composerImpl.startReplaceableGroup(511388516);
                Function1 onWallpaperClick = this.onWallpaperClick;
                // The non-short-circuit | makes both comparisons run on every pass, so the
                // composer reads the same slots in the same order.
                boolean clickChanged = composerImpl.changed(onWallpaperClick) | composerImpl.changed(item);
                Object clickAction = composerImpl.nextSlot();
                SlotMarker empty = Defaults.EMPTY;
                // The click action is rebuilt only when the callback or item changed or the slot
                // is still empty; otherwise the remembered instance is reused, so the clickable
                // element keeps the same action.
                if (clickChanged || clickAction == empty) {
                    clickAction = new ClickLambda(onWallpaperClick, item, 0);
                    composerImpl.updateValue(clickAction);
                }
                composerImpl.end(false);
                Supplier onClick = (Supplier) clickAction;
                Intrinsics.checkNotNullParameter(imageModifier, "$this$clickable");
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                // The image modifier is followed by a ClickableElement around the remembered
                // action, which passes the url to onWallpaperClick when invoked.
                AsyncImage.render(imageUrl, null, ModifierChain.then(imageModifier, new ClickableElement(true, null, null, onClick)), null, imageScale, 0.0F, null, null, composer, 24624,
                        232);
                Modifier overlayModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(), 150);
                BoxAlignment bottomAlignment = Alignments.bottomCenter;
                Modifier alignedOverlay = boxScope.a(overlayModifier);
                // Two colors, gradientTop then gradientBottom, fill the gradient; its start and
                // end come from (0, 0) and (0, positive infinity).
                ColorValue[] colors = new ColorValue[2];
                long gradientTop = ColorValue.gradientTop;
                colors[0] = new ColorValue(gradientTop);
                long gradientBottom = ColorValue.gradientBottom;
                colors[1] = new ColorValue(gradientBottom);
                List colorList = CoroutineUtils.listOf(colors);
                long gradientStart = com.bumptech.glide.e_2.j(0.0F, 0.0F);
                long gradientEnd = com.bumptech.glide.e_2.j(0.0F, Float.POSITIVE_INFINITY);
                Modifier gradientModifier = androidx.compose.foundation.a_2.c(alignedOverlay, new LinearGradient(colorList, gradientStart, gradientEnd, 0));
                // The overlay box repeats the node sequence above with bottomCenter alignment and
                // its own key hash and local map.
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy overlayPolicy = BoxPolicies.boxPolicy(bottomAlignment, false, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int overlayKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap overlayLocalMap = composerImpl.currentLocalMap();
                ComposableLambda overlayContent = androidx.compose.ui.layout.a_2.i(gradientModifier);
                if (!hasApplier) {
                    com.bumptech.glide.e_2.V();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Helpers.updateNode(composer, overlayPolicy, setMeasurePolicy);
                Helpers.updateNode(composer, overlayLocalMap, setLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), overlayKeyHash)) {
                    composerImpl.updateValue(overlayKeyHash);
                    composerImpl.apply(overlayKeyHash, setKeyHash);
                }
                overlayContent.invoke(new SkippableUpdater(composer), composer, 0);
                composerImpl.startReplaceableGroup(2058660585);
                HorizontalArrangement arrangement = Arrangements.spaceBetween;
                VerticalAlignment verticalAlignment = Alignments.centerVertically;
                Modifier rowModifier = androidx.compose.foundation.layout.c_2.b();
                float padding = 8;
                // The padding value 8 is passed twice, together with the row modifier.
                Modifier paddedRow = androidx.compose.foundation.layout.b_2.b(rowModifier, padding, padding);
                composerImpl.startReplaceableGroup(693286680);
                RowColumnPolicy defaultRowPolicy = RowPolicies.defaultPolicy;
                Intrinsics.checkNotNullParameter(arrangement, "horizontalArrangement");
                composerImpl.startReplaceableGroup(-837807694);
                MeasurePolicy rowPolicy;
                // The shared default row policy serves only the start-arrangement, top-aligned
                // case. Any other pair gets a policy remembered in a slot and rebuilt when the
                // arrangement or alignment changes.
                if (Intrinsics.areEqual(arrangement, Arrangements.start) && Intrinsics.areEqual(verticalAlignment, Alignments.top)) {
                    rowPolicy = RowPolicies.defaultPolicy;
                } else {
                    composerImpl.startReplaceableGroup(511388516);
                    boolean rowChanged = composerImpl.changed(arrangement) | composerImpl.changed(verticalAlignment);
                    Object rememberedPolicy = composerImpl.nextSlot();
                    if (rowChanged || rememberedPolicy == empty) {
                        VerticalAlignmentSpec alignmentSpec = new VerticalAlignmentSpec(verticalAlignment);
                        rememberedPolicy = androidx.compose.foundation.layout.b_2.c(new ArrangementSpec(arrangement), arrangement.spacing, alignmentSpec);
                        composerImpl.updateValue(rememberedPolicy);
                    }
                    composerImpl.end(false);
                    rowPolicy = (MeasurePolicy) rememberedPolicy;
                }
                // Closes the policy-selection group, whichever branch ran.
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
                ComposableLambda rowContent = androidx.compose.ui.layout.a_2.i(paddedRow);
                if (!hasApplier) {
                    com.bumptech.glide.e_2.V();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Helpers.updateNode(composer, rowPolicy, setMeasurePolicy);
                Helpers.updateNode(composer, rowLocalMap, setLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), rowKeyHash)) {
                    composerImpl.updateValue(rowKeyHash);
                    composerImpl.apply(rowKeyHash, setKeyHash);
                }
                rowContent.invoke(new SkippableUpdater(composer), composer, 0);
                composerImpl.startReplaceableGroup(2058660585);
                // The label uses the heading style of the typography read from the current
                // composition local.
                TextStyle labelStyle = ((Typography) composerImpl.consume(TypographyLocal.current)).headingStyle;
                long textColor = ColorValue.textColor;
                // The newline splits the label over two lines.
                Texts.text("LIVE\nWALLPAPER", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 390, 0, 65530);
                composerImpl.startReplaceableGroup(511388516);
                Function1 onLiveClick = this.onLiveClick;
                // Same remember pattern as the image click, keyed on onLiveClick and the item;
                // kind 1 marks this action.
                boolean liveChanged = composerImpl.changed(onLiveClick) | composerImpl.changed(item);
                Object liveAction = composerImpl.nextSlot();
                if (liveChanged || liveAction == empty) {
                    liveAction = new ClickLambda(onLiveClick, item, 1);
                    composerImpl.updateValue(liveAction);
                }
                composerImpl.end(false);
                // The icon button runs the remembered live action and draws
                // WallpaperComposables.itemLambda as its content.
                IconButtons.iconButton((Supplier) liveAction, null, false, null, WallpaperComposables.itemLambda, composer, 24576, 14);
                // Thirteen ends close everything still open, innermost first. The three end(true)
                // calls pair with the three startNode calls for the row, the overlay box and the
                // image box.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
                composerImpl.end(false);
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
                composerImpl.end(false);
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
                composerImpl.end(false);
                composerImpl.end(false);
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Non-image items get a single group, with a key different from the image
                // branch's, holding only the text "Ad".
                composerImpl.startReplaceableGroup(1612703934);
                Texts.text("Ad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        131070);
                composerImpl.end(false);
            }
        }
        // Unit is returned whether the content was skipped or emitted.
        return Unit.INSTANCE;
    }
}
