/*
 * Provides a Fragment base class that is also a CoroutineScope backed by a MainScope, so
 * coroutines launched on it are cancelled in onDestroy. It keeps a view cache keyed by Int that is
 * emptied in onDestroyView. It also formats strings through LocaleStrings using the host activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class BaseFragment : Fragment() ,CoroutineScope{
    private val scope = MainScope()

    /**
     * Emptied when the view hierarchy is destroyed, so entries never outlive it. Subclasses can
     * extend this through clearViewCache.
     */
    val viewCache = mutableMapOf<Int, View>()

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels this fragment's scope, which is the MainScope returned by coroutineContext. Any
        // coroutine still running in it is cancelled.
        cancel()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    protected fun getStringRes(pattern: String?, vararg args: Any): String {
        // The activity is null while the fragment is detached, and it is passed to LocaleStrings
        // as is.
        return LocaleStrings.getString(activity, pattern, *args)
    }


    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
