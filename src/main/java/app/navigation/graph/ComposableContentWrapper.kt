/*
 * Supplies one composable body of the (Composer, Int) function shape for several unrelated owners.
 * kind, fixed at construction along with owner and changedFlags, picks the branch that each invoke
 * runs. Each branch casts owner to the one type it needs. Kinds 2 to 5 share one path: find the
 * lazy layout interval that holds the global index, then call its item lambda with a scope and the
 * index relative to that interval's start.
 */
package app.navigation.graph

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import com.base.composebaseproject.navigation.NavGraph
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Shared composable body; kind selects what is composed for owner.
// For kinds 2 to 5 changedFlags holds the item index.
class ComposableContentWrapper(
	val owner: Any,
	val changedFlags: Int,
	val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(p1: Composer, p2: Int) {
		// The casts are only checked when they run, so an owner of a different type than its kind
		// expects throws ClassCastException during composition. Any kind other than 0 to 7 reaches
		// the DialogHost branch.
		when (kind) {
			0 -> NavGraph(owner as NavHostController)
			1 -> (owner as InfiniteTransition).run()
			2 -> {
				val itemProvider = owner as LazyListItemProviderImpl
				val contents = (itemProvider.intervalContent as LazyLayoutIntervalContent<LazyListInterval>)
				val interval = contents.intervals.get(changedFlags)
				// Example: with intervals of 3 and 5 items, global index 4 falls in the second
				// interval, which starts at 3, so localIndex is 1.
				val localIndex = changedFlags - interval.startIndex
				interval.value.item(itemProvider.itemScope, localIndex)
			}
			3 -> {
				val itemProvider = owner as LazyGridItemProviderImpl
				val contents = (itemProvider.intervalContent as LazyLayoutIntervalContent<LazyGridInterval>)
				val interval = contents.intervals.get(changedFlags)
				val localIndex = changedFlags - interval.startIndex
				// Unlike the list branch, the grid and staggered grid branches pass a shared scope
				// object instead of one taken from the provider.
				interval.value.item(
					LazyGridItemScopeImpl, localIndex
				)
			}

			4 -> {
				val itemProvider = owner as LazyStaggeredGridItemProviderImpl
				val contents = itemProvider.intervalContent as LazyLayoutIntervalContent<LazyStaggeredGridInterval>
				val interval = contents.intervals.get(changedFlags)
				val localIndex = changedFlags - interval.startIndex
				interval.value.item(
					LazyStaggeredGridItemScopeImpl,
					localIndex
				)
			}

			5 -> {
				val pagerLazyLayoutItemProvider = owner as PagerLazyLayoutItemProvider
				val contents = pagerLazyLayoutItemProvider.intervalContent
				// The pager's interval content is used without a cast, and its item lambda gets
				// the provider's pager scope.
				val interval = contents.intervals.get(changedFlags)
				val localIndex = changedFlags - interval.startIndex
				interval.value.item(
					pagerLazyLayoutItemProvider.pagerScopeImpl, localIndex
				)
			}

			6 -> TextFieldCursorHandle(
				owner as TextFieldSelectionManager
			)

			7 -> (owner as ComposeView).Content()
			else -> DialogHost(
				owner as DialogNavigator
			)
		}
	}
}
