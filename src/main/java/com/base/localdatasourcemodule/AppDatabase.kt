/*
 * Defines a Room database at schema version 1 with the History and SuggestUser tables, both
 * reached through one AppDao.
 */
package com.base.localdatasourcemodule

import androidx.room.Database
import androidx.room.RoomDatabase
import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.localdatasourcemodule.entity.SuggestUserItem

@Database(entities = [HistoryItem::class, SuggestUserItem::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract val dao: AppDao
}
