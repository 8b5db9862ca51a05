/*
 * Applies one delete, update or insert of a single SuggestUserItem inside a transaction on the
 * DAO's database and returns Unit.INSTANCE, since there is no data to hand back. The mode numbers
 * map to different operations than in the history writer, so the same number means a different
 * write in each class.
 */
package app.database.generated;

import com.base.localdatasourcemodule.AppDao_Impl;
import com.base.localdatasourcemodule.entity.SuggestUserItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes a SuggestUserItem in a transaction: mode 0 deletes it, mode 1 updates it, any other mode inserts it.
 */
public final class SuggestUserItemWriter implements Callable {
    public final int mode;
    public final AppDao_Impl dao;
    public final SuggestUserItem item;

    public SuggestUserItemWriter(AppDao_Impl appDao_Impl, SuggestUserItem suggestUserItem, int mode) {
        this.mode = mode;
        this.dao = appDao_Impl;
        this.item = suggestUserItem;
    }

    @Override
    public final Object call() {
		switch (mode) {
			case 0:
				AppDao_Impl appDao_Impl = this.dao;
				appDao_Impl.__db.beginTransaction();
				try {
					appDao_Impl.__deletionAdapterOfSuggestUserItem.handle(this.item);
					// A failing adapter call never reaches this line, which leaves the transaction
					// to roll back.
					appDao_Impl.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					// The finally block runs even after the return inside try, so the transaction
					// is closed before the caller gets Unit.
					appDao_Impl.__db.endTransaction();
				}
			case 1:
				AppDao_Impl appDao_Impl2 = this.dao;
				appDao_Impl2.__db.beginTransaction();
				try {
					appDao_Impl2.__updateAdapterOfSuggestUserItem.handle(this.item);
					appDao_Impl2.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					appDao_Impl2.__db.endTransaction();
				}
			default:
				AppDao_Impl appDao_Impl3 = this.dao;
				appDao_Impl3.__db.beginTransaction();
				try {
					appDao_Impl3.__insertionAdapterOfSuggestUserItem.insert(this.item);
					appDao_Impl3.__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					appDao_Impl3.__db.endTransaction();
				}
		}
    }
}
