package app.main

import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.a1_2
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.compose.foundation.text2.input.internal.L_2
import androidx.compose.foundation.text2.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text2.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text2.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.K2_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarData
import androidx.compose.material.b2_2
import androidx.compose.material.m2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.g0_2
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.core.view.ViewCompat
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.activity.openAppInPlayStore
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.composebaseproject.utils.findActivity
import com.base.subscriptionmodule.ad.AdTypes
import app.usersearch.NoOpAction
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Several small Compose callbacks merged into one class; `kind` selects which body runs.
class ComposeActionLambda(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind expects fixed types for captured and extra, and a mismatch throws
        // ClassCastException when invoked.
        return when (kind) {
            // The flag is reset before the store listing opens.
            0 -> { (extra as MutableState<Any?>).value = false; openAppInPlayStore(captured as MainActivity); Unit }
            1 -> {
                // Walks the context wrappers to reach the hosting activity needed for the
                // interstitial.
                val activity = (extra as Context).findActivity()
                (captured as UserSearchViewModel).doActionByUserSubscriptionType(
                    activity, AdTypes.Interstitial, 3, NoOpAction
                )
                // The pin lookup starts right after the ad call returns, not from its completion,
                // because NoOpAction is passed.
                captured.getPinDetailByUserName()
                Unit
            }
            // Unlike most kinds this returns a File, resolved from the delegate's file name.
            2 -> (captured as Context).dataStoreFile(
                (extra as DataStoreSingletonDelegate<*>).fileName
            )
            3 -> (captured as Context).preferencesDataStoreFile(
                (extra as PreferenceDataStoreSingletonDelegate).name
            )
            // trySend never suspends, so if the channel is full or closed the element is dropped
            // and the failed result is ignored.
            4 -> { (captured as Channel<Any?>).trySend(extra); Unit }
            5 -> { val d = (extra as a1_2).requireDensity(); val w = (extra).g.intValue; val h = (extra).h.intValue; with(captured as MarqueeSpacing) { d.calculateSpacing(w, h) } }
            // The content is read from the State on every call, and keys are indexed only over the
            // state's nearest range.
            6 -> { val b = (captured as State<LazyGridIntervalContent>).value; val s = extra as LazyGridState; androidx.compose.foundation.lazy.grid.j(s, b, NearestRangeKeyIndexMap(s.nearestRange, b)) }
            7 -> { val b = (captured as State<LazyStaggeredGridIntervalContent>).value; val s = extra as LazyStaggeredGridState; androidx.compose.foundation.lazy.staggeredgrid.f_2(s, b, NearestRangeKeyIndexMap(s.nearestRange, b)) }
            8 -> { val b = (captured as State<androidx.compose.foundation.pager.o_2>).value; val s = extra as PagerState; PagerLazyLayoutItemProvider(s, b, NearestRangeKeyIndexMap(s.nearestRange, b)) }
            // The state is written only when the selection or composition differs, so a value that
            // differs in text alone is not stored.
            9 -> { val v = captured as TextFieldValue; if (v.selection != (extra as MutableState<TextFieldValue>).value.selection || v.composition != extra.value.composition) extra.value = v; Unit }
            // Returns true to report the IME action as handled.
            10 -> { (captured as TextFieldState).onImeActionPerformed.invoke((extra as ImeOptions).imeAction); true }
            11 -> { val s = (extra as MutableState<IntSize>).value; calculateSelectionMagnifierCenterAndroid(captured as SelectionManager, s) }
            12 -> { val s = (extra as MutableState<IntSize>).value; calculateSelectionMagnifierCenterAndroid(captured as TextFieldSelectionManager, s) }
            // Focus is requested only when the field is not already focused.
            13 -> { if (!(captured as TextFieldSelectionState).isFocused) (extra as TextFieldDecoratorModifierNode).requestFocus(); Unit }
            14 -> L_2.a(
                TransformedTextFieldState.Companion,
                (captured as TransformedTextFieldState).textFieldState.text,
                extra as CodepointTransformation
            )
            15 -> (captured as AnchoredDraggableState<Any?>).let { s ->
                with(s) {
                    val scope = anchoredDragScope
                    // positionOf returns NaN when the value has no anchor. In that case there is
                    // no drag and only currentValue changes.
                    val target = anchors.positionOf(extra)
                    // move straight to the anchor when the value has one
                    if (!target.isNaN()) {
                        scope.dragTo(target)
                        // The drag target is cleared only after the scope has reached the anchor.
                        dragTarget = null
                    }
                    currentValue = extra
                }
            }
            16 -> { (captured as BottomSheetScaffoldState).bottomSheetState.density = extra as Density; Unit }
            17 -> { (captured as BottomDrawerState).density = extra as Density; Unit }
            18 -> run {
                val value = BottomDrawerValue.Closed
                val state = captured as BottomDrawerState
                // The close animation launches only if the confirm callback allows it, and the
                // branch returns true even when it is vetoed.
                val shouldAnimate = state.confirmStateChange(value)
                if (shouldAnimate) {
                    (extra as CoroutineScope).launch(block = b2_2(state, null) as suspend CoroutineScope.() -> Unit)
                }
                true
            }
            19 -> run {
                val state = captured as DrawerState
                val value = DrawerValue.Closed
                // Same rule as the bottom drawer: the close is launched only when
                // confirmValueChange accepts Closed, and true is returned either way.
                val shouldAnimate = state.anchoredDraggableState.confirmValueChange(value)
                if (shouldAnimate) {
                    (extra as CoroutineScope).launch(block = m2(state, null) as suspend CoroutineScope.() -> Unit)
                }
                true
            }
            // Builds a fresh drawer state from an initial value and its confirm callback.
            20 -> DrawerState(captured as DrawerValue, extra as (DrawerValue) -> Boolean)
            21 -> { (captured as ModalBottomSheetState).density = extra as Density; Unit }
            22 -> run {
                val k2 = extra as K2_2
                val data = captured as SnackbarData
                if (data != k2.a) {
                    k2.b.removeAll(androidx.compose.foundation.text.modifiers.c_2(data, 7))
                    k2.c?.invalidate()
                }
                Unit
            }
            // Builds a fresh dismiss state from an initial value and its confirm callback.
            23 -> DismissState(captured as DismissValue, extra as (DismissValue) -> Boolean)
            24 -> run {
                val ref = extra as MovableContentStateReference
                (captured as ComposerImpl).invokeMovableContentLambda(ref.content, ref.locals, ref.parameter, true)
                Unit
            }
            // records a write for every element of the set
            25 -> { val set = captured as MutableScatterSet<Any>; var i = 0; val elements = set.elements; val metadata = set.metadata; val last = metadata.size - 2; if (last >= 0) { while (true) { var slot = metadata[i]; if (slot and (slot.inv() shl 7) and -9187201950435737472L != -9187201950435737472L) { val bitMask = 8 - ((i - last).inv() ushr 31); for (bi in 0 until bitMask) { if ((slot and 255L) < 128L) { val element = elements[(i shl 3) + bi]; (extra as ControlledComposition).recordWriteOf(element as Any) }; slot = slot shr 8 }; if (bitMask != 8) break }; if (i == last) break; i++ } }; Unit }
            26 -> { (captured as androidx.compose.ui.draw.b).d.invoke(extra as CacheDrawScope); Unit }
            27 -> { (captured as NodeCoordinator).drawContainedDrawModifiers(extra as Canvas); Unit }
            28 -> {
                val view = captured as AndroidComposeView
                val holder = extra as AndroidViewHolder
                view.androidViewsHandler.removeViewInLayout(holder)
                // holderToLayoutNode.remove returns the layout node, which is then the key removed
                // from layoutNodeToHolder, so both maps drop the pair together.
                view.androidViewsHandler.layoutNodeToHolder.remove(view.androidViewsHandler.holderToLayoutNode.remove(holder))
                // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which resets the detached holder's
                // accessibility setting.
                ViewCompat.setImportantForAccessibility(holder, 0)
                Unit
            }
            else -> {
                val g0 = captured as g0_2
                val horizontalRange = g0.g
                val verticalRange = g0.h
                val previousHScroll = g0.d
                val previousVScroll = g0.f
                // Each delta falls back to 0 when either the range or its remembered position is
                // null, so the first pass only records positions. For example, a remembered 40f
                // and a current 100f give 60f.
                val deltaHorizontal = if (horizontalRange != null && previousHScroll != null) horizontalRange.value() - previousHScroll else 0f
                val deltaVertical = if (verticalRange != null && previousVScroll != null) verticalRange.value() - previousVScroll else 0f
                if (deltaHorizontal == 0f && deltaVertical == 0f) {
                    /* do nothing in this case */
                } else {
                    val viewId = (extra as AndroidComposeViewAccessibilityDelegateCompat)
                        .semanticsNodeIdToAccessibilityVirtualNodeId(g0.b)
                    // Refreshes the screen bounds of the focused virtual node. An
                    // IllegalStateException from the bounds lookup is swallowed, so the scroll
                    // handling still invalidates and queues events.
                    extra.currentSemanticsNodes[extra.focusedVirtualViewId]?.let { boundsUpdatedNode ->
                        try {
                            extra.currentlyFocusedANI?.setBoundsInScreen(
                                extra.boundsInScreen(boundsUpdatedNode)
                            )
                        } catch (e: IllegalStateException) { /* ignored */ }
                    }
                    extra.view.invalidate()
                    // Scroll events are queued only when the node for viewId is still current and
                    // has a layout node.
                    extra.currentSemanticsNodes[viewId]?.semanticsNode?.layoutNode?.let { layoutNode ->
                        if (horizontalRange != null) extra.pendingHorizontalScrollEvents.put(viewId, horizontalRange)
                        if (verticalRange != null) extra.pendingVerticalScrollEvents.put(viewId, verticalRange)
                        extra.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)
                    }
                }
                // remember the current scroll positions for the next delta
                if (horizontalRange != null) g0.d = horizontalRange.value()
                if (verticalRange != null) g0.f = verticalRange.value()
                Unit
            }
        }
    }
}
