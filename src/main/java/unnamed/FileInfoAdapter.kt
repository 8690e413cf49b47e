/*
 * Binds file rows in a GroupedCheckAdapter, using layout R.layout.bf. Tapping a row opens the file
 * through JunkFileScanner.viewFile. Each row shows the file name, plus its modification date and
 * formatted size.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.valvidex.file.app.headeritem.ItemViewHolder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.MemoryFormatter

class FileInfoAdapter(context: Context, dataList: List<ClearDetailItem>, fragmentManager: FragmentManager) : GroupedCheckAdapter(context, dataList, fragmentManager) {
    override val childLayoutId: Int
        get() = R.layout.bf

    override fun onChildSelected(appCacheItem: AppCacheItem) {
        JunkFileScanner.viewFile(getContext(), appCacheItem)
    }

    override fun bindChildData(holder: ItemViewHolder, appCacheItem: AppCacheItem) {
        // The modification date is formatted with the shared ApplicationClearListModel.dateFormat,
        // followed by a space and the size from MemoryFormatter.formatSize.
        holder.setText(R.id.pa,ApplicationClearListModel.dateFormat.format(appCacheItem.lastModified) + " " + MemoryFormatter.formatSize(appCacheItem.size))
        holder.setText(R.id.pp,appCacheItem.fileName)
    }

}
