package com.base.localdatasourcemodule.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table SuggestUser. Leaving id at 0 lets Room generate the key. searchCount is var so a row
 * can be updated in place.
 */
@Keep
@Entity(tableName = "SuggestUser")
data class SuggestUserItem(
    @Keep
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @Keep
    @ColumnInfo(name = "userName")
    val userName: String,

    @Keep
    @ColumnInfo(name = "thumbnail")
    val thumbnail: String,

    @Keep
    @ColumnInfo(name = "searchCount")
    var searchCount: Int
) {

}
