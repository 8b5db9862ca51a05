/*
 * Implements the AppDao persistence calls for History and SuggestUser rows on top of one
 * RoomDatabase. Each write gives CoroutinesRoom.execute a writer object, built with this DAO, the
 * item and an operation number, and runs it in a transaction. One-shot reads run a pooled SQL
 * statement through AppDaoQueryCallable outside a transaction, with a cancellation signal. The two
 * Flow reads re-run their query whenever the named table changes. The insert, delete and update
 * adapters are built once in the constructor and shared by all later calls.
 */
package com.base.localdatasourcemodule;

import app.database.generated.AppDaoQueryCallable;
import app.database.generated.EntityInsertAdapter;
import app.database.generated.EntityDeleteUpdateAdapter;
import app.database.generated.HistoryItemWriter;
import app.database.generated.SuggestUserItemWriter;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.base.localdatasourcemodule.entity.HistoryItem;
import com.base.localdatasourcemodule.entity.SuggestUserItem;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AppDao_Impl implements AppDao {
  /**
   * The writer and callable objects each receive this DAO instance, so they can read this public
   * field and the public adapters below.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  public final EntityInsertionAdapter<SuggestUserItem> __insertionAdapterOfSuggestUserItem;

  public final EntityDeletionOrUpdateAdapter<HistoryItem> __deletionAdapterOfHistoryItem;

  public final EntityDeletionOrUpdateAdapter<SuggestUserItem> __deletionAdapterOfSuggestUserItem;

  public final EntityDeletionOrUpdateAdapter<HistoryItem> __updateAdapterOfHistoryItem;

  public final EntityDeletionOrUpdateAdapter<SuggestUserItem> __updateAdapterOfSuggestUserItem;

  public AppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // the second argument selects the entity and statement each adapter handles
    this.__insertionAdapterOfHistoryItem = new EntityInsertAdapter(__db, 0);
    this.__insertionAdapterOfSuggestUserItem = new EntityInsertAdapter(__db, 1);
    this.__deletionAdapterOfHistoryItem = new EntityDeleteUpdateAdapter(__db, 0);
    this.__deletionAdapterOfSuggestUserItem = new EntityDeleteUpdateAdapter(__db, 1);
    this.__updateAdapterOfHistoryItem = new EntityDeleteUpdateAdapter(__db, 2);
    this.__updateAdapterOfSuggestUserItem = new EntityDeleteUpdateAdapter(__db, 3);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final HistoryItem item, final Continuation<? super Unit> continuation) {
    // The true argument runs the writer inside a transaction. Operation numbers belong to each
    // writer class: HistoryItemWriter uses 1 for insert, 2 for delete and 0 for update, while
    // SuggestUserItemWriter uses 2, 0 and 1.
    return CoroutinesRoom.execute(__db, true, new HistoryItemWriter(this, item, 1), continuation);
  }

  @Override
  public Object insertSuggestUserItem(final SuggestUserItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SuggestUserItemWriter(this, item, 2), continuation);
  }

  @Override
  public Object delete(final HistoryItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new HistoryItemWriter(this, item, 2), continuation);
  }

  @Override
  public Object deleteSuggestUserItem(final SuggestUserItem item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SuggestUserItemWriter(this, item, 0), continuation);
  }

  @Override
  public Object update(final HistoryItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new HistoryItemWriter(this, item, 0), continuation);
  }

  @Override
  public Object updateSuggestUserItem(final SuggestUserItem item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SuggestUserItemWriter(this, item, 1), continuation);
  }

  @Override
  public Object getHistory(final Continuation<? super List<HistoryItem>> continuation) {
    // The query has zero bind arguments and lists History rows from highest id to lowest. The
    // false argument skips a transaction, and the signal lets a cancelled coroutine abort the
    // running query.
    final String _sql = "SELECT * FROM History Order By id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AppDaoQueryCallable(this, _statement, 0), continuation);
  }

  @Override
  public Object getSuggests(final Continuation<? super List<SuggestUserItem>> continuation) {
    final String _sql = "SELECT * FROM SuggestUser Order By id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Follows the same pattern as getHistory, with callable mode 2 reading SuggestUser rows by
    // descending id.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AppDaoQueryCallable(this, _statement, 2), continuation);
  }

  @Override
  public Object saveHistoryItem(final HistoryItem item, final Continuation<? super Unit> continuation) {
    // Delegates to the interface's Kotlin default body and passes this DAO, so that body runs
    // against the implementations above.
    return AppDao.DefaultImpls.saveHistoryItem(AppDao_Impl.this, item, continuation);
  }

  @Override
  public Object saveSuggestItem(final SuggestUserItem item, final Continuation<? super Unit> continuation) {
    return AppDao.DefaultImpls.saveSuggestItem(AppDao_Impl.this, item, continuation);
  }

  @Override
  public Flow<List<HistoryItem>> getAll() {
    final String _sql = "SELECT * FROM History ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-emits the list whenever the invalidation tracker reports a change to the History
    // table; callable mode 1 reads the same ordering as getHistory.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"History"}, new AppDaoQueryCallable(this, _statement, 1));
  }

  @Override
  public Flow<List<SuggestUserItem>> getAllSuggests() {
    // Unlike getSuggests, this query orders by searchCount, highest first, and the Flow re-emits
    // on any SuggestUser change.
    final String _sql = "SELECT * FROM SuggestUser ORDER BY searchCount DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SuggestUser"}, new AppDaoQueryCallable(this, _statement, 3));
  }
}
