/*
 * Renders the live wallpaper list in Compose from the view model's state flows. The screen
 * collects the items and the three ad settings. It keeps one InterstitialAdManager per combination
 * of those settings, and each image tap shows that manager and starts a WallpaperJob in the view
 * model's scope. The share button loads the image as a bitmap with Glide into a
 * WallpaperShareTarget.
 */
package app.wallpaper

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.galdevik.pomni.wallpaper.screen.background.helpers.InterstitialAdManager
import com.galdevik.pomni.wallpaper.screen.background.viewmodels.LiveWallpaperViewModel
import graphics.ColorValue
import items.ImageEntry
import kotlinx.coroutines.launch
import tasks.WallpaperJob

/** Sets LiveWallpaperFragment's ComposeView to the live wallpaper screen. */
fun setLiveWallpaperContent(view: ComposeView, vm: LiveWallpaperViewModel) {
    // setContent replaces what the ComposeView showed. Afterwards the screen recomposes whenever
    // one of the collected flows emits.
    view.setContent { LiveWallpaperScreen(vm) }
}

/**
 * The live wallpaper list: a card per ImageEntry (the image, a dark gradient with the
 * "LIVE\nWALLPAPER" label and the share button) and "Ad" for any other item. Tapping the image
 * shows the held interstitial and sets the live wallpaper; the button shares the image.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LiveWallpaperScreen(vm: LiveWallpaperViewModel) {
    val context = LocalContext.current
    // Each collectAsState recomposes the screen when its flow emits a new value, starting from the
    // flow's current value.
    val listState by vm.items.collectAsState()
    val adNetwork by vm.adNetwork.collectAsState()
    val unitId by vm.unitId.collectAsState()
    val keywords by vm.keywords.collectAsState()
    // The interstitial held for the next tap, loaded once per ad settings.
    val interstitialAdManager: InterstitialAdManager? = remember(adNetwork, unitId, keywords) {
        // The context is cast to Activity, so the screen must be hosted directly in an activity,
        // or it throws ClassCastException. A change to any of the three keys builds and loads a
        // new manager; the previous one gets no further calls from here.
        InterstitialAdManager(context as Activity, adNetwork, unitId, keywords).apply { load() }
    }
    // remember keeps the same state object across recompositions, so every WallpaperShareTarget
    // gets the same holder, which starts as an empty string.
    val shareText = remember { mutableStateOf("") }
    // show is called before the job launches. launch returns at once, so the job runs while the ad
    // is on screen.
    val onWallpaperClick: (String) -> Unit = { url ->
        // With no ad held, the job still starts.
        interstitialAdManager?.show()
        vm.viewModelScope.launch { WallpaperJob(vm, url)() }
    }
    val onShareClick: (String) -> Unit = { url ->
        // Only exceptions thrown while the request is built and started reach the catch.
        try {
            // The url serves both as Glide's load model and as the target's argument. The bitmap
            // reaches the target later, on Glide's callback.
            Glide.with(context).asBitmap().load(url).into(WallpaperShareTarget(context, url, shareText))
        } catch (e: Exception) {
            Toast.makeText(context, "Failed to share wallpaper", Toast.LENGTH_LONG).show()
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Each entry renders as a wallpaper card if it is an ImageEntry, otherwise as the plain
        // "Ad" text.
        items(listState.items) { item ->
            if (item is ImageEntry) {
                Box(Modifier.clip(RoundedCornerShape(5.dp))) {
                    // ClickLambda wraps the wallpaper callback with this item and mode 0. It is
                    // rebuilt when either key changes, and onWallpaperClick is a new lambda on
                    // each recomposition of the screen.
                    val imageClick = remember(onWallpaperClick, item) { ClickLambda(onWallpaperClick, item, 0) }
                    // The image is 300dp high and cropped to fill; the backdrop colour shows
                    // behind it until it loads.
                    GlideImage(
                        model = item.url,
                        contentDescription = null,
                        modifier = Modifier.height(300.dp).background(ColorValue.backdrop, RectangleShape).clickable(onClick = imageClick),
                        contentScale = ContentScale.Crop
                    )
                    // The overlay is 150dp high and pinned to the bottom of the card, covering
                    // half of the 300dp image. It fades from gradientTop to gradientBottom.
                    Box(
                        Modifier.fillMaxWidth().height(150.dp).align(Alignment.BottomCenter)
                            .background(Brush.verticalGradient(listOf(ColorValue.gradientTop, ColorValue.gradientBottom))),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // SpaceBetween puts the label at the start and the share button at the end
                        // of the row.
                        Row(
                            Modifier.fillMaxWidth().padding(8.dp, 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("LIVE\nWALLPAPER", color = ColorValue.textColor, style = MaterialTheme.typography.h6)
                            // This share click wraps the share callback with the same item, but
                            // with mode 1.
                            val shareClick = remember(onShareClick, item) { ClickLambda(onShareClick, item, 1) }
                            IconButton(onClick = shareClick) {
                                Icon(painterResource(android.R.drawable.ic_menu_share), contentDescription = null, tint = ColorValue.textColor)
                            }
                        }
                    }
                }
            } else {
                Text("Ad")
            }
        }
    }
}
