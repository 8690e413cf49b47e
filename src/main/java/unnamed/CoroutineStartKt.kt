/*
 * Runs suspend blocks at once in the calling thread, with no dispatcher, and routes what the first
 * run yields. The two startCoroutine variants install the completion's thread context around that
 * run, then pass a direct result or a thrown error to the completion. If the block suspends, those
 * variants leave the completion alone. The two ScopeCoroutine helpers feed the first-run result to
 * makeCompletingOnce. They return the final value, or COROUTINE_SUSPENDED while the coroutine is
 * suspended or waiting on children, or rethrow the failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block in the calling thread with the completion's thread context installed
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // The creation probe is reported before the block starts, so it comes before any resume of the
    // completion.
    probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The value returned here must be handed back to restoreThreadContext, and the finally
        // block restores it even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // Returning here keeps the success branch below from resuming the same completion a second
        // time.
        completion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes the completion by itself later, so only an immediate result is
    // delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        completion.resumeWith(Result.success(value as T))
    }
}

// Runs the block in place; returns its unboxed result or COROUTINE_SUSPENDED while the coroutine is not complete
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the throw lets a failure take the same makeCompletingOnce path as a normal
        // result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // The block has finished, but its children are still running, so the caller is told to suspend
    // and the value comes later through the coroutine.
    return if (state === COMPLETING_WAITING_CHILDREN)
        COROUTINE_SUSPENDED
    else {
        if (state is CompletedExceptionally)
            // The cause is rethrown to the caller with its stack trace recovered against uCont.
            throw recoverStackTrace(state.cause, uCont)
        else
            state.unboxState()
    }
}

/**
 * Works like startUndispatchedOrReturn, except that a TimeoutCancellationException raised for this
 * coroutine does not replace the block's own outcome.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING_CHILDREN -> {
            COROUTINE_SUSPENDED
        }
        state is CompletedExceptionally -> {
            val cause = state.cause
            // Only a timeout raised for this very coroutine is not rethrown
            if (cause !is TimeoutCancellationException || cause.coroutine !== this)
                throw recoverStackTrace(cause, uCont)
            // The timeout was this coroutine's own, so an exception thrown by the block is
            // rethrown as it is. Otherwise the block's plain return value is handed back, even
            // though the coroutine's state records the timeout.
            if (result is CompletedExceptionally)
                throw recoverStackTrace(result.cause, uCont)
            result
        }
        else -> state.unboxState()
    }
}

// Variant without a receiver
@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    // These steps mirror the receiver variant above, except that the block is invoked with the
    // completion alone.
    probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function1<Continuation<T>, Any?>).invoke(completion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        completion.resumeWith(Result.success(value as T))
    }
}
