/*
 * Implements CrossPromotionDao on a RoomDatabase. Inserts bind one prepared statement per
 * PromoItem inside a transaction, and the read maps each row of table_crossPromotion back to a
 * PromoItem by column name.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import model.PromoItem;

public final class CrossPromotionDaoImpl implements CrossPromotionDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PromoItem> __insertionAdapterOfPromoItem;

    public CrossPromotionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPromoItem = new EntityInsertionAdapter<PromoItem>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so the table gives the row its next ID.
                return "INSERT OR ABORT INTO `table_crossPromotion` (`ID`,`thumbnail_image`,`app_link`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PromoItem value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.thumbnailImage);
                // A null link is stored as SQL NULL, which getAll turns back into null.
                if (value.appLink == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.appLink);
                }
            }
        };
    }

    @Override
    public void insertAll(List<PromoItem> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPromoItem.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PromoItem> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_crossPromotion", 0);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so their order in the table doesn't matter; a missing
            // column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
            int _cursorIndexOfAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "app_link");
            List<PromoItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PromoItem _item = new PromoItem(_cursor.getInt(_cursorIndexOfThumbnailImage),
                        _cursor.isNull(_cursorIndexOfAppLink) ? null : _cursor.getString(_cursorIndexOfAppLink));
                // id isn't a constructor argument, so it is set after the row's image and link
                // have been read.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
