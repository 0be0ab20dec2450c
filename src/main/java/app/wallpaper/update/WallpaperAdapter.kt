/*
 * Binds a mixed list of image and ad items to a RecyclerView. Each view type is itself a layout
 * resource id, which onCreateViewHolder inflates directly and maps to an AdViewHolder or a
 * ShareViewHolder. Binding either moves a prebuilt ad container into the ad row, or loads the
 * image or its thumbnail with Glide and attaches share and click listeners. The owner sets
 * onItemClick, and the adapter itself is handed to ItemClickListener.
 */
package app.wallpaper.update

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.config.AdItem
import app.config.ImageItem
import app.config.Item
import com.bumptech.glide.request.RequestOptions
import listeners.ShareClickListener
import app.routing.ItemClickListener
import units.dpToPx

import com.galdevik.pomni.wallpaper.screen.background.R

internal class WallpaperAdapter(
    private val items: List<Item>,
    private val useThumbs: Boolean,
    private val thumbExt: String,
    private val thumbHeight: Int,
    private val shareText: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((Any?) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Derived from the hash of the item's id, so an item keeps the same id across rebinds, as
     * setHasStableIds requires.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.hashCode().toLong()
    }

    /**
     * Every item that is not an ImageItem, not only AdItem, gets the ad layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ImageItem) {
            R.layout.mhswyysofedezkpg
        } else
            R.layout.jpxxddcwxqkkbpwc
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is AdViewHolder -> {
                if (item is AdItem) {
                    val adContainer = holder.binding.root
                    item.containerView?.let {
                        // A view can have only one parent, so the container is first detached from
                        // any earlier row; otherwise addView throws IllegalStateException.
                        // Existing children are cleared so a recycled row does not keep another
                        // ad.
                        if (adContainer.childCount > 0) adContainer.removeAllViews()
                        if (it.parent != null) (it.parent as ViewGroup).removeView(it)
                        adContainer.addView(it)
                    }
                }
            }

            is ShareViewHolder -> {
                // Safe in practice because ShareViewHolder is only created for the ImageItem
                // layout.
                item as ImageItem
                with(holder) {
                    val layoutParams = itemView.layoutParams
                    // The configured height is in dp and is converted to pixels for every row.
                    layoutParams.height = thumbHeight.dpToPx(itemView.context)
                    itemView.layoutParams = layoutParams

                    // Thumbnails sit in a sibling "-thumb" folder and use the configured extension
                    var path = item.path
                    // For example, a/b/img.jpg with ".webp" becomes a/b-thumb/img.webp. The path
                    // must contain '/' and the file name must contain '.', or substring throws.
                    if (useThumbs) {
                        val fileName = path.substring(path.lastIndexOf('/') + 1)
                        val baseName = fileName.substring(0, fileName.lastIndexOf('.'))
                        val folder = item.path.substring(0, item.path.lastIndexOf('/'))
                        path = folder + "-thumb/" + baseName + thumbExt
                    }
                    Glide.with(itemView)
                        .asDrawable()
                        .load(path)
                        .apply(RequestOptions.centerCropTransform())
                        .into(binding.image)
                    // The share button gets the same path that was loaded, so it uses the
                    // thumbnail whenever thumbnails are on.
                    binding.btnShare.setOnClickListener(
                        ShareClickListener(
                            holder,
                            path,
                            item,
                            shareText,
                            2
                        )
                    )
                    itemView.setOnClickListener(ItemClickListener(this@WallpaperAdapter, item, 3))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.jpxxddcwxqkkbpwc -> AdViewHolder(itemView)
            else -> ShareViewHolder(itemView)
        }
    }
}
