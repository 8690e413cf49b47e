/*
 * Abstract base for file-scanning controllers. It holds an optional Context and a FileScanState,
 * measures paths through FileUtils, and passes state to a callback the caller supplies.
 */
package unnamed

import android.content.Context

abstract class BaseFileController : ItemCallback {

    val retryCount: Int = 5
    val state: FileScanState = FileScanState()

    private var mContext: Context? = null

    constructor(context: Context) {
        this.mContext = context
        // getType() is a virtual call made during construction, so a subclass override runs before
        // that subclass's own property initialisers.
        state.setType(getType())
    }

    constructor() {

    }

    fun getContext(): Context? {
        return this.mContext
    }

    fun getPathSize(physicalPath: String): Long {
        return FileUtils.getPathSize(physicalPath)
    }

    fun updateState(
        callback: (FileScanState) -> Unit,
        newState: FileScanState
    ) {
        callback.invoke(newState)
    }

}
