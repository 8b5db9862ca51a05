/*
 * Holds a single Room database and LocalDataSource for the process behind a lazily created shared
 * instance. initLocalDataSourceModule must run first with a context and a database name, and until
 * it does, getLocalDataSource() returns null. Later calls return the cached source.
 */
package com.base.localdatasourcemodule

import android.content.Context
import androidx.room.Room

class LocalDataSourceModule {

    private var dbName: String = ""

    private var applicationContext: Context? = null

    private var appDatabase: AppDatabase? = null

    private var localDataSource: LocalDataSource? = null

    /**
     * Returns the cached source when one exists, so the passed database is used only when the
     * first source is created.
     */
    private fun getLocalDataSource(appDatabase: AppDatabase): LocalDataSource {
        if (localDataSource == null)
            localDataSource = LocalDataSource(appDatabase.dao)
        return localDataSource!!
    }

    /**
     * Builds the database file named dbName; no migrations are added, so the schema version stays
     * at 1.
     */
    private fun provideRoomDb(applicationContext: Context, dbName: String) =
        Room.databaseBuilder(applicationContext, AppDatabase::class.java, dbName).build()


    fun initLocalDataSourceModule(
        applicationContext: Context,
        dbName: String
    ) {
        this.applicationContext = applicationContext
        this.dbName = dbName
        appDatabase = provideRoomDb(applicationContext, dbName)
        localDataSource = getLocalDataSource(appDatabase!!)
    }

    fun getLocalDataSource(): LocalDataSource? {
        if (localDataSource == null && applicationContext != null) {
            appDatabase = provideRoomDb(applicationContext!!, dbName)
            localDataSource = getLocalDataSource(appDatabase!!)
        }
        return localDataSource
    }

    companion object {
        /**
         * Created once on first access, with access synchronized across threads.
         */
        val INSTANCE: LocalDataSourceModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalDataSourceModule() }
    }

}
