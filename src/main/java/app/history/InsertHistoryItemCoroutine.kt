/*
 * Inserts one history item through the shared local data source, and does nothing when that source
 * is null.
 */
package app.history

import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.localdatasourcemodule.entity.HistoryItem

suspend fun InsertHistoryItemCoroutine(item: HistoryItem) {
    LocalDataSourceModule.INSTANCE.getLocalDataSource()?.insertHistoryItem(item)
}
