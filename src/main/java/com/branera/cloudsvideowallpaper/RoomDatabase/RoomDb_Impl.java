package com.branera.cloudsvideowallpaper.RoomDatabase;

import android.content.Context;

import dao.CrossPromotionDao;
import dao.CrossPromotionDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import y0.i_2;
import y0.o;
import y0.t_2;

public final class RoomDb_Impl extends RoomDb {
    /**
     * Volatile so the unlocked read in crossPromotionDao sees a fully built DAO set by another
     * thread.
     */
    public volatile CrossPromotionDaoImpl crossPromotionDaoImpl;

    public final b1.c_2 e(i_2 configuration) {
        t_2 _openCallback = new t_2(configuration, new t_2.a_2(1) {
            public final void a(b1.b_2 _db) {
                c1.a_2 _database = (c1.a_2) _db;
                // These columns must match those checked in g(). Changing one without the other
                // makes the check fail.
                _database.h("CREATE TABLE IF NOT EXISTS `table_crossPromotion` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thumbnail_image` INTEGER NOT NULL, `app_link` TEXT)");
                _database.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed to t_2 below. Both must change together with
                // the schema.
                _database.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ec6c018272bcf9ef84ed87caaa21bb3')");
            }

            public final void d(b1.b_2 _db) {
                // Stored before j and the callbacks in g run, so they see this database.
                RoomDb_Impl.this.a = _db;
                RoomDb_Impl.this.j(_db);
                if (RoomDb_Impl.this.g != null) {
                    int i = 0;
                    int _size = RoomDb_Impl.this.g.size();
                    while (i < _size) {
                        RoomDb_Impl.this.g.get(i).a(_db);
                        i++;
                    }
                }
            }

            public final void f(b1.b_2 _db) {
                a1.c_2.a(_db);
            }

            public final t_2.b_2 g(b1.b_2 _db) {
                HashSet<a1.d_2.b_2> _foreignKeys;
                HashSet<a1.d_2.d_3> _indices;
                // Sized for the three columns below.
                HashMap<String, a1.d_2.a_2> _columns = new HashMap<>(3);
                // ID is the only primary-key column (position 1). thumbnail_image is NOT NULL and
                // app_link may be null.
                _columns.put("ID", new a1.d_2.a_2("ID", "INTEGER", true, 1, null, 1));
                _columns.put("thumbnail_image", new a1.d_2.a_2("thumbnail_image", "INTEGER", true, 0, null, 1));
                _columns.put("app_link", new a1.d_2.a_2("app_link", "TEXT", false, 0, null, 1));
                _foreignKeys = new HashSet<>(0);
                _indices = new HashSet<>(0);
                a1.d_2 _infoModel = new a1.d_2("table_crossPromotion", _columns, _foreignKeys, _indices);
                a1.d_2 _existingModal = a1.d_2.a(_db, "table_crossPromotion");
                // Any difference in columns, keys or indices returns false, with both descriptions
                // in the message.
                if (_infoModel.equals(_existingModal)) {
                    return new t_2.b_2(true, null);
                }
                return new t_2.b_2(false, "table_crossPromotion(com.branera.cloudsvideowallpaper.RoomDatabase.EntityModel.CrossPromotionModal).\n Expected:\n" + _infoModel + "\n" + " Found:\n" + _existingModal);
            }

            public final void e() {

            }

            public final void b(b1.b_2 _db) {
                ((c1.a_2) _db).h("DROP TABLE IF EXISTS `table_crossPromotion`");
                if (RoomDb_Impl.this.g != null) {
                    int i = 0;
                    int _size = RoomDb_Impl.this.g.size();
                    while (i < _size) {
                        RoomDb_Impl.this.g.get(i);
                        i++;
                    }
                }
            }

            public final void c() {
                if (RoomDb_Impl.this.g != null) {
                    int i = 0;
                    int _size = RoomDb_Impl.this.g.size();
                    while (i < _size) {
                        RoomDb_Impl.this.g.get(i);
                        i++;
                    }
                }
            }
        }, "0ec6c018272bcf9ef84ed87caaa21bb3", "b7b82e4938e1080e40f33887e7e80e08");
        Context context = configuration.b;
        String str = configuration.c;
        // A null context is rejected with IllegalArgumentException.
        if (context != null) {
            return configuration.a.a(new b1.c_2.b_2(context, str, _openCallback, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    public final Map<Class<?>, List<Class<?>>> f() {
        HashMap _typeConvertersMap = new HashMap();
        // The DAO has no type converters, so its list is empty.
        _typeConvertersMap.put(CrossPromotionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    public final o d() {
        // Only table_crossPromotion is tracked, with both maps empty.
        return new o(this, new HashMap(0), new HashMap(0), "table_crossPromotion");
    }

    public final CrossPromotionDao crossPromotionDao() {
        // Fast path without the lock once built. The second check inside the lock keeps two
        // threads from each creating one.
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
