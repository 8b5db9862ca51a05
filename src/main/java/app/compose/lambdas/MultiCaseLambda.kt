/*
 * A single Function0 class stands in for many unrelated lambdas: invoke switches on kind, casts
 * the one stored target to the type that branch needs, and evaluates the branch again on every
 * call. Neither field changes after construction, so an instance always runs the same branch. Any
 * unmatched kind, including negatives and values above 28, falls to the last branch, and a target
 * of the wrong type fails with ClassCastException only when invoked.
 */
package app.compose.lambdas

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.exitFinished
import androidx.compose.foundation.F0_2
import androidx.compose.foundation.gestures.ModifierLocalScrollableContainer
import androidx.compose.foundation.gestures.f1_2
import androidx.compose.foundation.gestures.m1_2
import androidx.compose.foundation.isComposeRootInScrollableContainer
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.android.LayoutHelper
import androidx.compose.ui.text.android.selection.WordBoundary

// Runs one of several small deferred computations on [target], chosen by [kind].
class MultiCaseLambda(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val c = target as androidx.compose.ui.text.AndroidParagraph
            WordBoundary(c.textLocale, c.layout.text)
        }
        1 -> LayoutHelper((target as androidx.compose.ui.text.android.TextLayout).layout)
        2 -> {
            val s = target as androidx.compose.ui.text.platform.style.ShaderBrushSpan
            // A shader is built only for a known, non-empty size; an Unspecified size, or one with
            // zero or negative width or height, yields null instead.
            if (s.size == androidx.compose.ui.geometry.Size.Unspecified || s.size.isEmpty()) null else s.shaderBrush.createShader(s.size)
        }
        3 -> (target as com.base.composebaseproject.ui.base.BaseViewModel).createInitialState()
        4 -> {
            val rfs = target as okio.internal.ResourceFileSystem
            rfs.toClasspathRoots(rfs.classLoader)
        }
        5 -> ((target as com.yandex.yatagan.Lazy<*>).get() as com.yandex.div.storage.DivStorageComponent).rawJsonRepository
        6 -> com.yandex.div.core.resources.PrimitiveResourceCache((target as com.yandex.div.core.resources.ContextThemeWrapperWithResourceCache).getResources())
        7 -> androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2$1`(target as androidx.activity.result.ActivityResultCallerLauncher<*, *>)
        8 -> (target as androidx.compose.animation.core.Transition<EnterExitState>).exitFinished
        9 -> {
            val node = target as androidx.compose.foundation.e_2
            // The modifier-local lookup is cast to Boolean and checked first;
            // isComposeRootInScrollableContainer runs only when that lookup is false.
            androidx.compose.ui.modifier.c_2.a(node, ModifierLocalScrollableContainer) as Boolean || node.isComposeRootInScrollableContainer()
        }
        10 -> (target as F0_2).requestFocus()
        11 -> (target as androidx.compose.foundation.gestures.AbstractDraggableNode).startDragImmediately.invoke()
        12 -> {
            val n = target as androidx.compose.foundation.gestures.ContentInViewNode
            val requests = n.bringIntoViewRequests
            // Works backward from the newest request at the end of the list. Each request whose
            // bounds are null or fully visible per isMaxVisible is removed and resumed with Unit.
            // The first request that is still not fully visible stops the loop, so it and all
            // older requests stay queued.
            while (requests.requests.isNotEmpty()) {
                val bounds = requests.requests.last().currentBounds()
                if (bounds != null && !n.isMaxVisible(bounds)) break
                requests.requests.removeAt(requests.requests.size - 1).continuation.resumeWith(Result.success(Unit))
            }
            if (n.trackingFocusedChild) {
                val fb = n.focusedChildBounds
                // Tracking of the focused child ends only once its bounds are known and fully
                // visible; null bounds keep it on.
                if (fb != null && n.isMaxVisible(fb)) n.trackingFocusedChild = false
            }
            // The scroll delta is recomputed after the queue is trimmed and stored in
            // animationState; the branch itself returns Unit.
            n.animationState.value = n.calculateScrollDelta()
            Unit
        }
        13 -> {
            val os = target as f1_2
            val node = os.b
            // Any of three sources counts: a scroll in progress on a, the Boolean held in g's
            // value, or c's isInProgress, with a null c treated as false.
            node.a.isScrollInProgress || (node.g.value as Boolean) || (node.c?.isInProgress ?: false)
        }
        14 -> {
            (target as m1_2).currentValueOf(LocalDensity)
            Unit
        }
        15 -> target as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
        16 -> androidx.compose.foundation.lazy.layout.F(target as androidx.compose.runtime.saveable.SaveableStateRegistry, emptyMap())
        17 -> (target as androidx.compose.foundation.text.TextFieldState).layoutResult
        18 -> androidx.compose.foundation.text.TextFieldScrollerPosition(target as androidx.compose.foundation.gestures.Orientation)
        19 -> {
            val n = target as androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
            // The substitution is dropped, then semantics, measurement and draw are all
            // invalidated so each is recomputed; the branch reports true.
            n.clearSubstitution()
            n.invalidateSemantics()
            n.invalidateMeasurement()
            n.invalidateDraw()
            true
        }
        20 -> {
            // Same steps as the annotated-string node above, applied to the plain-string node.
            val n = target as androidx.compose.foundation.text.modifiers.TextStringSimpleNode
            n.clearSubstitution()
            n.invalidateSemantics()
            n.invalidateMeasurement()
            n.invalidateDraw()
            true
        }
        21 -> (target as androidx.compose.foundation.text.selection.OffsetProvider).provide().isSpecified
        22 -> (target as androidx.compose.foundation.text2.input.TextFieldState).text
        // Converts the dp velocity threshold to pixels with the state's own density; kinds 25 to
        // 27 follow the same pattern with their own state and threshold.
        23 -> with((target as androidx.compose.material.BottomDrawerState).requireDensity()) { androidx.compose.material.DrawerVelocityThreshold.toPx() }
        24 -> (target as androidx.compose.material.BottomSheetScaffoldState).bottomSheetState.requireOffset()
        25 -> with((target as androidx.compose.material.BottomSheetState).requireDensity()) { androidx.compose.material.BottomSheetScaffoldVelocityThreshold.toPx() }
        26 -> with((target as androidx.compose.material.DrawerState).requireDensity()) { androidx.compose.material.DrawerVelocityThreshold.toPx() }
        27 -> with((target as androidx.compose.material.ModalBottomSheetState).requireDensity()) { androidx.compose.material.ModalBottomSheetVelocityThreshold.toPx() }
        28 -> (target as androidx.compose.material.SwipeableState<*>).anchors
        else -> { 
            val node = target as androidx.compose.material.ripple.AndroidRippleIndicationInstance
            // Toggling ensures each call changes the value, whatever it held before.
            node.invalidateTick = !node.invalidateTick
            Unit
        }
    }
}
