package graphics

import androidx.compose.ui.graphics.Color

/**
 * The live wallpaper cards' theme colours.
 */
object ColorValue {
    // Behind the image while it loads.
    val backdrop = Color(0xFF1E1E1E)
    // The bottom gradient fades from clear to dark under the label.
    val gradientTop = Color.Transparent
    /**
     * Alpha 0xCC is 204/255, about 80% opaque, which keeps the white label readable.
     */
    val gradientBottom = Color(0xCC000000)
    val textColor = Color.White
}
