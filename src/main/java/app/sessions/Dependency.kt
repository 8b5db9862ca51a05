/*
 * Pairs a mutex with an optional session subscriber that starts as null.
 */
package app.sessions

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null
)
