package app.history

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.material.CheckboxKt
import androidx.compose.material.k1_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.T0_2
import androidx.compose.material3.p1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import app.permissions.SwitchingAction
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.composebaseproject.ui.screens.postDetail.setButtonEnabled
import com.base.composebaseproject.ui.screens.postDetail.setDialogShown
import com.base.composebaseproject.utils.findActivity
import com.base.subscriptionmodule.ad.AdTypes
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.SightActionIsEnabledObserver
import com.yandex.div.core.view2.divs.DivBackgroundBinder
import com.yandex.div.core.view2.divs.DivContainerBinder
import com.yandex.div.core.view2.divs.DivGifImageBinder
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div
import com.yandex.div2.DivBase
import com.yandex.div2.DivContainer
import com.yandex.div2.DivGifImage
import com.yandex.div2.DivSightAction
import kotlinx.coroutines.CoroutineScope

/**
 * Each tag reads the six captured values differently, with unchecked casts. Any tag above 6 runs
 * the GIF image branch.
 */
internal class EventHandlerLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val sixth: Any,
    private val tag: Int
) : (Any?) -> Any? {

    /**
     * progressState is stored in fifth and detail in sixth, the reverse of their parameter order.
     * Tag 0 reads them in that order.
     */
    constructor(
        viewModel: PostDetailViewModel,
        context: Context,
        buttonEnabled: MutableState<Boolean>,
        dialogState: MutableState<Boolean>,
        detail: PinDetail,
        progressState: MutableState<Boolean>
    ) : this(viewModel, context, buttonEnabled, dialogState, progressState, detail, 0)

    override fun invoke(arg: Any?): Any? = when (tag) {
        0 -> {
            // Only an explicit grant proceeds. A missing key or a denial leaves both states
            // untouched.
            if (
                (arg as Map<String, Boolean>)[
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ] == true
            ) {
                // The button is disabled and the dialog shown before the ad or subscription flow
                // begins.
                setButtonEnabled(third as MutableState<Boolean>, false)
                setDialogShown(fourth as MutableState<Boolean>, true)

                // DownloadStarter gets tag 1 with context, dialog state, progress state, detail
                // and view model, in that order.
                val activity = (second as Context).findActivity()

                (first as PostDetailViewModel).doActionByUserSubscriptionType(
                    activity,
                    AdTypes.Rewarded,
                    downloadWork = DownloadStarter(
                        1,
                        second,
                        fourth,
                        fifth,
                        sixth,
                        first
                    )
                )
            }
            Unit
        }
        1 -> {
            // The stroke width is floored to whole pixels. For example, 5.25px becomes 5px. Box
            // and check share this width.
            val f = Math.floor(
                (arg as DrawScope)
                    .toPx(CheckboxKt.StrokeWidth)
                    .toDouble()
            )
                .toFloat()
            // The box is drawn first so the check is painted over it.
            CheckboxKt.`_access$drawBox_1wkBAMs`(arg, CheckboxKt.`CheckboxImpl$lambda$9`(
                second as State<*>
            ), CheckboxKt.`CheckboxImpl$lambda$10`(
                third as State<*>
            ), arg.toPx(CheckboxKt.RadiusSize), f)
            CheckboxKt.`_access$drawCheck_3IgeMak`(arg, CheckboxKt.`CheckboxImpl$lambda$8`(
                fourth as State<*>
            ), CheckboxKt.`CheckboxImpl$lambda$4`(
                fifth as State<*>
            ), CheckboxKt.`CheckboxImpl$lambda$6`(
                sixth as State<*>
            ), f, first as k1_2)
            Unit
        }
        2 -> {
            // Same as tag 1 for material3. A null color in any color state makes the cast to Color
            // throw.
            val f = Math.floor(
                (arg as DrawScope)
                    .toPx(androidx.compose.material3.CheckboxKt.StrokeWidth)
                    .toDouble()
            )
                .toFloat()

            androidx.compose.material3.CheckboxKt.`_access$drawBox_1wkBAMs`(
                arg,
                (first as State<Color?>).value as Color,
                (second as State<Color?>).value as Color,
                arg.toPx(androidx.compose.material3.CheckboxKt.RadiusSize),
                f
            )
            // The check's two numeric states may hold any Number and are converted to Float.
            androidx.compose.material3.CheckboxKt.`_access$drawCheck_3IgeMak`(
                arg,
                (third as State<Color?>).value as Color,
                (fourth as State<Number>).value.toFloat(),
                (fifth as State<Number>).value.toFloat(),
                f,
                sixth as p1_2
            )
            Unit
        }
        3 -> {
            (arg as SemanticsPropertyReceiver).dismiss(
                second as String,
                SwitchingAction(fifth as () -> Unit, 9)
            )
            // Expand is offered only from PartiallyExpanded. ActionLambda tag 5 gets the sheet as
            // both first and third values, with the scope as second.
            if ((first as SheetState).currentValue == SheetValue.PartiallyExpanded) {
                arg.expand(
                    third as String,
                    ActionLambda(
                        first,
                        sixth,
                        first,
                        5
                    )
                )
            } else if ((first as SheetState).hasPartiallyExpandedState) {
                // Collapse is added only when a partially expanded state exists. Otherwise only
                // dismiss is registered.
                arg.collapse(fourth as String, T0_2(first, sixth as CoroutineScope))
            }
            Unit
        }
        4 -> {
            val isViewEnabled = arg as Boolean
            // Both callbacks receive the same five arguments. Only the flag chooses between them.
            if (isViewEnabled) {
                (first as SightActionIsEnabledObserver).onEnable.invoke(
                    second as Div2View, third as ExpressionResolver, fourth as View, fifth as Div, sixth as DivSightAction
                )
            } else {
                (first as SightActionIsEnabledObserver).onDisable.invoke(
                    second as Div2View, third as ExpressionResolver, fourth as View, fifth as Div, sixth as DivSightAction
                )
            }
            Unit
        }
        5 -> {
            (first as DivBackgroundBinder).applyFocusedBackground(
                second as View, third as BindingContext, fourth as Drawable, fifth as List<*>, sixth as List<*>
            )
            Unit
        }
        6 -> {
            (first as DivContainerBinder).applyChildAlignment(
                second as View, third as DivContainer, fourth as DivBase, fifth as ExpressionResolver, sixth as ExpressionResolver
            )
            Unit
        }
        else -> {
            (first as DivGifImageBinder).applyGifImage(
                second as DivGifImageView, third as Div2View, fourth as ExpressionResolver, fifth as DivGifImage, sixth as ErrorCollector
            )
            Unit
        }
    }
}
