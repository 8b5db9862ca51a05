/*
 * Three unrelated one-argument callbacks share one class, and the secondary constructor used sets
 * a kind code that chooses between them. Kind 0 handles a chosen subscription type, sometimes
 * initialising ads, and then navigates on. Kind 1 fills in scroll semantics for a lazy layout.
 * Kind 2 adds expand, collapse and dismiss semantics actions for a bottom sheet. Each constructor
 * stores its arguments in shared positional slots, and invoke casts them back, so what a slot
 * means depends on kind.
 */
package app.subscription

import android.app.Activity
import androidx.compose.foundation.k1_2
import androidx.compose.foundation.lazy.layout.A_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.T0_2
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import app.listeners.ScrollToIndexAction
import com.base.subscriptionmodule.SubscriptionModule
import com.base.subscriptionmodule.inAppPurchase.SubscriptionTypes
import kotlinx.coroutines.CoroutineScope

/**
 * The slots are untyped and hold a different argument for each kind; a slot holding the wrong type
 * makes the cast in invoke throw ClassCastException.
 */
private class SubscriptionUiCallback(
    private val kind: Int,
    private val flag: Boolean,
    private val capturedNative: Any?,
    private val capturedActivity: Any?,
    private val capturedInterstitial: Any?,
    private val capturedRewarded: Any?,
    private val capturedNavigate: Any?
) : (Any?) -> Unit {

    /**
     * Kind 0: flag is interstitialAd, and the slots hold the module, activity, rewarded ad unit,
     * native ad unit list and navigation callback, in that order.
     */
    constructor(
        subscriptionModule: SubscriptionModule,
        activity: Activity,
        rewardedAdUnit: String,
        nativeAdUnit: List<String>,
        interstitialAd: Boolean,
        onNavigateToMainScreen: () -> Unit
    ) : this(0, interstitialAd, subscriptionModule, activity, rewardedAdUnit, nativeAdUnit, onNavigateToMainScreen)

    /**
     * Kind 1: flag is true for the vertical axis.
     */
    constructor(
        keyIndexMapping: A_2,
        isVertical: Boolean,
        scrollAxisRange: ScrollAxisRange,
        scrollByAction: k1_2?,
        scrollToIndexAction: ScrollToIndexAction?,
        collectionInfo: CollectionInfo
    ) : this(1, isVertical, keyIndexMapping, scrollAxisRange, scrollByAction, scrollToIndexAction, collectionInfo)

    /**
     * Kind 2: onEmphasis becomes the flag, and onEmphasis2 goes in the fourth slot and onEmphasis3
     * in the third. So onEmphasis2 labels expand, onEmphasis3 labels collapse and onEmphasis4
     * labels dismiss.
     */
    constructor(
        sheetState: SheetState,
        onEmphasis: Boolean,
        onEmphasis2: String,
        onEmphasis3: String,
        onEmphasis4: String,
        coroutineScope: CoroutineScope
    ) : this(2, onEmphasis, sheetState, onEmphasis3, onEmphasis2, onEmphasis4, coroutineScope)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The navigation at the end of this branch runs for every subscription type, even
                // when no ads are initialised.
                val type = p1 as SubscriptionTypes
                val mod = capturedNative as SubscriptionModule
                // Only the subscription types at ordinals 1 and 2 initialise the ad SDK
                if (type.ordinal == 1 || type.ordinal == 2) {
                    // Skipped when adHelper is null; the arguments are the activity, the rewarded
                    // unit string, the native unit list and the interstitial flag.
                    mod.adHelper?.initSdk(
                        capturedActivity as Activity,
                        capturedInterstitial as String,
                        capturedRewarded as List<String>,
                        flag
                    )
                }
                (capturedNavigate as () -> Unit).invoke()
            }
            1 -> {
                val props = p1 as SemanticsPropertyReceiver
                props.isTraversalGroup = true
                // The captured key mapping is cast to a key-to-index function and registered as
                // the indexForKey mapping.
                props.indexForKey(capturedNative as (Any) -> Int)
                val range = capturedActivity as ScrollAxisRange
                // The range goes on one axis only: vertical when flag is true, horizontal
                // otherwise.
                if (flag) {
                    props.verticalScrollAxisRange = range
                } else {
                    props.horizontalScrollAxisRange = range
                }
                // Both scroll actions are optional, and a null slot leaves that action
                // unregistered.
                val scrollAction = capturedInterstitial as ((Float, Float) -> Boolean)?
                if (scrollAction != null) {
                    props.scrollBy(action = scrollAction)
                }
                val scrollTo = capturedRewarded as ((Int) -> Boolean)?
                if (scrollTo != null) {
                    props.scrollToIndex(action = scrollTo)
                }
                props.collectionInfo = capturedNavigate as CollectionInfo
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val sheetState = capturedNative as SheetState
                // With fewer than two anchors, or a false flag, the receiver gets no sheet actions
                // at all.
                if (sheetState.anchoredDraggableState.anchors.size > 1 && flag) {
                    val scope = capturedNavigate as CoroutineScope
                    // At most one of expand or collapse is offered: a partially expanded sheet may
                    // expand and any other state may collapse, each only if confirmValueChange
                    // accepts the target value.
                    if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                        if (sheetState.anchoredDraggableState.confirmValueChange(SheetValue.Expanded)) {
                            receiver.expand(capturedInterstitial as String, T0_2(scope, sheetState, 0))
                        }
                    } else if (sheetState.anchoredDraggableState.confirmValueChange(SheetValue.PartiallyExpanded)) {
                        receiver.collapse(capturedActivity as String, T0_2(scope, sheetState, 1))
                    }
                    // Dismiss is added apart from expand or collapse, whenever the hidden state is
                    // not skipped.
                    if (!sheetState.skipHiddenState) {
                        receiver.dismiss(capturedRewarded as String, T0_2(scope, sheetState, 2))
                    }
                }
            }
        }
    }
}
