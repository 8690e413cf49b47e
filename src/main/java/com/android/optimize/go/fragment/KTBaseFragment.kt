/*
 * Makes each fragment a coroutine scope on the main dispatcher that is cancelled in onDestroy, so
 * coroutines started from subclasses end with the fragment. It also formats a string resource
 * looked up by name through ResourceFormatter against the host activity.
 */
package com.android.optimize.go.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.ResourceFormatter

open class KTBaseFragment : Fragment(), CoroutineScope by MainScope() {

	protected fun getString(resId: String?, vararg formatArgs: Any?): String {
		return ResourceFormatter.format(activity, resId, formatArgs)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cancelling after super.onDestroy stops every coroutine this fragment launched, including
		// those still suspended.
		cancel()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}
}
