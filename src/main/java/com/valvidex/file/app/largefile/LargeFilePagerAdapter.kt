/*
 * Builds one LargeFileListFragment page for each entry of BaseLargeFile.allTypes(), passing that
 * type to the page as an Int. Page titles are picked by position in the list, not by the type
 * value.
 */
package com.valvidex.file.app.largefile

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.manage.explore.R

class LargeFilePagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int = BaseLargeFile.allTypes().size

    override fun getItem(position: Int): Fragment =
        LargeFileListFragment.newInstance(BaseLargeFile.allTypes()[position].toInt())

    override fun getPageTitle(position: Int): CharSequence? {
        // Position 4 and any later position share the same title string.
        return when (position) {
            0 -> context.getString(R.string.k9)
            1 -> context.getString(R.string.k5)
            2 -> context.getString(R.string.k1)
            3 -> context.getString(R.string.k4)
            4 -> context.getString(R.string.k6)
            else -> context.getString(R.string.k6)
        }
    }

}
