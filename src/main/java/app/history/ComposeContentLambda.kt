/*
 * Plays the role of a composable content lambda that runs one of seven composable calls, chosen by
 * tag, with two stored objects and two stored ints. The changed value given to invoke is ignored;
 * each call instead gets a stored int with its lowest bit set, passed through updateChangedFlags.
 * For tags 0, 5 and the fallback, firstInt is that flags value and secondInt goes as the final
 * argument. For tags 1 to 4, firstInt is the item index and secondInt supplies the flags.
 */
package app.history

import androidx.compose.foundation.lazy.i
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.history.DownloadHistoryViewModel
import com.base.composebaseproject.ui.screens.history.PreviewScreen
import com.base.composebaseproject.ui.screens.postDetail.PostDetailScreen
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.localdatasourcemodule.entity.HistoryItem

internal class ComposeContentLambda(
    private val first: Any,
    private val firstInt: Int,
    private val second: Any?,
    private val secondInt: Int,
    private val tag: Int
) : (Composer, Int) -> Unit {

    /**
     * Takes the ints and tag first and the objects last, but stores the same five values as the
     * primary constructor.
     */
    constructor(firstInt: Int, secondInt: Int, tag: Int, first: Any, second: Any?) :
        this(first, firstInt, second, secondInt, tag)

    /**
     * Example: tag 1 with firstInt 3 and secondInt 0 calls Item with index 3 and flags
     * updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (tag) {
            0 -> {
                PostDetailScreen(
                    first as PostDetailViewModel, second as PinDetail,
                    composer, updateChangedFlags(firstInt or 1), secondInt
                )
            }

            // The second value is passed right after the index, and it may be null.
            1 -> {
                (first as i).Item(firstInt, second, composer, updateChangedFlags(secondInt or 1))
            }

            2 -> {
                (first as androidx.compose.foundation.lazy.grid.j).Item(
                    firstInt,
                    second,
                    composer,
                    updateChangedFlags(secondInt or 1)
                )
            }

            3 -> {
                (first as androidx.compose.foundation.lazy.staggeredgrid.f_2).Item(
                    firstInt,
                    second,
                    composer,
                    updateChangedFlags(secondInt or 1)
                )
            }

            4 -> {
                (first as PagerLazyLayoutItemProvider).Item(
                    firstInt,
                    second,
                    composer,
                    updateChangedFlags(secondInt or 1)
                )
            }

            5 -> {
                // The second value is cast to a map of VectorConfig keyed by String without
                // checking element types.
                RenderVectorGroup(
                    first as VectorGroup,
                    second as Map<String, VectorConfig>,
                    composer,
                    updateChangedFlags(firstInt or 1),
                    secondInt
                )
            }

            else -> {
                // Every tag other than 0 to 5 reaches this preview call.
                PreviewScreen(
                    first as DownloadHistoryViewModel,
                    second as HistoryItem,
                    composer,
                    updateChangedFlags(firstInt or 1),
                    secondInt
                )
            }
        }
    }
}
