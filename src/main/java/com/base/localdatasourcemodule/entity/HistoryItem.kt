package com.base.localdatasourcemodule.entity

import android.net.Uri
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Keep
@Entity(tableName = "History")
data class HistoryItem(
    @Keep
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @Keep
    @ColumnInfo(name = "userName")
    val userName: String,

    @Keep
    @ColumnInfo(name = "date")
    val date: String,

    @Keep
    @ColumnInfo(name = "title")
    val title: String,

    @Keep
    @ColumnInfo(name = "thumbnail")
    val thumbnail: String,

    @Keep
    @ColumnInfo(name = "postUrl")
    val postUrl: String,

    @Keep
    @ColumnInfo(name = "localUri")
    val localUri: String,

    @Keep
    @ColumnInfo(name = "type")
    val type: String
) {

    fun toJson() : String {
        return Gson().toJson(this)
    }

    override fun toString(): String {
        // Percent-encodes the Gson JSON, so quotes, braces and slashes become escapes; toJson
        // gives the same text unencoded.
        return Uri.encode(Gson().toJson(this))
    }
}
