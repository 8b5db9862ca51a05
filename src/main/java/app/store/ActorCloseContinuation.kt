/*
 * Closes the given store actor from within a suspending context.
 */
package app.store

import androidx.paging.multicast.StoreRealActor

private suspend fun ActorCloseContinuation(actor: StoreRealActor<*>) {
    actor.close()
}
