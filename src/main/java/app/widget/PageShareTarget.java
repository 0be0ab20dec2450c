/*
 * A Glide target that turns a loaded bitmap into a shareable card and hands it to another app.
 * When the bitmap arrives, it inflates a layout holding the image and an optional caption and
 * sizes every view to the bitmap's width. It then renders that layout into a new bitmap and writes
 * it as a JPEG to app storage. Finally it sends the file through a FileProvider URI in an
 * ACTION_SEND intent, together with the share text. Any failure along the way is rethrown
 * unchanged out of onResourceReady.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.galdevik.pomni.wallpaper.screen.background.R;
import com.galdevik.pomni.wallpaper.screen.background.ui.page.PageFragment;

import java.io.File;
import java.io.FileOutputStream;


public final class PageShareTarget extends CustomTarget<Bitmap> {

  /**
   * An empty caption hides the title view, so no text appears on the card.
   */
  public final String caption;
  public final PageFragment fragment;
  public final String shareText;
  /**
   * The suffix is appended to "TextAppearance_MaterialComponents_" and looked up by reflection on
   * R.style. For example, "Body1" resolves to the field TextAppearance_MaterialComponents_Body1.
   */
  public final String textStyle;

  public PageShareTarget(
    PageFragment fragment,
    String caption,
    String textStyle,
    String shareText
  ) {
    this.fragment = fragment;
    this.caption = caption;
    this.textStyle = textStyle;
    this.shareText = shareText;
  }

  /**
   * Nothing is displayed from this target, so there is no view to clear when Glide releases the
   * bitmap.
   */
  @Override
  public final void onLoadCleared(Drawable drawable) {}

  @Override
  public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
    try {
      PageFragment fragment = this.fragment;
      // With a null parent, the root's XML layout attributes are not applied, which is why
      // explicit LayoutParams are set on every view below.
      View root = fragment
        .getLayoutInflater()
        .inflate(R.layout.skrzzcsohngilexu, null, false);
      // Id named in the error when a required child view is missing
      int missingId = R.id.image;
      ImageView imageView = root.findViewById(
        R.id.image
      );
      if (imageView != null) {
        missingId = R.id.txt_title;
        TextView textView = root.findViewById(
          R.id.txt_title
        );
        if (textView != null) {
          // The inflated root must be a LinearLayout; any other root type throws
          // ClassCastException, which is rethrown from the catch below.
          LinearLayout linearLayout = (LinearLayout) root;
          if (this.caption.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            // If no style field matches textStyle, getField throws NoSuchFieldException. That
            // aborts the whole share, because it reaches the catch block.
            TextViewCompat.setTextAppearance(
              textView,
              R.style.class
                .getField(
                  "TextAppearance_MaterialComponents_" +
                  this.textStyle
                )
                .getInt(null)
            );
            textView.setText(this.caption);
            textView.setTextColor(Color.BLACK);
          } else {
            textView.setVisibility(View.GONE);
          }

          imageView.setImageBitmap(bitmap);

          int width = bitmap.getWidth();
          int height = bitmap.getHeight();

          DisplayMetrics displayMetrics;
          // From API level R onward the resource display metrics are used. Older levels query the
          // activity's default display, and requireActivity throws if the fragment is detached.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            displayMetrics = fragment.getResources().getDisplayMetrics();
          } else {
            displayMetrics = new DisplayMetrics();
            fragment
              .requireActivity()
              .getWindowManager()
              .getDefaultDisplay()
              .getMetrics(displayMetrics);
          }

          // Every view is sized to the bitmap width, so the shared image keeps the source pixel
          // width.
          linearLayout.setLayoutParams(
            new LinearLayout.LayoutParams(
              width,
              LinearLayout.LayoutParams.WRAP_CONTENT
            )
          );
          textView.setLayoutParams(
            new LinearLayout.LayoutParams(
              width,
              LinearLayout.LayoutParams.WRAP_CONTENT
            )
          );
          imageView.setLayoutParams(
            new LinearLayout.LayoutParams(
              width,
              height
            )
          );

          // The raw ints carry no mode bits, so the framework reads them as UNSPECIFIED measure
          // specs. The measured size then comes from the children's explicit layout params rather
          // than from the screen height.
          linearLayout.measure(
            width,
            displayMetrics.heightPixels
          );
          linearLayout.layout(
            0,
            0,
            width,
            displayMetrics.heightPixels
          );

          // The output bitmap takes the measured size, not the display height. createBitmap throws
          // if either dimension is zero.
          Bitmap shareBitmap = Bitmap.createBitmap(
            linearLayout.getMeasuredWidth(),
            linearLayout.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888
          );
          linearLayout.draw(
            new Canvas(shareBitmap)
          );

          // getExternalFilesDir returns null when shared storage is unavailable. In that case the
          // code falls back to internal cache, and only if both are null does it throw.
          File externalFilesDir = fragment
            .requireContext()
            .getExternalFilesDir(
              "page"
            );
          if (externalFilesDir == null) {
            externalFilesDir = fragment.requireContext().getCacheDir();
            if (externalFilesDir == null) {
              throw new Error("Failed to share");
            }
          }

          // The file name is fixed, so each share overwrites the image written by the previous
          // one.
          File file = new File(externalFilesDir, "imageshare.jpg");
          try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. The try-with-resources closes the stream
            // before the URI is built.
            shareBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                fileOutputStream
              );
            fileOutputStream.flush();
          }

          Intent intent = new Intent(
            "android.intent.action.SEND"
          );
          intent.setType(
            "image/*"
          );
          // The authority is the package name plus ".provider". It must match a FileProvider
          // declared for the app whose paths cover the chosen directory, or getUriForFile throws
          // IllegalArgumentException.
          intent.putExtra(
            "android.intent.extra.STREAM",
            FileProvider.getUriForFile(
              fragment
                .requireContext(),
              fragment
                .requireContext()
                .getPackageName() +
              ".provider",
              file
            )
          );
          intent.putExtra(
            "android.intent.extra.TEXT",
            this.shareText
          );

          // A detached fragment has no context, so no activity is started, although the file has
          // already been written.
          Context context = fragment.getContext();
          if (context != null) {
            context.startActivity(intent);
          }
          return;
        }
      }
      // This point is reached only when a required child view was not found. missingId then names
      // the first one missing.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } catch (Throwable throwable) {
      // Every throwable, Errors included, propagates to the caller as it was thrown, without being
      // wrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
