/*
 * Shows a full-width popup that lists photo folders in a vertical list of capped height, and
 * reports the chosen folder back to the caller. The constructor does all the setup: it inflates
 * the layout, builds a PhotoStripAdapter marked with the initial selection, and scrolls toward
 * that row. A row click goes from the adapter to onItemClick, which passes the position to the
 * listener and then closes the popup.
 */
package com.valvidex.file.app.safePhoto.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvidex.file.app.safePhoto.PhotoFolder
import com.valvidex.file.app.widgets.MaxHeightLinearLayoutManager
import com.valvidex.file.manage.explore.R

class SafePhotoPopup(private val context: Context, private val items: List<PhotoFolder>,
                     private val selectedPosition: Int, val listener: SelectionListener)
    : PopupWindow() {

    /**
     * It is set once in init, and callers can read it but not replace it.
     */
    var adapter: PhotoStripAdapter? = null
        private set

    interface SelectionListener {
        fun onItemSelected(position: Int)
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true

        val view = LayoutInflater.from(context).inflate(R.layout.j1, null)
        val recycler: RecyclerView = view.findViewById(R.id.a31)
        contentView = view

        adapter = PhotoStripAdapter(context, items, selectedPosition)
        adapter?.setOnItemClickListener { position -> onItemClick(position) }
        val layoutManager: LinearLayoutManager = MaxHeightLinearLayoutManager(context, 260).apply {
            orientation = RecyclerView.VERTICAL
        }
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        recycler.smoothScrollToPosition(selectedPosition)
    }

    private fun onItemClick(position: Int) {
        // The listener is called before dismiss, so it runs while the popup is still showing.
        listener.onItemSelected(position)
        dismiss()
    }

}
