/*
 * Runs one deferred action chosen by an integer tag, using three untyped captured values, and
 * returns that action's result. It can be passed anywhere a no-argument function returning Any? is
 * expected. On each call, invoke casts the three values to the types its branch needs, so a wrong
 * type fails with ClassCastException only when invoked, not at construction. Several branches read
 * State values or call captured functions at call time, so they see current values rather than
 * values from construction.
 */
package app.history

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.i
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.o_2
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.SwipeableState
import androidx.compose.material3.C5_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.paging.PagePresenter
import androidx.paging.PagingDataDiffer
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.composebaseproject.ui.screens.postDetail.setReviewPromptShown
import com.base.composebaseproject.utils.findActivity
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.DivCustomBinder
import com.yandex.div.core.view2.divs.DivStateBinder
import com.yandex.div.json.missingValue
import com.yandex.div.state.db.DivStateDaoImpl
import com.yandex.div.state.db.PathToState
import com.yandex.div2.DivCustom
import com.yandex.metrica.billing.v4.library.PurchaseHistoryResponseListenerImpl
import com.yandex.metrica.impl.ob.n
import com.yandex.metrica.impl.ob.s_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

// Each tag selects a separate deferred action over the three captured values.
internal class ActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val tag: Int
) : () -> Any? {

    /**
     * Tags 0 to 13 have their own branches, and any other value, negative ones included, runs the
     * final certificate-cleaning branch.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            // The prompt flag is cleared before the review starts, so it stays false even if
            // startAppReview throws.
            setReviewPromptShown(third as MutableState<Boolean>, false)
            val it = this.first as PostDetailViewModel
            val ctx = this.second as Context
            val activity = ctx.findActivity()
            it.startAppReview(ctx, activity)
            Unit
        }
        1 -> {
            // The State is read on each invocation, so the latest items provider is used.
            val itemsProvider = (this.first as State<*>).value as LazyListIntervalContent
            val state = this.second as LazyListState
            // A fresh key index map is built over the state's current nearestRange for every call,
            // and the call's result is returned.
            i(
                state,
                itemsProvider,
                (this.third as LazyItemScopeImpl),
                NearestRangeKeyIndexMap(
                    state.nearestRange,
                    itemsProvider
                )
            )
        }
        2 -> {
            // The key function may be null, which the nullable cast allows.
            val content = (this.first as State<*>).value as kotlin.jvm.functions.Function4<PagerScope, Int, Composer, Int, Unit>
            val key = (this.second as State<*>).value as kotlin.jvm.functions.Function1<Int, Any>?
            val count = (this.third as () -> Int)()
            // The count comes from calling the captured function at this moment, not from a cached
            // value.
            o_2(count, key, content)
        }
        3 -> {
            // Each invocation builds a new drawer state, with the third value as its
            // confirm-change callback.
            BottomDrawerState(
                (this.first as BottomDrawerValue),
                (this.second as Density),
                (this.third as kotlin.jvm.functions.Function1<BottomDrawerValue, Boolean>)
            )
        }
        4 -> {
            // The first value is the untyped initial value and is passed through unchanged.
            SwipeableState(
                this.first,
                this.second as AnimationSpec<Any?>,
                this.third as kotlin.jvm.functions.Function1<Any?, Boolean>
            )
        }
        5 -> {
            // The first sheet's confirm callback decides whether Expanded is allowed; the launch
            // happens only when it returns true.
            val partialEnabled = (this.first as SheetState).anchoredDraggableState.confirmValueChange(
                SheetValue.Expanded
            )
            // The coroutine runs in the second value's scope on the third sheet state, and invoke
            // returns without waiting for it.
            if (partialEnabled) {
                (this.second as CoroutineScope).launch(
                    block = C5_2(this.third as SheetState, null) as suspend CoroutineScope.() -> Unit
                )
            }
            // True is returned whether or not a launch happened.
            true
        }
        // The presenter is assigned before the flag is set, so on the same thread a true flag
        // means the new presenter is in place.
        6 -> {
            (this.first as PagingDataDiffer<Any?>).presenter = this.second as PagePresenter<Any?>
            (this.third as kotlin.jvm.internal.Ref.BooleanRef).element = true
            Unit
        }
        7 -> {
            // The file-name callback runs before the third function, and if it throws, the third
            // function does not run.
            val fileName = this.second as String
            (this.first as (String) -> Unit)(fileName)
            (this.third as () -> Unit)()
            Unit
        }
        8 -> {
            // The adapter's created view is the value returned.
            val div = this.second as DivCustom
            val divView = this.third as Div2View
            (this.first as DivCustomBinder).divCustomViewAdapter.createView(div, divView)
        }
        9 -> {
            // The error is stored in the collector for this view's dataTag and divData and names
            // the missing "id" at the state path's text.
            val div2View = this.second as Div2View
            (this.first as DivStateBinder).errorCollectors.getOrCreate(div2View.dataTag, div2View.divData).logError(
                missingValue("id", (this.third as DivStatePath).toString())
            )
            Unit
        }
        10 -> {
            val impl = this.first as PurchaseHistoryResponseListenerImpl
            val billingInfoManager: s_2 = impl.c.e()
            // The mask 16 leaves the last argument at its default value.
            n.a(
                n.a,
                this.second as Map<*, *>,
                this.third as Map<*, *>,
                impl.d,
                billingInfoManager,
                null,
                16
            )
            Unit
        }
        11 -> {
            val it = this.first as BringIntoViewResponderNode
            // A null local rect ends the branch with null, and the responder is not consulted.
            val boundingBox = BringIntoViewResponderNode.`bringChildIntoView$localRect`(
                it,
                this.second as LayoutCoordinates,
                this.third as () -> Rect?
            )
            if (boundingBox != null) {
                it.responder.calculateRectForParent(boundingBox)
            } else {
                null
            }
        }
        12 -> {
            val itP = this.first as DivStateDaoImpl
            val cardId = this.second as String
            val result = this.third as MutableList<PathToState>
            // The card id is bound as a query argument, and rows are appended to the captured list
            // in cursor order. The list is not cleared first, and no rows leaves it unchanged. The
            // cursor is closed by use, even on exceptions.
            itP.writableDatabase.rawQuery(
                "SELECT path, state_id FROM div_card_states WHERE card_id=?", arrayOf(cardId)
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val path = itP.getPath(cursor)
                    val stateId = itP.getStateId(cursor)
                    result.add(PathToState(path, stateId))
                }
            }
            Unit
        }
        13 -> {
            // With no cleaner the chain is used as given. Each entry is then cast to
            // X509Certificate in a new list, and any other certificate type throws.
            val list = this.second as List<Certificate>
            ((this.first as CertificatePinner).certificateChainCleaner?.let { it.clean(list, this.third as String) } ?: list)
                .map { it as X509Certificate }
        }
        else -> {
            (this.first as CertificatePinner).certificateChainCleaner!!.clean(
                (this.second as Handshake).peerCertificates,
                (this.third as Address).url.host
            )
        }
    }
}
