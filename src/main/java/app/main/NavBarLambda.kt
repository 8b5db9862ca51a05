/*
 * Wraps many composable bodies in one two-argument function object, so a stored pair of payloads
 * plus an Int can later be called as (Composer, changed). The variant fixed at construction
 * decides how first, number and second are cast and which composable receives them. Variant 0
 * builds a badged bottom-navigation icon. Variants 1 and 3–10 call one composable with number as
 * its changed flags, while 11 and the default branch forward to ComposableLambdaImpl and
 * ComposableLambdaNImpl.
 */
package app.main

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text2.s_2
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CalendarModel
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.WeekDays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.compose.ui.window.PopupTestTag
import androidx.navigation.compose.PopulateVisibleList
import com.base.composebaseproject.ui.components.bottomNav.BottomNavigationItem
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda bodies taking a composer and changed flags; [variant] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class NavBarLambda(
    val first: Any?,
    val number: Int,
    val second: Any?,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the two payloads before the Int and delegates to the primary constructor, so the
     * fields end up the same whichever overload built the object.
     */
    constructor(first: Any?, second: Any?, number: Int, variant: Int) : this(first, number, second, variant)

    /**
     * Every branch casts composerArg to Composer and changedArg to Number, so other types throw
     * ClassCastException; branches other than 0 and 2 convert changedArg and discard it, taking
     * their flags from number instead.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips the whole group when the masked changed bits equal 2 and the composer
                // reports it may skip, so BadgedBox is not emitted again; tracing sits in the else
                // branch, so a skipped pass is never traced.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            135747418, changed, -1,
                            "com.base.composebaseproject.ui.activity.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:161)"
                        )
                    }
                    // first must be a BottomNavigationItem and second a MutableIntState; together
                    // with number, used as the tab index, they are captured by the badge and icon
                    // lambdas, which composableLambda wraps under fixed keys in the composer.
                    val item = this.first as BottomNavigationItem
                    BadgedBox(
                        composableLambda(composer, -2114023454, true, BadgeContentLambda(item, 1)),
                        null,
                        composableLambda(
                            composer, -42533600, true,
                            BottomNavIconLambda(this.number, item, this.second as MutableIntState)
                        ),
                        composer, 390, 2
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // first is the Modifier and second the draw callback; number holds the caller's
                // changed flags, which get bit 1 set and pass through updateChangedFlags before
                // Canvas sees them, the same pattern used by variants 3, 4 and 6–9.
                Canvas(
                    first as Modifier,
                    second as Function1<DrawScope, Unit>,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            // Renders item number of a LazyLayoutItemProvider with second as its key; second must
            // be non-null, since the cast to Any fails on null, and like variant 0 the body is
            // skipped when the masked flags equal 2 and the composer is skipping.
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            980966366, changed, -1,
                            "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:134)"
                        )
                    }
                    (first as LazyLayoutItemProvider).Item(number, second as Any, composer, 64)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                (first as s_2).Decoration(
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            4 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                WeekDays(
                    first as DatePickerColors,
                    second as CalendarModel,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            5 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val provided = first as Array<ProvidedValue<*>>
                // Passes a shallow copy, so CompositionLocalProvider receives its own array rather
                // than the one held in first.
                val values = provided.copyOf()
                CompositionLocalProvider(
                    values,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            6 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                CompositionLocalProvider(
                    first as ProvidedValue<*>,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            7 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                CompositionLocalProvider(
                    first as CompositionLocalContext,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            8 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                ProvideAndroidCompositionLocals(
                    first as AndroidComposeView,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            9 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                PopupTestTag(
                    first as String,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(number or 1)
                )
            }
            10 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Unlike the neighbouring variants, number or 1 reaches PopulateVisibleList
                // without going through updateChangedFlags.
                PopulateVisibleList(first as List<*>, second as Collection<*>, composer, number or 1)
            }
            11 -> {
                // Calls the stored ComposableLambdaImpl with second as its single argument; here
                // updateChangedFlags runs on number before bit 1 is ORed in, the reverse order
                // from variants 1 and 3–9.
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                (first as ComposableLambdaImpl).invoke(second, composer, updateChangedFlags(number) or 1)
            }
            else -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val count = number
                val args = first as Array<Any?>
                // first packs the call: the count leading arguments come first, the changed flags
                // sit at count + 1 and further flag words follow; example with count 2 and five
                // elements: leading is args[0] and args[1], changed comes from args[3], restSize
                // is 1 and rest[0] comes from args[4].
                val leading = args.slice(0 until count).toTypedArray()
                val changed = updateChangedFlags(args[count + 1] as Int)
                // args needs at least count + 2 elements, otherwise restSize is negative and
                // arrayOfNulls throws; args[count + 1] and every later element must be an Int.
                val restSize = args.size - count - 2
                val rest = arrayOfNulls<Any>(restSize)
                for (index in 0 until restSize) {
                    rest[index] = updateChangedFlags(args[count + 2 + index] as Int)
                }
                (second as ComposableLambdaNImpl).invoke(*leading, composer, changed or 1, *rest)
            }
        }
        // Every variant returns Unit, so callers get nothing beyond the effects on composition.
        return Unit
    }
}
