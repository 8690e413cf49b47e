/*
 * Builds a thread that runs block, applies each optional setting, and starts it unless start is
 * false.
 */
package unnamed

fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val t = object : Thread() {
        override fun run() {
            block.invoke()
        }
    }
    if (daemon) t.setDaemon(true)
    // Only positive values are applied, so the default -1 keeps the inherited priority.
    if (priority > 0) t.priority = priority
    if (name != null) t.name = name
    if (loader != null) t.contextClassLoader = loader
    if (start) t.start()
    return t
}
