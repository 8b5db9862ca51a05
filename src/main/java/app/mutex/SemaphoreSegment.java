/*
 * Holds one fixed-size block of semaphore waiter slots within kotlinx's linked segment list, using
 * an atomic reference array of length SEGMENT_SIZE that getNumberOfSlots reports back.
 */
package app.mutex;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray<Object> slots;

    /**
     * The id, the previous segment and the pointer count go straight to Segment; the slot array
     * starts with every entry null.
     */
    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray<>(SemaphoreKt.SEGMENT_SIZE);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreKt.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Throwable th, CoroutineContext coroutineContext) {
        // The slot is marked CANCELLED before onSlotCleaned runs, so the slot already reads as
        // cancelled when the segment's cleaned-slot count is updated.
        this.slots.set(i, SemaphoreKt.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
