/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores five untyped
 * slots and a kind, and invoke switches on kind, then casts the slots and the argument to the
 * types that branch needs. Kinds 0 and 3 run inside a disposable effect and return the onDispose
 * registration. Kind 1 draws a text cursor, kind 2 scrolls a calendar list, kind 4 builds
 * back-stack slices for a NavController, and the remaining kinds forward to Div binders. Slot
 * order is fixed per kind, so filling the slots in a different order fails with ClassCastException
 * when invoke runs.
 */
package androidx.activity.compose

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.material3.CalendarMonth
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import callbacks.StateCallback
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.DivBackgroundBinder
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div.core.view2.divs.DivCustomBinder
import com.yandex.div.core.view2.divs.DivGifImageBinder
import com.yandex.div.core.view2.divs.DivInputBinder
import com.yandex.div.core.view2.divs.DivPagerBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.applyLineHeight
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivBackground
import com.yandex.div2.DivBase
import com.yandex.div2.DivCustom
import com.yandex.div2.DivInput
import com.yandex.div2.DivPager
import com.yandex.div2.DivText
import com.yandex.div2.DivVisibility
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Slots are read only inside invoke, and their meaning depends entirely on kind; any kind outside
 * 0–11 takes the text line-height branch.
 */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Swaps testTag and properties into the third and fourth slots, because kind 3 reads third as
     * String and fourth as PopupProperties.
     */
    constructor(popup: PopupLayout, onDismissRequest: Function0<*>, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) : this(popup, onDismissRequest, testTag, properties, layoutDirection, 3)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Registers under the key in third with the contract in fourth; the callback receives
            // the State object from fifth, not a snapshot of its current value.
            val scope = p1 as DisposableEffectScope
            val currentOnResult = (fifth as State<ActivityResultCallback<Any?>?>)
            val activityResultLauncher: ActivityResultLauncher<*> = (second as ActivityResultRegistry).register(
                third as String,
                fourth as ActivityResultContract<Any?, Any?>,
                StateCallback(currentOnResult, 6)
            )
            // The holder keeps the new launcher, and holder.unregister() runs on dispose, pairing
            // with the register call above.
            val holder = first as ActivityResultLauncherHolder
            holder.setLauncher(activityResultLauncher as ActivityResultLauncher<Any?>)
            scope.onDispose { holder.unregister() }
        }
        1 -> {
            val scope = p1 as ContentDrawScope
            // Content is drawn first so the cursor line lands on top of it.
            scope.drawContent()
            // The animated value is clamped to 0..1; at exactly 0 the line is skipped entirely.
            val cursorAlpha = ((first as Animatable<*, *>).value as Number).toFloat().coerceIn(0f, 1f)
            if (cursorAlpha != 0f) {
                val start = (third as TextFieldValue).selection.start
                // The selection start is an offset in the original text, but the layout holds
                // transformed text, so the offset is mapped first; with no layout yet, a zero rect
                // is used.
                val transformedStart = (second as OffsetMapping).originalToTransformed(start)
                val cursorRect = (fourth as TextFieldState).layoutResult?.value?.getCursorRect(transformedStart)
                    ?: Rect(0f, 0f, 0f, 0f)
                val cursorWidth = with(scope) { DefaultCursorThickness.toPx() }
                // Example: width 100px and thickness 2px give halfWidth 1; a rect left of 100
                // yields 101, capped to 99, and a left of -5 yields -4, raised to 1; if the width
                // is under one stroke, the lower bound wins.
                val halfWidth = cursorWidth / 2
                // keep the whole cursor stroke inside the drawing bounds
                val cursorX = (cursorRect.left + halfWidth)
                    .coerceAtMost(scope.size.width - halfWidth)
                    .coerceAtLeast(halfWidth)
                scope.drawLine(
                    fifth as Brush,
                    Offset(cursorX, cursorRect.top),
                    Offset(cursorX, cursorRect.bottom),
                    cursorWidth,
                    alpha = cursorAlpha
                )
            }
            Unit
        }
        2 -> {
            val month = p1 as Int
            val shouldExpandCalendar = second as MutableState<Boolean>
            // Flips the expand flag, then launches the scroll in the scope because scrollToItem
            // suspends.
            shouldExpandCalendar.value = !shouldExpandCalendar.value
            val listState = third as LazyListState
            val yearRange = fourth as IntRange
            val displayedMonth = fifth as CalendarMonth
            val coroutineScope = first as CoroutineScope
            coroutineScope.launch {
                // The argument is offset from yearRange.first and scaled by 12, then
                // displayedMonth.month minus 1 is added; a range starting at 1900, argument 2024
                // and month 3 give 124*12 + 2 = 1490.
                listState.scrollToItem((month - yearRange.first) * 12 + displayedMonth.month - 1)
            }
            Unit
        }
        3 -> {
            val scope = p1 as DisposableEffectScope
            val updateTags = first as PopupLayout
            // Shows the popup before pushing the dismiss callback, properties, tag and layout
            // direction into it; on dispose the composition is disposed before the popup is
            // dismissed.
            updateTags.show()
            updateTags.updateParameters(second as Function0<Unit>, fourth as PopupProperties, third as String, fifth as LayoutDirection)
            scope.onDispose {
                updateTags.disposeComposition()
                updateTags.dismiss()
            }
        }
        4 -> {
            val backStackEntry = p1 as NavBackStackEntry
            val reference1 = first as Ref.BooleanRef
            // Set true on every call, so the owner of the ref can tell the callback ran.
            reference1.element = true
            val backStack = second as List<NavBackStackEntry>
            val index = backStack.indexOf(backStackEntry)
            // Successive calls carve consecutive slices: with position 0 and index 2, items 0–2
            // are taken and position becomes 3, and a later index 4 gives items 3–4. subList
            // throws if position exceeds index + 1, so entries must arrive in back-stack order. An
            // entry that is not found yields an empty list and leaves position unchanged.
            val sublist = if (index != -1) {
                val position = third as Ref.IntRef
                val copy = backStack.subList(position.element, index + 1)
                position.element = index + 1
                copy
            } else emptyList<NavBackStackEntry>()
            (fourth as NavController).addEntryToBackStack(backStackEntry.destination, fifth as Bundle?, backStackEntry, sublist)
            Unit
        }
        5 -> {
            // Kinds 5, 8, 10 and 11 ignore the argument and only re-run a binder step with values
            // captured in the slots.
            val view = second as View
            (first as DivBackgroundBinder).applyDefaultBackground(
                view,
                third as BindingContext,
                fourth as Drawable?,
                fifth as List<DivBackground>?
            )
            Unit
        }
        6 -> {
            // The cast checks the argument's type, but its value is not read; visibility comes
            // from the div and resolver in the slots.
            p1 as DivVisibility
            (first as DivBaseBinder).applyVisibility(second as View, third as Div2View, fourth as DivBase, fifth as ExpressionResolver, false)
            Unit
        }
        7 -> {
            // Here the argument is the view handed to the custom container adapter; the div,
            // Div2View, resolver and state path come from the slots.
            val view = p1 as View
            (first as DivCustomBinder).divCustomContainerViewAdapter.bindView(view, second as DivCustom, third as Div2View, fourth as ExpressionResolver, fifth as DivStatePath)
            Unit
        }
        8 -> {
            val view = second as DivGifImageView
            (first as DivGifImageBinder).applyContentAlignment(view, third as ExpressionResolver, fourth as Expression<DivAlignmentHorizontal>, fifth as Expression<DivAlignmentVertical>)
            Unit
        }
        9 -> {
            // The Int argument is cast but unused; fourth and fifth are both DivInput and are
            // passed in that order.
            p1 as Int
            (first as DivInputBinder).applyNativeBackgroundColor(second as DivInputView, third as BindingContext, fourth as DivInput, fifth as DivInput)
            Unit
        }
        10 -> {
            val resolver = fourth as ExpressionResolver
            // Both alignments are evaluated with the same resolver on each call, so every
            // invocation applies their current values.
            val horizontal = (third as Expression<DivAlignmentHorizontal>).evaluate(resolver)
            val vertical = (fifth as Expression<DivAlignmentVertical>).evaluate(resolver)
            (first as DivInputBinder).applyTextAlignment(second as DivInputView, horizontal, vertical)
            Unit
        }
        11 -> {
            val inputView = second as DivPagerView
            val div = third as DivPager
            val resolver = fourth as ExpressionResolver
            (first as DivPagerBinder).apply {
                // Decorations are applied before the page transformer is updated with the
                // SparseArray of Float values from fifth.
                applyDecorations(inputView, div, resolver)
                updatePageTransformer(inputView, div, resolver, fifth as SparseArray<Float>)
            }
            Unit
        }
        else -> {
            // A missing lineHeight is passed on as null; rich text is reapplied only when the div
            // has ranges or images.
            val divView = second as DivText
            val resolver = third as ExpressionResolver
            val expression2Value = divView.lineHeight?.evaluate(resolver)
            val unit = divView.fontSizeUnit.evaluate(resolver)
            val textView = first as DivLineHeightTextView
            applyLineHeight(textView, expression2Value, unit)
            if (divView.ranges != null || divView.images != null) (fourth as DivTextBinder).applyRichText(textView, fifth as BindingContext, divView)
            Unit
        }
    }
}
