/*
 * Wraps AppDao for callers and sends history and suggestion saves through the DAO's deduplicating
 * helpers rather than raw inserts.
 */
package com.base.localdatasourcemodule

import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.localdatasourcemodule.entity.SuggestUserItem
import kotlinx.coroutines.flow.Flow

class LocalDataSource(private val appDao: AppDao) {
    /**
     * Each read calls the DAO again and returns a new Flow over the table.
     */
    val allHistory: Flow<List<HistoryItem>>
        get() = appDao.getAll()
    val allSuggestUser: Flow<List<SuggestUserItem>>
        get() = appDao.getAllSuggests()

    /**
     * Replaces any history row with the same postUrl.
     */
    suspend fun insertHistoryItem(entity: HistoryItem) {
        appDao.saveHistoryItem(entity)
    }

    suspend fun updateHistoryItem(entity: HistoryItem) {
        appDao.update(entity)
    }

    suspend fun deleteHistoryItem(entity: HistoryItem) {
        appDao.delete(entity)
    }

    /**
     * Raises the count of a stored user with the same userName instead of adding a second row.
     */
    suspend fun insertSuggestUserItem(entity: SuggestUserItem) {
        appDao.saveSuggestItem(entity)
    }

    suspend fun deleteSuggestUserItem(entity: SuggestUserItem) {
        appDao.deleteSuggestUserItem(entity)
    }
}
