package app.store

import androidx.paging.multicast.StoreRealActor

internal object ActorMessageLoop {
    // The close token shuts the actor down; every other message is passed to handle.
    suspend operator fun invoke(self: StoreRealActor<Any?>, msg: Any?) {
        // Identity comparison: only the token instance itself closes, never an equal message.
        if (msg === StoreRealActor.CLOSE_TOKEN) {
            self.doClose()
        } else {
            self.handle(msg)
        }
    }
}
