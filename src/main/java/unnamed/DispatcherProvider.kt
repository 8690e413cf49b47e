/*
 * Builds and caches an EventDispatcher whose kind follows the session tracker's extended flag,
 * reusing the cached one while its type still matches.
 */
package unnamed

class DispatcherProvider(
    private val logger: com.onesignal.l1,
    private val apiClient: com.onesignal.v2,
    sessionConfig: com.onesignal.a3?,
    sessionHandler: com.onesignal.g2?
) {

    private var dispatcher: EventDispatcher? = null
    /**
     * A null config or handler throws here at construction.
     */
    private val sessionTracker = SessionTracker(logger, sessionConfig!!, sessionHandler!!)


    /**
     * Also stores the new dispatcher in the field as a side effect.
     */
    private fun createDispatcher(): BaseEventDispatcher {
        return (if (sessionTracker.isExtendedEnabled()) {
            ExtendedEventDispatcher(logger, sessionTracker, ExtendedApiService(apiClient))
        } else {
            DefaultEventDispatcher(logger, sessionTracker, DefaultApiService(apiClient))
        }).also { dispatcher = it }
    }


    /**
     * If the flag changed since the cached dispatcher was made, a dispatcher of the other kind
     * replaces it.
     */
    private fun selectDispatcher(): EventDispatcher {
        if (!sessionTracker.isExtendedEnabled()) {
            if (dispatcher is DefaultEventDispatcher) {
                return dispatcher!!
            }
        }

        if (sessionTracker.isExtendedEnabled()) {
            if (dispatcher is ExtendedEventDispatcher) {
                return dispatcher!!
            }
        }

        return createDispatcher()
    }


    fun getDispatcher(): EventDispatcher {

        return if (dispatcher != null) {
            selectDispatcher()
        } else {
            createDispatcher()
        }
    }
}
