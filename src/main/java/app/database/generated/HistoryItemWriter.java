/*
 * Performs one write of a single HistoryItem through the DAO's adapter fields inside a database
 * transaction and returns Unit.INSTANCE as a result that carries no data. Every branch follows the
 * same order: begin, adapter call, setTransactionSuccessful, then endTransaction in a finally
 * block.
 */
package app.database.generated;

import com.base.localdatasourcemodule.AppDao_Impl;
import com.base.localdatasourcemodule.entity.HistoryItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes a HistoryItem in a transaction: mode 0 updates it, mode 1 inserts it, any other mode deletes it.
 */
public final class HistoryItemWriter implements Callable {
    /**
     * Only 0 and 1 are checked; any other value, including a negative one, deletes the item.
     */
    public final int mode;
    public final AppDao_Impl dao;
    public final HistoryItem item;

    public HistoryItemWriter(AppDao_Impl appDao_Impl, HistoryItem historyItem, int mode) {
        this.mode = mode;
        this.dao = appDao_Impl;
        this.item = historyItem;
    }

    @Override
    public final Object call() {
		switch (mode) {
			case 0:
				AppDao_Impl appDao_Impl = this.dao;
				appDao_Impl.__db.beginTransaction();
				try {
					appDao_Impl.__updateAdapterOfHistoryItem.handle(this.item);
					// This is set only after the adapter returns, so an exception skips it and
					// endTransaction rolls the write back.
					appDao_Impl.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					appDao_Impl.__db.endTransaction();
				}
			case 1:
				AppDao_Impl appDao_Impl2 = this.dao;
				appDao_Impl2.__db.beginTransaction();
				try {
					appDao_Impl2.__insertionAdapterOfHistoryItem.insert(this.item);
					appDao_Impl2.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					appDao_Impl2.__db.endTransaction();
				}
			default:
				AppDao_Impl appDao_Impl3 = this.dao;
				appDao_Impl3.__db.beginTransaction();
				try {
					appDao_Impl3.__deletionAdapterOfHistoryItem.handle(this.item);
					appDao_Impl3.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					appDao_Impl3.__db.endTransaction();
				}
		}
    }
}
