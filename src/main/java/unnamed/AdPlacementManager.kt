/*
 * Keeps per-placement queues of loaded ads and fetches new ones using configs registered
 * beforehand. fetchAds records a job under a random UUID and starts the request with that
 * placement's PlacementConfig. Each result is passed back onto the single executor thread.
 * Sessions carrying an ad have their assets loaded on Dispatchers.Default, and successful ones are
 * appended to the placement's cache. The job's callback fires once success has been reported and
 * no session is still pending, while pollAd takes ads off the front of the cache and skips expired
 * ones.
 */
package unnamed

import android.content.Context
import com.yahoo.ads.YASAds
import com.yahoo.ads.d0
import com.yahoo.ads.i0
import com.yahoo.ads.j
import com.yahoo.ads.o
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object AdPlacementManager {
    /**
     * Per-placement queue: addToCache appends to the end, pollAd removes from index 0, and an
     * emptied list is dropped from the map.
     */
    private val placementCaches = ConcurrentHashMap<String, CopyOnWriteArrayList<CachedAd?>>()
    /**
     * Every read and write of activeRequests runs on this one thread through scope, which is why a
     * plain HashMap serves there.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val scope = executor.asCoroutineDispatcher()
    private val logger = i0.e(AdPlacementManager::class.java)
    private val tag: String = AdPlacementManager::class.java.getSimpleName()

    /**
     * Jobs awaiting their final callback, keyed by requestId; completeRequest removes an entry
     * right after invoking its callback.
     */
    private val activeRequests = HashMap<UUID, AdRequestJob>()
    private val placementConfigs = ConcurrentHashMap<String, PlacementConfig>()

    @JvmStatic
    fun fetchAds(context: Context, placementId: String, onComplete: ((d0?) -> Unit)) {
        // The job is registered on the executor before the request starts, so results handled
        // later can find it by id.
        CoroutineScope(scope).launch {
            val job = AdRequestJob(placementId, onComplete)
            activeRequests[job.requestId] = job
            startRequest(context, job)
        }
    }

    @JvmStatic
    fun pollAd(placementId: String): o? {
        val cache = placementCaches[placementId]
        var result: o? = null
        if (cache != null) {
            // Entries are discarded from the front until a valid one turns up, so with [expired,
            // valid, valid] two are removed, the second is returned and one stays cached.
            while (cache.isNotEmpty() && result == null) {
                val cached = cache.removeAt(0)
                if (cached != null) {
                    if (cached.isValid()) {
                        result = cached.adSession
                    } else {
                        logger.l1ili1l1il1il1il1i("Ad in cache expired for placementId: $placementId")
                    }
                }
            }
            // Removing the empty list lets addToCache create a fresh one for the next ad.
            if (cache.isEmpty()) {
                placementCaches.remove(placementId)
            }
        }
        if (result == null) logger.g("No ads in cache for placementId: $placementId")
        return result
    }

    @JvmStatic
    fun getPlacementConfig(placementId: String): PlacementConfig? {
        // Blank ids are also refused by registerPlacementConfig, so nothing is ever stored under
        // one.
        if (placementId.isBlank()) {
            return null
        }
        return placementConfigs[placementId]
    }

    private fun CachedAd.isValid(): Boolean {
        // A q() of 0 is valid at any time; otherwise q() must exceed the current millisecond time,
        // so equality already counts as expired.
        return adSession.q() == 0L || System.currentTimeMillis() < adSession.q()
    }

    @JvmStatic
    fun registerPlacementConfig(placementId: String, placementConfig: PlacementConfig): Boolean {
        if (placementId.isBlank()) {
            return false
        }

        // A later call for the same id replaces the config; requests already started keep the copy
        // they read.
        placementConfigs[placementId] = placementConfig
        return true
    }

    class CachedAd(val adSession: o) {
        /**
         * Passes expiry to the session's u(); the one-argument constructor leaves the session
         * untouched.
         */
        constructor(adSession: o, expiry: Long) : this(adSession) {
            adSession.u(expiry)
        }
    }

    private class AdRequestResult(val adSession: o?, val error: d0?, val success: Boolean)

    private class AdRequestJob(val placementId: String, val onComplete: ((d0?) -> Unit)) {
        /**
         * Once true it stays true, and the job can finish only while this is true and sessions is
         * empty.
         */
        var isCompleted: Boolean = false
        /**
         * Sessions received but not yet finished; completeRequest removes each one.
         */
        val sessions: CopyOnWriteArraySet<o> = CopyOnWriteArraySet<o>()
        val requestId: UUID = UUID.randomUUID()
        /**
         * Counts sessions whose assets loaded; if nonzero, the final callback gets null even if
         * the last result carried an error.
         */
        var cachedCount = 0
    }

    private suspend fun addToCache(placementId: String, adSession: o, placementConfig: PlacementConfig): Boolean =
        withContext(scope) {
            logger.l1ili1l1il1il1il1i("addToCache")

            // Running on the single executor thread keeps two adds for one placement from each
            // creating a separate list.
            val cache = placementCaches[placementId] ?: run {
                val newCache = CopyOnWriteArrayList<CachedAd?>()
                placementCaches[placementId] = newCache
                newCache
            }

            return@withContext cache.add(CachedAd(adSession, placementConfig.expiry))
        }

    private suspend fun completeRequest(requestId: UUID, adSession: o?, adResponse: d0?) =
        withContext(scope) {
            logger.l1ili1l1il1il1il1i("completeRequest")
            // The given session is retired first, so with two sessions loading the first
            // completion only shrinks the set to one and the second finishes the job.
            val task = activeRequests[requestId]
            if (task != null) {
                if (adSession != null) {
                    task.sessions.remove(adSession)
                }
                if (task.sessions.isEmpty() && task.isCompleted) {
                    // All sessions are done: report the error only if no ad was cached, otherwise null
                    if (adResponse != null && task.cachedCount == 0) {
                        task.onComplete(adResponse)
                    } else {
                        task.onComplete(null)
                    }
                    activeRequests.remove(requestId)
                }
            } else {
                logger.l1ili1l1il1il1il1i("Could not find an active ad request job for id = $requestId")
            }
        }

    private suspend fun startRequest(context: Context, job: AdRequestJob) = withContext(Dispatchers.Default) {
        val config = getPlacementConfig(job.placementId)
        if (config == null) {
            logger.b("No placement configuration found for id = ${job.placementId}")
            // No request is made, and the callback gets an error with code -1 on the executor
            // thread.
            CoroutineScope(scope).launch {
                job.onComplete(
                    d0(
                        tag,
                        "No placement configuration found for id = ${job.placementId}",
                        -1
                    )
                )
            }
            return@withContext
        }

        // Every callback, interim or final, is handled on the executor thread, so the job finishes
        // only once the final result has arrived.
        YASAds.P(context, config.adClass, config.requestMetadata, 10000, object : YASAds.f {
            override fun l1ili1l1il1il1il1i(session: o?, error: d0?, success: Boolean) {
                CoroutineScope(scope).launch {
                    handleAdRequestResult(context, AdRequestResult(session, error, success), config, job.requestId)
                }
            }
        })
    }

    private suspend fun handleAdRequestResult(
        context: Context,
        result: AdRequestResult,
        placementConfig: PlacementConfig,
        requestId: UUID
    ) = withContext(scope) {
        logger.l1ili1l1il1il1il1i("handleAdRequestResult")
        result.let {
            val task = activeRequests[requestId]
            if (task != null) {
                if (!task.isCompleted) {
                    // Guarded so a later result with success false cannot turn a finished job back
                    // to unfinished.
                    task.isCompleted = it.success
                }
                // Such a result adds nothing to wait for; it closes the job only if it is the
                // successful one and nothing is pending, otherwise a later completeRequest does.
                if (it.adSession == null || it.error != null) {
                    if (task.sessions.isEmpty() && it.success) {
                        completeRequest(task.requestId, null, it.error)
                    }
                    return@withContext
                }
                // Added before loading starts so the job cannot finish while this load is running.
                task.sessions.add(it.adSession)
                val ad = it.adSession.o()
                if (ad != null) {
                    loadAd(context, task, it.adSession, placementConfig, ad)
                    return@withContext
                }
                // A session without an ad has nothing to load, so it is finished right away.
                completeRequest(task.requestId, it.adSession, null)
                return@withContext
            }
            logger.l1ili1l1il1il1il1i("Could not find an active ad request job for id = ${requestId.toString()}")
        }
    }

    private suspend fun loadAd(
        context: Context,
        task: AdRequestJob,
        adSession: o,
        placementConfig: PlacementConfig,
        ad: j
    ) = withContext(Dispatchers.Default) {
        logger.l1ili1l1il1il1il1i("Loading assets for ad")

        // A cancelled load is reported as an error with code -2 instead of being rethrown.
        val error = try {
            loadAssets(context, ad, placementConfig.retryCount)
        } catch (e: CancellationException) {
            d0(tag, "Load assets canceled", -2)
        }

        logger.l1ili1l1il1il1il1i("load ad complete")

        // Only error-free loads are counted and cached, but every load still reaches
        // completeRequest so its session leaves the pending set.
        if (error == null) {
            task.cachedCount++
            addToCache(task.placementId, adSession, placementConfig)
        }

        // Report asset loading outcomes
        completeRequest(task.requestId, adSession, error)
    }

    private suspend fun loadAssets(context: Context, ad: j, retryCount: Int): d0? =
        suspendCancellableCoroutine { continuation ->
            ad.j(context, retryCount, object : j.l1ili1l1il1il1il1i {
                override fun l1ili1l1il1il1il1i(error: d0?) {
                    try {
                        // The isActive check keeps a late callback from resuming a cancelled or
                        // already resumed continuation, and any exception from resume is only
                        // logged.
                        if (continuation.isActive) continuation.resume(error)
                    } catch (e: Exception) {
                        logger.c("Error calling resume in loadAssets, ", e)
                    }
                }
            })
        }
}
