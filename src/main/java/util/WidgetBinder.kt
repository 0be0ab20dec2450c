@file:JvmName("WidgetBinder")

package util

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.core.widget.TextViewCompat

import app.widget.WidgetModule

import com.bumptech.glide.Glide
import com.galdevik.pomni.wallpaper.screen.background.R
import com.galdevik.pomni.wallpaper.screen.background.ui.video_fullscreen.VideoFullscreenActivity
import com.google.android.flexbox.FlexboxLayoutManager

import json.JsonExtractor

import org.json.JSONObject

/**
 * The page widget renderer: binds one widget JSON object to its inflated view (the layout that
 * WidgetAdapter picks by "type"). Keys, all optional:
 * - every type: "width"/"height" (dp, "match_parent" or "wrap_content"), "margin", "padding" (dp),
 *   "backgroundColor" ("#RRGGBB"), "flexGrow", "flexBasisPercent" (0..1, top level),
 *   "layoutWeight" (inside a LinearLayout), "layoutGravity" (inside a FrameLayout) and "action"
 *   (the object handed to module.onWidgetClicked on a tap: type, title, url, extra, share keys);
 * - Text: "text", "textStyle" (TextAppearance_MaterialComponents_ suffix), "textSize" (sp),
 *   "textColor", "gravity"; Button: "text"; Card: "image", "title", "text";
 * - Image: "src", "scaleType" (ImageView.ScaleType name); Video: "src" (a tap plays it full screen);
 * - Ad: "key", the page's ad slot whose view (module.adViewList) it shows;
 * - LinearLayout: "orientation" ("horizontal"/"vertical"), "gravity", "widgets";
 *   FrameLayout: "widgets". Nested widgets are bound with their layout as parent and added to it.
 */
fun bindWidget(json: JSONObject, itemView: View, parent: ViewGroup?, module: WidgetModule) {
    val context = itemView.context
    // An unknown or absent type binds no content, but the shared keys below still apply.
    when (JsonExtractor.optString("type", json)) {
        "Card" -> {
            itemView.requireViewById<ImageView>(R.id.image).let { image ->
                val src = JsonExtractor.optString("image", json)
                // A card without "image" hides the image view instead of leaving an empty one.
                if (src == null) image.visibility = View.GONE else Glide.with(image).load(src).into(image)
            }
            itemView.requireViewById<TextView>(R.id.txt_title).text = JsonExtractor.optString("title", json).orEmpty()
            itemView.requireViewById<TextView>(R.id.txt_text).let { text ->
                text.text = JsonExtractor.optString("text", json).orEmpty()
                // Empty text collapses the view so the card leaves no blank line.
                if (text.text.isEmpty()) text.visibility = View.GONE
            }
        }

        "Ad" -> {
            val container = itemView as FrameLayout
            // Cleared first because a recycled cell may still hold the ad view of another slot.
            container.removeAllViews()
            // The slot's view exists only when page ads are on and its loader ran.
            val adView = module.adViewList?.get(JsonExtractor.optString("key", json)) as View?
            if (module.adPageEnabled && adView != null) {
                (adView.parent as ViewGroup?)?.removeView(adView)
                // addView throws for a view that already has a parent, hence the removal just
                // above.
                container.addView(adView)
            } else {
                // Collapsed so a page without that ad leaves no gap.
                container.visibility = View.GONE
            }
        }

        "Text" -> bindText(json, itemView as TextView)

        "Image" -> {
            val image = itemView as ImageView
            // valueOf takes the enum name, for example "CENTER_CROP". An unknown name is ignored
            // and the layout's scale type stays.
            JsonExtractor.optString("scaleType", json)?.let { name ->
                runCatching { image.scaleType = ImageView.ScaleType.valueOf(name) }
            }
            JsonExtractor.optString("src", json)?.let { src -> Glide.with(image).load(src).into(image) }
        }

        "Video" -> {
            val video = itemView.requireViewById<VideoView>(R.id.video)
            JsonExtractor.optString("src", json)?.let { src ->
                video.setOnPreparedListener { player ->
                    player.isLooping = true
                    // Inline playback is silent, and looping restarts it at the end.
                    player.setVolume(0f, 0f)
                    // Starts only once prepared, so a source that never loads never starts.
                    video.start()
                }
                // A video that cannot play leaves the black box.
                video.setOnErrorListener { _, _, _ -> true }
                // Set after the listeners so that preparation cannot finish before they are
                // attached.
                video.setVideoURI(Uri.parse(src))
                // A tap opens the video full screen.
                video.setOnClickListener { context.startActivity(Intent(context, VideoFullscreenActivity::class.java).putExtra("url", src)) }
            }
        }

        "Button" -> (itemView as Button).text = JsonExtractor.optString("text", json).orEmpty()

        "LinearLayout" -> {
            val layout = itemView as LinearLayout
            layout.orientation =
                if (JsonExtractor.optString("orientation", json) == "horizontal") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            JsonExtractor.optString("gravity", json)?.let { layout.gravity = gravityOf(it) }
            bindChildren(json, layout, module)
        }

        "FrameLayout" -> bindChildren(json, itemView as FrameLayout, module)
    }

    // Size, spacing and colour apply to every type, on the params of the list or of the parent.
    val params = (itemView.layoutParams ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) as ViewGroup.MarginLayoutParams
    // The cast above requires MarginLayoutParams, which the Flexbox, LinearLayout and FrameLayout
    // params all are. A view without params gets match_parent by wrap_content. "120" gives 120 dp
    // in pixels.
    JsonExtractor.optString("width", json)?.let { params.width = sizeOf(it, itemView) }
    JsonExtractor.optString("height", json)?.let { params.height = sizeOf(it, itemView) }
    // One value applies to all four sides; for example, 8 gives 8 dp each.
    JsonExtractor.optInt("margin", json)?.let { dp -> dp(dp, itemView).let { params.setMargins(it, it, it, it) } }
    // Only the keys matching the params type are read, so flexGrow on a LinearLayout child is
    // ignored.
    when (params) {
        is FlexboxLayoutManager.LayoutParams -> {
            JsonExtractor.optString("flexGrow", json)?.toFloatOrNull()?.let { params.flexGrow = it }
            // A fraction of the parent's main-axis size, so 0.5 makes the widget half as wide as
            // the row.
            JsonExtractor.optString("flexBasisPercent", json)?.toFloatOrNull()?.let { params.flexBasisPercent = it }
        }

        is LinearLayout.LayoutParams ->
            JsonExtractor.optString("layoutWeight", json)?.toFloatOrNull()?.let { params.weight = it }

        is FrameLayout.LayoutParams ->
            JsonExtractor.optString("layoutGravity", json)?.let { params.gravity = gravityOf(it) }
    }
    // Reassigned so a view whose params were null receives the new ones, and the changes trigger a
    // relayout.
    itemView.layoutParams = params
    JsonExtractor.optInt("padding", json)?.let { dp -> dp(dp, itemView).let { itemView.setPadding(it, it, it, it) } }
    // An unparsable colour is skipped. parseColor also accepts "#AARRGGBB" and names such as
    // "red".
    JsonExtractor.optString("backgroundColor", json)?.let { color ->
        runCatching { Color.parseColor(color) }.onSuccess { itemView.setBackgroundColor(it) }
    }

    // A tap hands the widget's action to the page (PageFragment.onClicked).
    val action = JsonExtractor.optJsonObject("action", json)
    if (action != null) {
        // When onWidgetClicked is null, the tap does nothing.
        itemView.setOnClickListener { module.onWidgetClicked?.invoke(action) }
    }
    // With no parent, the view is left for the caller to place.
    parent?.addView(itemView)
}

