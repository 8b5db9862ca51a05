/*
 * Wraps the cancellable continuation of a coroutine waiting on a MutexImpl and forwards every
 * continuation operation to it. Only resume and the three-argument tryResume add behaviour: they
 * write this waiter's owner into the mutex's atomic owner field and replace the caller's handler
 * with a MutexWaiterHandler. All other methods forward their arguments unchanged, so no owner is
 * written on those paths.
 */
package app.mutex;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

public final class MutexWaiter implements CancellableContinuation, Waiter {
    public final MutexImpl mutex;
    public final CancellableContinuationImpl continuation;
    /**
     * Value written into the mutex's owner field when this waiter is resumed through one of the
     * two handler-taking paths; it is stored as given, including null.
     */
    public final Object owner;

    public MutexWaiter(MutexImpl mutexImpl, CancellableContinuationImpl cancellableContinuationImpl, Object obj) {
        this.mutex = mutexImpl;
        this.continuation = cancellableContinuationImpl;
        this.owner = obj;
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.continuation.cancel(th);
    }

    @Override
    public final void completeResume(Object obj) {
        this.continuation.completeResume(obj);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void initCancellability() {
        this.continuation.initCancellability();
    }

    @Override
    public final void invokeOnCancellation(Function1 function1) {
        this.continuation.invokeOnCancellation(function1);
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int i) {
        this.continuation.invokeOnCancellation(segment, i);
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final boolean isCancelled() {
        return this.continuation.isCancelled();
    }

    @Override
    public final boolean isCompleted() {
        return this.continuation.isCompleted();
    }

    @Override
    public final void resume(Object obj, Function1 function1) {
        Unit unit = (Unit) obj;
        // The owner is recorded before the waiter is resumed.
        MutexImpl.owner$FU.set(this.mutex, this.owner);
        // The handler passed in is dropped; the continuation instead gets a MutexWaiterHandler
        // built with the mutex, this waiter and 0. The value must be Unit, or the cast above
        // throws.
        this.continuation.resume(unit, new MutexWaiterHandler(this.mutex, this, 0));
    }

    @Override
    public final void resumeUndispatched(CoroutineDispatcher coroutineDispatcher, Object obj) {
        // Undispatched resumes skip the owner write and attach no handler.
        this.continuation.resumeUndispatched(coroutineDispatcher, (Unit) obj);
    }

    @Override
    public final void resumeUndispatchedWithException(CoroutineDispatcher coroutineDispatcher, Throwable th) {
        this.continuation.resumeUndispatchedWithException(coroutineDispatcher, th);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override
    public final Object tryResume(Object obj, Object obj2, Function1 function1) {
        Unit unit = (Unit) obj;
        MutexImpl mutexImpl = this.mutex;
        // Mirrors resume but builds the handler with 1, and again the caller's function1 goes
        // unused.
        Object tryResume = this.continuation.tryResume(unit, obj2, new MutexWaiterHandler(mutexImpl, this, 1));
        // The owner is recorded only when the resume succeeded.
        if (tryResume != null) {
            MutexImpl.owner$FU.set(mutexImpl, this.owner);
        }
        // The continuation's token is returned unchanged, so a null result reaches the caller as
        // is.
        return tryResume;
    }

    @Override
    public final Object tryResume(Object obj, Object obj2) {
        // This two-argument form attaches no handler and never records the owner.
        return this.continuation.tryResume((Unit) obj, obj2);
    }

    @Override
    public final Object tryResumeWithException(Throwable th) {
        return this.continuation.tryResumeWithException(th);
    }
}
