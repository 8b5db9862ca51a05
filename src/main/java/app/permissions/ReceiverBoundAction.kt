/*
 * Wraps a receiver and an integer selector into a no-argument function. Each call casts the
 * receiver to the type that its selector expects, runs one member on it and returns that member's
 * result. A receiver of the wrong type fails with ClassCastException when the function is invoked,
 * not when it is constructed.
 */
package app.permissions

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.paging.PageFetcher
import androidx.room.paging.LimitOffsetPagingSource
import com.base.composebaseproject.permissions.PermissionViewModel
import com.yandex.div.histogram.HistogramColdTypeChecker
import com.yandex.div.histogram.reporter.HistogramReporter
import java.util.concurrent.Executor
import javax.inject.Provider

/**
 * Invokes the member selected by [kind] on [receiver].
 */
private class ReceiverBoundAction(
    private val receiver: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Binding a view model fixes the selector at 0, so invoking the function triggers
     * onGrantPermissionClicked.
     */
    constructor(model: PermissionViewModel) : this(model as Any, 0)

    /**
     * Selectors 1 and 2 share a branch, as do 6 and 7. Any value outside 0 to 10, negatives
     * included, falls through to the paging-source branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> { (receiver as PermissionViewModel).onGrantPermissionClicked() }
        1, 2 -> { (receiver as OnBackPressedDispatcher).updateEnabledCallbacks() }
        3 -> { (receiver as SelectionManager).toolbarCopy() }
        4 -> { (receiver as SecureTextFieldController).scheduleHide() }
        5 -> { (receiver as PageFetcher<*>).refresh() }
        6, 7 -> { (receiver as PageFetcher<*>).invalidate() }
        8 -> { (receiver as Provider<*>).get() as HistogramColdTypeChecker }
        9 -> { (receiver as Provider<*>).get() as HistogramReporter }
        10 -> { (receiver as Provider<*>).get() as Executor }
        else -> { (receiver as LimitOffsetPagingSource<*>).invalidate() }
    }
}