private fun bindText(json: JSONObject, text: TextView) {
    // Looked up by reflection: for example, "Headline6" gives
    // TextAppearance_MaterialComponents_Headline6. A name with no such field is skipped.
    JsonExtractor.optString("textStyle", json)?.let { style ->
        runCatching { R.style::class.java.getField("TextAppearance_MaterialComponents_$style").getInt(null) }
            .onSuccess { TextViewCompat.setTextAppearance(text, it) }
    }
    // Applied after the text appearance, so an explicit size, colour or gravity overrides the
    // style's.
    JsonExtractor.optString("textSize", json)?.toFloatOrNull()?.let { text.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    JsonExtractor.optString("textColor", json)?.let { color ->
        runCatching { Color.parseColor(color) }.onSuccess { text.setTextColor(it) }
    }
    JsonExtractor.optString("gravity", json)?.let { text.gravity = gravityOf(it) }
    // Missing text clears the view instead of keeping the text of a recycled row.
    text.text = JsonExtractor.optString("text", json).orEmpty()
}

private fun bindChildren(json: JSONObject, layout: ViewGroup, module: WidgetModule) {
    // Children are rebuilt on every bind, so a recycled layout never keeps another widget's
    // children.
    layout.removeAllViews()
    val widgets = JsonExtractor.getJsonArray("widgets", json) ?: return
    val inflater = LayoutInflater.from(layout.context)
    for (i in 0 until widgets.length()) {
        // Entries that are not objects are skipped.
        val child = widgets.optJSONObject(i) ?: continue
        // Inflated against the layout so the child gets its params; bindWidget adds it.
        bindWidget(child, inflater.inflate(layoutOf(JsonExtractor.optString("type", child)), layout, false), layout, module)
    }
}

// The same type-to-layout mapping as WidgetAdapter.getItemViewType.
private fun layoutOf(type: String?): Int = when (type) {
    "Card" -> R.layout.xasmjtrekuzdukfo
    "Ad" -> R.layout.mttzzwouvqzxtfak
    "Text" -> R.layout.hvwefhwsyuspxzen
    "Image" -> R.layout.yspoichpzjgayfba
    "Video" -> R.layout.eqwhuztoelgwnmbb
    "LinearLayout" -> R.layout.vzoywlloogxrxsjq
    "FrameLayout" -> R.layout.ixaijlfazfijvvkr
    "Button" -> R.layout.asplxjvglwctwjlr
    else -> R.layout.lqvijrecmzfzvczl
}

/**
 * Truncates toward zero; for example, 3 dp at density 1.5 gives 4.5, then 4 px.
 */
private fun dp(value: Int, view: View): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), view.resources.displayMetrics).toInt()

/**
 * Anything but the two keywords is a dp count. A non-number such as "abc" gives a size of 0.
 */
private fun sizeOf(value: String, view: View): Int = when (value) {
    "match_parent" -> ViewGroup.LayoutParams.MATCH_PARENT
    "wrap_content" -> ViewGroup.LayoutParams.WRAP_CONTENT
    else -> dp(value.toIntOrNull() ?: 0, view)
}

// "center", "start", "end", "top", "bottom", "center_horizontal", "center_vertical", joined by "|".
private fun gravityOf(value: String): Int = value.split("|").fold(0) { gravity, name ->
    gravity or when (name.trim()) {
        "center" -> Gravity.CENTER
        "center_horizontal" -> Gravity.CENTER_HORIZONTAL
        "center_vertical" -> Gravity.CENTER_VERTICAL
        "start" -> Gravity.START
        "end" -> Gravity.END
        "top" -> Gravity.TOP
        "bottom" -> Gravity.BOTTOM
        else -> 0
    }
}
