/*
 * Robolectric tests of the local data source's history and user suggestion tables. Each test gets
 * its own initialised module with a named database, and each list is read as the first value its
 * flow emits.
 */
package com.base.localdatasourcemodule

import androidx.test.core.app.ApplicationProvider
import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.localdatasourcemodule.entity.SuggestUserItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataSourceTest {
    /**
     * This is a property initialiser, and JUnit creates a new instance for each test method, so
     * every test builds its own data source.
     */
    private val dataSource = LocalDataSourceModule().run {
        initLocalDataSourceModule(ApplicationProvider.getApplicationContext(), "test.db")
        getLocalDataSource()!!
    }

    private fun item(title: String, postUrl: String) =
        HistoryItem(userName = "", date = "16/12/2026", title = title, thumbnail = "", postUrl = postUrl, localUri = "", type = "JPEG")

    @Test
    fun historyKeepsOneRowPerPostUrlNewestFirst() = runBlocking {
        dataSource.insertHistoryItem(item("first", "https://pin/1"))
        dataSource.insertHistoryItem(item("other", "https://pin/2"))
        // This insert has the same postUrl as the first one, so the row is replaced rather than
        // added and moves to the top.
        dataSource.insertHistoryItem(item("again", "https://pin/1"))

        assertEquals(listOf("again", "other"), dataSource.allHistory.first().map { it.title })
    }

    @Test
    fun knownUserNameRaisesSearchCountMostSearchedFirst() = runBlocking {
        dataSource.insertSuggestUserItem(SuggestUserItem(userName = "anna", thumbnail = "", searchCount = 1))
        dataSource.insertSuggestUserItem(SuggestUserItem(userName = "ben", thumbnail = "", searchCount = 1))
        // Inserting ben again with searchCount 1 gives 2, so the count is raised rather than
        // overwritten; ben then leads with 2 over anna's 1.
        dataSource.insertSuggestUserItem(SuggestUserItem(userName = "ben", thumbnail = "", searchCount = 1))

        val users = dataSource.allSuggestUser.first()
        assertEquals(listOf("ben" to 2, "anna" to 1), users.map { it.userName to it.searchCount })
    }
}
