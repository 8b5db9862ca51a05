/*
 * Turns one Room query into a list of entity objects each time call() runs, reading through the
 * DAO's database field. Every branch opens a cursor, resolves column indexes by name before
 * reading any row, and fills an ArrayList sized to the row count. It closes the cursor in a
 * finally block, so the cursor never outlives the call even when mapping throws. Modes 0 and 2
 * release the query at the end of call(), so an instance in those modes supports only one call;
 * modes 1 and 3 may be called repeatedly.
 */
package app.database.generated;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.base.localdatasourcemodule.AppDao_Impl;
import com.base.localdatasourcemodule.entity.HistoryItem;
import com.base.localdatasourcemodule.entity.SuggestUserItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query and maps its rows: modes 0 and 1 read HistoryItem rows, other modes SuggestUserItem rows.
 * Modes 0 and 2 release the query after one run; modes 1 and 3 release it when finalized.
 */
public final class AppDaoQueryCallable implements Callable {
    /**
     * Picks the branch in both call() and finalize(). call() sends every value other than 0, 1 and
     * 2 to the SuggestUserItem branch that keeps the query, while finalize() releases only for 1
     * and 3.
     */
    public final int mode;
    public final AppDao_Impl dao;
    /**
     * The query run by every call(); this class never binds arguments to it, it only runs and
     * releases it.
     */
    public final RoomSQLiteQuery query;

    public AppDaoQueryCallable(AppDao_Impl appDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.dao = appDao_Impl;
        this.query = roomSQLiteQuery;
    }

	/**
	 * Only modes 1 and 3 release here, because modes 0 and 2 already released the query at the end
	 * of call(); those other modes go to the superclass finalizer instead.
	 */
	@Override
	public final void finalize() throws Throwable {
		switch (this.mode) {
			case 1:
				this.query.release();
				break;
			case 3:
				this.query.release();
				break;
			default:
				super.finalize();
				break;
		}
	}


	@Override
	public final Object call() {
		switch (this.mode) {
			case 0:
				RoomDatabase roomDatabase = this.dao.__db;
				RoomSQLiteQuery query = this.query;
				// Runs the query with no cursor copy and no cancellation signal; the cursor stays
				// open until the finally block below.
				Cursor query2 = DBUtil.query(roomDatabase, query, false, null);
				try {
					// Each lookup throws IllegalArgumentException when the result has no such
					// column, so the query must select all eight HistoryItem columns by these
					// names.
					int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
					int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "userName");
					int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "date");
					int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "title");
					int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "thumbnail");
					int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "postUrl");
					int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "localUri");
					int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "type");
					// An empty result yields an empty list, never null.
					ArrayList arrayList = new ArrayList(query2.getCount());
					while (query2.moveToNext()) {
						// id is read with getInt and no null check, while each of the seven text
						// columns maps SQL NULL to Java null through isNull.
						arrayList.add(new HistoryItem(query2.getInt(columnIndexOrThrow), query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2), query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3), query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4), query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6), query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7), query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8)));
					}
					return arrayList;
				} finally {
					// Closing comes first and releasing second, and both happen even when a row
					// fails to map, so the pooled query is returned on error as well.
					query2.close();
					query.release();
				}
			// Same mapping as mode 0, but the finally block only closes the cursor; the query
			// stays usable for the next call until finalize() releases it.
			case 1:
				Cursor query3 = DBUtil.query(this.dao.__db, this.query, false, null);
				try {
					int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "id");
					int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query3, "userName");
					int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "date");
					int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query3, "title");
					int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, "thumbnail");
					int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "postUrl");
					int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "localUri");
					int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "type");
					ArrayList arrayList2 = new ArrayList(query3.getCount());
					while (query3.moveToNext()) {
						arrayList2.add(new HistoryItem(query3.getInt(columnIndexOrThrow9), query3.isNull(columnIndexOrThrow10) ? null : query3.getString(columnIndexOrThrow10), query3.isNull(columnIndexOrThrow11) ? null : query3.getString(columnIndexOrThrow11), query3.isNull(columnIndexOrThrow12) ? null : query3.getString(columnIndexOrThrow12), query3.isNull(columnIndexOrThrow13) ? null : query3.getString(columnIndexOrThrow13), query3.isNull(columnIndexOrThrow14) ? null : query3.getString(columnIndexOrThrow14), query3.isNull(columnIndexOrThrow15) ? null : query3.getString(columnIndexOrThrow15), query3.isNull(columnIndexOrThrow16) ? null : query3.getString(columnIndexOrThrow16)));
					}
					return arrayList2;
				} finally {
					query3.close();
				}
			case 2:
				RoomDatabase roomDatabase2 = this.dao.__db;
				RoomSQLiteQuery query4 = this.query;
				Cursor query5 = DBUtil.query(roomDatabase2, query4, false, null);
				try {
					int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query5, "id");
					int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query5, "userName");
					int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query5, "thumbnail");
					int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query5, "searchCount");
					ArrayList arrayList3 = new ArrayList(query5.getCount());
					while (query5.moveToNext()) {
						// searchCount, like id, is read with getInt and no null check; userName
						// and thumbnail map SQL NULL to null.
						arrayList3.add(new SuggestUserItem(query5.getInt(columnIndexOrThrow17), query5.isNull(columnIndexOrThrow18) ? null : query5.getString(columnIndexOrThrow18), query5.isNull(columnIndexOrThrow19) ? null : query5.getString(columnIndexOrThrow19), query5.getInt(columnIndexOrThrow20)));
					}
					return arrayList3;
				} finally {
					query5.close();
					query4.release();
				}
			// Every mode other than 0, 1 and 2 lands here: it uses the mode 2 mapping without
			// releasing the query.
			default:
				Cursor query6 = DBUtil.query(this.dao.__db, this.query, false, null);
				try {
					int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query6, "id");
					int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query6, "userName");
					int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query6, "thumbnail");
					int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query6, "searchCount");
					ArrayList arrayList4 = new ArrayList(query6.getCount());
					while (query6.moveToNext()) {
						arrayList4.add(new SuggestUserItem(query6.getInt(columnIndexOrThrow21), query6.isNull(columnIndexOrThrow22) ? null : query6.getString(columnIndexOrThrow22), query6.isNull(columnIndexOrThrow23) ? null : query6.getString(columnIndexOrThrow23), query6.getInt(columnIndexOrThrow24)));
					}
					return arrayList4;
				} finally {
					query6.close();
				}
		}
	}
}
