package app.history

import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.composebaseproject.utils.findActivity
import com.base.composebaseproject.utils.getCurrentDate
import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.subscriptionmodule.ad.AdTypes
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.core.view2.divs.onlyEnabled
import com.yandex.div.internal.Assert
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAction
import java.util.UUID

/**
 * Shared action holder: [mode] selects which action runs and how the six arguments are read.
 */
class PostActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val mode: Int
) : () -> Unit  {
        /**
         * Arguments are positional and unchecked. Each mode casts them to its own types, so a
         * wrong order can throw ClassCastException when invoked.
         */
        override fun invoke() {
        when (mode) {
            // Mode 0 slots are: first the view model, second the pin, third the context, fourth
            // the loading flag, fifth the dialog flag, and sixth a flag raised only below API 33.
            0 -> {
                            val viewModel = first as PostDetailViewModel
                            val loadingState = fourth as MutableState<Boolean>
                            // On this path nothing is downloaded. The pin is saved to history as
                            // type PIN with an empty localUri, and the dialog opens at once.
                            if (viewModel.isRMode) {
                                val pin = second as PinDetail
                                viewModel.saveHistory(
                                    HistoryItem(
                                        title = pin.title,
                                        thumbnailImg = pin.thumbnail,
                                        link = pin.url,
                                        localUri = "",
                                        model = "",
                                        type = "PIN",
                                        fileDateTime = getCurrentDate()
                                    )
                                )
                                loadingState.value = false
                                (fifth as MutableState<Boolean>).value = true
                            } else {
                                when {
                                    // The two SDK branches cover every API level. Below 33 only
                                    // the sixth flag is set and no download starts here.
                                    Build.VERSION.SDK_INT < 33 -> {
                                        (sixth as MutableState<Boolean>).value = true
                                    }
                                    Build.VERSION.SDK_INT >= 33 -> {
                                        // Loading is raised before the subscription check.
                                        // DownloadStarter in mode 0 clears it through its success
                                        // or failure callback.
                                        loadingState.value = true
                                        val context = third as Context
                                        val pin = second as PinDetail
                                        val dialogState = fifth as MutableState<Boolean>
                                        viewModel.doActionByUserSubscriptionType(
                                            context.findActivity(),
                                            AdTypes.Rewarded,
                                            onPremiumMode = DownloadStarter(0, context, loadingState, dialogState, pin, viewModel)
                                        )

                                    }
                                }
                            }


                        }
            1 -> {
                // Mode 1 copies the arguments into holder. A change of registry, compared by
                // identity, or of key marks the entry outdated. An existing outdated entry is then
                // unregistered and cleared before holder.a() is called.
                val holder = first as androidx.compose.runtime.saveable.c_2
                val registry = third as SaveableStateRegistry
                var entryIsOutdated = false
                if (holder.c !== registry) {
                    holder.c = registry
                    entryIsOutdated = true
                }
                val key = fourth as String
                if (holder.d != key) {
                    holder.d = key
                    entryIsOutdated = true
                }
                holder.b = second as Saver<Any?, Any>
                holder.f = fifth
                holder.g = sixth as Array<Any?>
                val entry = holder.h
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.h = null
                    holder.a()
                }
            }
            else -> {
                // Mode 2 runs each enabled DivKit action for one event. It logs the action by
                // logType, sends its tap beacon, then handles it without a second enabled check,
                // since onlyEnabled already filtered the list.
                val actions = first as List<DivAction>
                val resolver = second as ExpressionResolver
                val logType = third as String
                val binder = fourth as DivActionBinder
                val divView = fifth as Div2View
                val view = sixth as View
                // One id is shared by every action in this batch, so their log entries and
                // handling can be matched.
                val id = UUID.randomUUID().toString()
                // Focus and blur both go through logFocusChanged, with true and false. Any other
                // logType fails the assertion.
                actions.onlyEnabled(resolver).forEach { action ->
                    when (logType) {
                        "click" ->  (binder.logger).logClick(divView, resolver, view, action, id)
                        "long_click" ->  (binder.logger).logLongClick(divView, resolver, view, action, id)
                        "double_click" ->  (binder.logger).logDoubleClick(divView, resolver, view, action, id)
                        "focus" ->   (binder.logger).logFocusChanged(divView, resolver, view, action, true)
                        "blur" ->   (binder.logger).logFocusChanged(divView, resolver, view, action, false)
                        else ->    Assert.fail("Please, add new logType")
                    }
                    ((binder.divActionBeaconSender)).sendTapActionBeacon(action, resolver)

                    (binder.handleActionWithoutEnableCheck(divView, resolver, action, binder.toDivActionReason(logType), id))
                }
            }
        }
    }
}
