/*
 * Implements two unrelated three-argument callbacks in one class, selected by mode: mode 0 draws a
 * bottom navigation icon, and mode 1 matches column names and records their indices together with
 * a range. Each secondary constructor fixes the mode and stores its values in the untyped payload
 * and state fields, which invoke casts back.
 */
package app.main

import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableIntState
import com.base.composebaseproject.ui.components.bottomNav.BottomNavigationItem

/** One lambda shape, two call sites. */
internal class BottomNavIconLambda(private val mode: Int, private val index: Int,
                                   private val payload: Any,
                                   private val state: Any
) : (Any, Any, Any) -> Any {

    constructor(
        index: Int,
        item: BottomNavigationItem,
        selectedIndex: MutableIntState
    ) : this(0, index, item, selectedIndex)

    constructor(
        packageNamesToIds: Array<String>,
        idNameRangeList: ArrayList<*>,
        index: Int
    ) : this(1, index, packageNamesToIds, idNameRangeList)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        when (mode) {
            0 -> {
                val currentIndex = state as MutableIntState
                val item = payload as BottomNavigationItem
                // With index 2 and a selected index of 2, the selected icon is shown; any other
                // selected index shows the unselected one.
                val icon = if (index == currentIndex.intValue) item.selectedIcon else item.unselectedIcon
                Icon(icon, contentDescription = item.title)
            }
            else -> {
                // arg1 and arg2 form a half-open span, so start 3 and end 7 become the range 3..6
                // when recorded.
                val start = arg1 as Int
                val end = arg2 as Int
                val resultColumnsSublist = arg3 as List<androidx.room.b>
                val columnNames = payload as Array<String>
                val indices = ArrayList<Int>(columnNames.size)
                // Every column name must be found in the sublist, otherwise nothing is recorded.
                for (columnName in columnNames) {
                    val column = resultColumnsSublist.firstOrNull { it.a == columnName } ?: return Unit
                    indices.add(column.b)
                }
                ((state as List<*>)[index] as MutableList<Any>)
                    .add(androidx.room.a_2(indices, IntRange(start, end - 1)))
            }
        }
        return Unit
    }
}
