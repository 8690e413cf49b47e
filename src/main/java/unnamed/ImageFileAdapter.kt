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
        if (TextUtils.equals(appCacheItem.packageName, JunkFileScanner.adCategory)) {
            JunkFileScanner.openPhotoDetail(context, appCacheItem.appName)
        } else {
            JunkFileScanner.viewFile(context, appCacheItem)
        }
    }

    override fun bindChildData(holder: ItemViewHolder, appCacheItem: AppCacheItem) {
        holder.setText(R.id.pq,MemoryFormatter.formatSize(appCacheItem.lastModified))

        val icon = holder.getView(R.id.t6) as ImageView
        Glide.with(context)
            .q(appCacheItem.appName)
            .f(com.bumptech.glide.load.engine.i.l1ili1l1il1il1il1i)
            .c()
            .into(icon)
    }

}
