/*
 * Sorts cache items newest first and groups them into one ClearDetailItem per formatted date,
 * carrying that day's summed size and items. getApplicationClearDataList sorts the caller's list
 * in place on the default dispatcher, then groupByDate walks it; since dates are collected in
 * first-seen order, groups come out newest day first.
 */
package unnamed

import android.content.Context
import com.valvidex.file.StringDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApplicationClearListModel {
    val dateFormat: DateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    /**
     * Swaps the argument order so larger lastModified values sort first.
     */
    class DescendingTimeComparator : Comparator<AppCacheItem> {
        override fun compare(a: AppCacheItem, b: AppCacheItem): Int {
            return compareValues(b.lastModified, a.lastModified)
        }
    }

    /**
     * Makes two passes, first collecting distinct date strings, then scanning all count items per
     * date, so cost grows with dates times items; e.g. items at 10:00 and 09:00 one day plus one
     * the day before give two groups, the first holding two items and their size sum.
     */
    private fun groupByDate(context: Context, count: Int, items: List<AppCacheItem>): List<ClearDetailItem> {
        val clearDateItemList = ArrayList<ClearDetailItem>()
        val dateList = ArrayList<String>()
        for (i in 0 until count) {
            val item = items[i]
            val dateStr = dateFormat.format(item.lastModified)
            if (!dateList.contains(dateStr)) {
                dateList.add(dateStr)
            }
        }
        for (dateStr in dateList) {
            val subList = ArrayList<AppCacheItem>()
            var dateTotalSize: Long = 0
            for (i in 0 until count) {
                val item = items[i]
                val itemDateStr = dateFormat.format(item.lastModified)
                if (dateStr == itemDateStr) {
                    subList.add(items[i])
                    dateTotalSize += items[i].size
                }
            }
            // Every grouped item is deselected before the group is built.
            subList.forEach { it.selected = false }

            clearDateItemList.add(ClearDetailItem(dateStr, dateTotalSize, subList,true,false))
        }

        return clearDateItemList
    }
    suspend fun getApplicationClearDataList(
        context: Context,
        list: MutableList<AppCacheItem>?,
    ): List<ClearDetailItem> {
        var result: List<ClearDetailItem> = ArrayList()
        withContext(Dispatchers.Default) {
            if (list != null && list.size>1) {
                list.sortWith(DescendingTimeComparator())
            }
            // A null list yields size 0 and an empty list, so the result is empty.
            result = groupByDate(context, list?.size ?: 0, list.orEmpty())
        }
        return result
    }
}
