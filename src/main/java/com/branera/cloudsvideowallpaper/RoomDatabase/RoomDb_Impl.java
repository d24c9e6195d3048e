/*
 * Room implementation of RoomDb for a schema with the single table table_crossPromotion.
 * createOpenHelper builds a delegate that creates, validates and drops that table and records the
 * schema hash, then hands it to the configured SQLite open helper factory. The DAO is created
 * lazily once per database, and clearAllTables empties the table and compacts the file.
 */
package com.branera.cloudsvideowallpaper.RoomDatabase;

import android.content.Context;

import dao.CrossPromotionDao;
import dao.CrossPromotionDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RoomDb_Impl extends RoomDb {
    /**
     * Written once under the lock in crossPromotionDao; volatile lets other threads see the
     * finished object without taking the lock.
     */
    public volatile CrossPromotionDaoImpl crossPromotionDaoImpl;

    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The first hash after the delegate is compared with the one stored in
        // room_master_table to detect a changed schema; the second is Room's legacy identity hash.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // These columns must match those checked in onValidateSchema(). Changing one without
                // the other makes the check fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_crossPromotion` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thumbnail_image` INTEGER NOT NULL, `app_link` TEXT)");
                // INSERT OR REPLACE keeps a single row under this id, so creating the tables again
                // updates the row rather than duplicating it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed to RoomOpenHelper below. Both must change
                // together with the schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ec6c018272bcf9ef84ed87caaa21bb3')");
            }

            public final void onOpen(SupportSQLiteDatabase _db) {
                // Stored before internalInitInvalidationTracker and mCallbacks run, so they see this
                // database.
                RoomDb_Impl.this.mDatabase = _db;
                // Lets Room start tracking table changes on this connection before any registered
                // callback runs.
                RoomDb_Impl.this.internalInitInvalidationTracker(_db);
                if (RoomDb_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int _size = RoomDb_Impl.this.mCallbacks.size();
                    while (i < _size) {
                        RoomDb_Impl.this.mCallbacks.get(i).onOpen(_db);
                        i++;
                    }
                }
            }

            // Drops Room's full-text-search sync triggers before migrating; this schema has no FTS
            // tables.
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashSet<TableInfo.ForeignKey> _foreignKeys;
                HashSet<TableInfo.Index> _indices;
                // Column arguments are name, type, not-null, primary-key position (0 when not part
                // of the key), default value and origin; ID is key column 1 and app_link may be
                // null.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(3);
                _columns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
                _columns.put("thumbnail_image", new TableInfo.Column("thumbnail_image", "INTEGER", true, 0, null, 1));
                _columns.put("app_link", new TableInfo.Column("app_link", "TEXT", false, 0, null, 1));
                _foreignKeys = new HashSet<>(0);
                _indices = new HashSet<>(0);
                TableInfo _infoModel = new TableInfo("table_crossPromotion", _columns, _foreignKeys, _indices);
                // Reads the live table's structure from the database and compares it field by
                // field with the expected model.
                TableInfo _existingModal = TableInfo.read(_db, "table_crossPromotion");
                if (_infoModel.equals(_existingModal)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A false result makes Room throw with this message, which shows the expected and
                // the found table structures.
                return new RoomOpenHelper.ValidationResult(false, "table_crossPromotion(com.branera.cloudsvideowallpaper.RoomDatabase.EntityModel.CrossPromotionModal).\n Expected:\n" + _infoModel + "\n" + " Found:\n" + _existingModal);
            }

            public final void onPostMigrate(SupportSQLiteDatabase _db) {

            }

            // Called when Room recreates the schema, as under the fallbackToDestructiveMigration
            // set in RoomDb.
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `table_crossPromotion`");
                if (RoomDb_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int _size = RoomDb_Impl.this.mCallbacks.size();
                    while (i < _size) {
                        RoomDb_Impl.this.mCallbacks.get(i);
                        i++;
                    }
                }
            }

            public final void onCreate(SupportSQLiteDatabase _db) {
                if (RoomDb_Impl.this.mCallbacks != null) {
                    int i = 0;
                    int _size = RoomDb_Impl.this.mCallbacks.size();
                    while (i < _size) {
                        RoomDb_Impl.this.mCallbacks.get(i);
                        i++;
                    }
                }
            }
        }, "0ec6c018272bcf9ef84ed87caaa21bb3", "b7b82e4938e1080e40f33887e7e80e08");
        Context context = configuration.context;
        String str = configuration.name;
        if (context != null) {
            // The database file name comes from the configuration, and the callback is the
            // delegate built above.
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * The DAO needs no type converters, so its list is empty.
     */
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(CrossPromotionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or view mappings; only table_crossPromotion is watched for
        // invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "table_crossPromotion");
    }

    public final void clearAllTables() {
        // Throws if called on the main thread, even though RoomDb allows main-thread queries
        // elsewhere.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `table_crossPromotion`");
            setTransactionSuccessful();
        } finally {
            // In finally, so the transaction is closed even when the delete throws.
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was made
            // inside an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked: the unlocked read covers the common case, and the second check under the
     * lock keeps two threads from creating separate DAOs.
     */
    public final CrossPromotionDao crossPromotionDao() {
        if (this.crossPromotionDaoImpl != null) {
            return this.crossPromotionDaoImpl;
        }
        synchronized (this) {
            if (this.crossPromotionDaoImpl == null) {
                this.crossPromotionDaoImpl = new CrossPromotionDaoImpl(this);
            }
            return this.crossPromotionDaoImpl;
        }
    }
}
