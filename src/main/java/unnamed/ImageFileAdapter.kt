/*
 * Binds image rows in a GroupedCheckAdapter, using layout R.layout.bm. Each row shows the
 * formatted size and loads a thumbnail of the file with Glide. A tap opens the photo detail screen
 * for items in JunkFileScanner's ad category and the generic file viewer for all other items.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.valvidex.file.app.headeritem.ItemViewHolder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.MemoryFormatter

class ImageFileAdapter(context: Context, dataList: List<ClearDetailItem>, fragmentManager: FragmentManager) : GroupedCheckAdapter(context, dataList, fragmentManager) {
    override val childLayoutId: Int
        get() = R.layout.bm

    override fun onChildSelected(appCacheItem: AppCacheItem) {
        // The comparison uses TextUtils.equals, so a null category matches only if getAdCategory()
        // also returns null.
        if (TextUtils.equals(appCacheItem.category, JunkFileScanner.getAdCategory())) {
            JunkFileScanner.openPhotoDetail(getContext(), appCacheItem.filePath)
        } else {
            JunkFileScanner.viewFile(getContext(), appCacheItem)
        }
    }

    override fun bindChildData(holder: ItemViewHolder, appCacheItem: AppCacheItem) {
        holder.setText(R.id.pq,MemoryFormatter.formatSize(appCacheItem.size))

        val icon = holder.getView(R.id.t6) as ImageView
        // DiskCacheStrategy.NONE stops Glide from writing this image to its disk cache, so the
        // file is decoded again whenever it is not in memory. centerCrop fills the ImageView and
        // crops any overflow.
        Glide.with(getContext())
            .load(appCacheItem.filePath)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .centerCrop()
            .into(icon)
    }

}
