/*
 * Continuation for FirebaseSessionsDependencies.getRegisteredSubscribers. Its fields hold the
 * suspended call's saved state and its label, so that on resumption it stores the result, flags
 * the label and calls that function again with itself. The file-level suppression allows access to
 * the library's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sessions

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

internal class RegisterSubscribersContinuation(
    val dependencies: FirebaseSessionsDependencies,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var dependencyMap: Map<*, *>? = null
    var iterator: Iterator<*>? = null
    var subscriberName: SessionSubscriber.Name? = null
    var mutex: Mutex? = null
    var subscriberMap: Map<*, *>? = null
    var savedValue: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks that the suspended call is being resumed with this continuation.
        this.label = this.label or Int.MIN_VALUE
        // At the JVM level a suspend function takes its continuation as an extra parameter, so the
        // cast lets it be called directly. The return value is either the result or the suspension
        // marker.
        @Suppress("UNCHECKED_CAST")
        return (dependencies::getRegisteredSubscribers as (Continuation<Any?>) -> Any?)(this)
    }
}
