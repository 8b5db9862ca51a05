package app.store

import androidx.compose.material3.SliderState
import androidx.paging.multicast.StoreRealActor

// Kind 0 closes the actor, any other kind runs the slider's gesture end action.
private fun ActorCloseOrGestureEnd(
    kind: Int,
    receiver: Any
) {
    // The receiver must fit the kind, or the cast throws ClassCastException.
    if (kind == 0) {
        (receiver as StoreRealActor<*>).doClose()
    } else {
        (receiver as SliderState).gestureEndAction.invoke()
    }
}
