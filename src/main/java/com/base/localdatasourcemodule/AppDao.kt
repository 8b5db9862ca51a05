/*
 * Stores search history and suggested users in Room, as one DAO of query, insert, update and
 * delete methods plus two helpers that build on them. The suspend helpers read the whole table,
 * check for an existing row matching the new item, and then write. Flow queries re-emit whenever
 * their table changes, and the plain list queries return a single snapshot.
 */
package com.base.localdatasourcemodule

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.localdatasourcemodule.entity.SuggestUserItem
import kotlinx.coroutines.flow.Flow

@Dao
interface AppDao {

    /**
     * Most searched users come first, and the list re-emits after each change to SuggestUser.
     */
    @Query("SELECT * FROM SuggestUser ORDER BY searchCount DESC")
    fun getAllSuggests(): Flow<List<SuggestUserItem>>

    @Query("SELECT * FROM SuggestUser Order By id DESC")
    suspend fun getSuggests(): List<SuggestUserItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuggestUserItem(suggestUserItem: SuggestUserItem)

    @Update
    suspend fun updateSuggestUserItem(suggestUserItem: SuggestUserItem)

    @Delete
    suspend fun deleteSuggestUserItem(suggestUserItem: SuggestUserItem)

    @Query("SELECT * FROM History ORDER BY id DESC")
    fun getAll(): Flow<List<HistoryItem>>

    @Query("SELECT * FROM History Order By id DESC")
    suspend fun getHistory(): List<HistoryItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: HistoryItem)

    @Update
    suspend fun update(entity: HistoryItem)

    @Delete
    suspend fun delete(entity: HistoryItem)

    /**
     * Removes every stored row with the same postUrl before inserting, so the table keeps at most
     * one entry per postUrl.
     */
    suspend fun saveHistoryItem(historyItem: HistoryItem) {
        getHistory().forEach {
            if (it.postUrl == historyItem.postUrl)
                delete(it)
        }
        insert(historyItem)
    }

    /**
     * If a stored row has the same userName, only that row's searchCount goes up by one and the
     * passed item is dropped; otherwise the passed item is inserted unchanged.
     */
    suspend fun saveSuggestItem(suggestUserItem: SuggestUserItem) {
        getSuggests().forEach {
            if (it.userName == suggestUserItem.userName) {
                it.searchCount++
                updateSuggestUserItem(it)
                // Stops at the first match in id-descending order, so one search raises one row's
                // count by exactly one.
                return
            }
        }
        insertSuggestUserItem(suggestUserItem)
    }
}
