/*
 * Shows a news item from NewsStore in a dialog with no title that the user cannot cancel. Once the
 * view exists, a main-thread coroutine loads the background bitmap on the IO dispatcher, fills in
 * the title, content and current time, and then wires up the skip and open buttons. Both buttons
 * dismiss the dialog, and only open runs the listener from the secondary constructor. An event is
 * reported when the view is created and on each button press.
 */
package com.valvidex.file.push

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R
import com.valvidex.file.StringDecoder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.EventReporter

class NewsTipDialog(): DialogFragment() {

    /**
     * Stays null when the no-argument constructor is used, so open then only dismisses.
     */
    private var newsTipListener: (() -> Unit)? = null

    constructor(newsTipListener: () -> Unit): this() {
        this.newsTipListener = newsTipListener

    }

    /**
     * MainScope launches on the main dispatcher, so views can be touched after each suspend call
     * returns.
     */
    private val mainScope: CoroutineScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, com.valvidex.file.manage.explore.R.style.NewsTipDialogStyle)
        // The back key and outside taps cannot close the dialog; only the two buttons do.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.valvidex.file.manage.explore.R.layout.dialog_news_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EventReporter.report(StringDecoder.decode(""))
    }

    /**
     * withContext moves the load onto the IO dispatcher and resumes on the caller's main thread
     * with the result.
     */
    private suspend fun getNewsBgFromUrl(imgUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {NewsImageLoader.loadFromUrl(imgUrl)}
    }

    private suspend fun getNewsBgFromLocal(fileName: String): Bitmap? {
        return withContext(Dispatchers.IO) {NewsImageLoader.loadFromFile(fileName)}
    }



    private fun initView() {
        // With no context the fragment is detached, so no content is loaded and no buttons are
        // wired.
        if (context == null) return

        mainScope.launch {

            try {
                val newsItem = NewsStore.getNews()

                // A local image takes precedence; the URL is only used when no local path is set
                var bitmap = if (TextUtils.isEmpty(newsItem.localPath)) {
                    getNewsBgFromUrl(newsItem.imgUrl)
                } else {
                    getNewsBgFromLocal(newsItem.localPath)
                }
                // If the view is gone, view!! throws here; the exception is swallowed and the
                // remaining fields stay unset.
                try {
                    bitmap?.let {
                        view!!.findViewById<ImageView>(R.id.news_bg)
                            .setImageBitmap(bitmap)
                    }

                    view!!.findViewById<TextView>(R.id.title)?.text = newsItem.title
                    view!!.findViewById<TextView>(R.id.content)?.text = newsItem.content


                    val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
                    // Shows the time the dialog was displayed, not a time taken from the news
                    // item.
                    view!!.findViewById<TextView>(R.id.news_time)?.text = sdf.format(Date())


                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }

            // Wired after both try blocks so the buttons still work when loading the news or image
            // fails.
            view?.findViewById<TextView>(R.id.skip)?.setOnClickListener {
                Tracker.onClick(it)
                EventReporter.report(StringDecoder.decode(""))
                // The state-loss variant does not throw if the host's state has already been
                // saved.
                dismissAllowingStateLoss()
            }

            view?.findViewById<TextView>(R.id.open)?.setOnClickListener {
                Tracker.onClick(it)
                EventReporter.report(StringDecoder.decode(""))
                newsTipListener?.let { it() }

                dismissAllowingStateLoss()
            }


        }


    }

}
