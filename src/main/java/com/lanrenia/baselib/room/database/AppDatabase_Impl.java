/*
 * Implements the Room database for one table, played_finger_msg, at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper built by the
 * configured factory. The delegate creates and drops the table, checks the on-disk schema against
 * the expected column set, and forwards create, open and destructive-migration events to
 * registered callbacks. The invalidation tracker watches only that table. clearAllTables empties
 * it inside a transaction. The single DAO is built lazily on first request and then shared.
 */
package com.lanrenia.baselib.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanrenia.baselib.room.dao.PlayedFingerMsgDao;
import com.lanrenia.baselib.room.dao.PlayedFingerMsgDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the lazily created DAO; volatile so the unsynchronized null check in playedFingerMsgDao
  // never sees a partly constructed object published by another thread.
  private volatile PlayedFingerMsgDao _playedFingerMsgDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the first hash passed after the delegate is the same
    // value written into room_master_table below, so a database freshly made by createAllTables
    // passes the stored identity check on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `played_finger_msg` (`uniquePlayId` TEXT NOT NULL, `msgId` TEXT NOT NULL, `isPlayed` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`uniquePlayId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row for that id, so re-running
        // table creation overwrites the stored hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a0b2140ace2dd17fe96667a3222936b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `played_finger_msg`");
        // mCallbacks stays null when no callbacks were registered; otherwise each one is told that
        // the table was dropped, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference and invalidation tracker are set up before user callbacks run, so
        // a callback that queries or observes inside onOpen sees a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected layout: four NOT NULL columns, with primary-key position 1 only on
        // uniquePlayId and 0 on the rest, and no foreign keys or indices. It is compared with what
        // TableInfo.read finds on disk; any difference returns an invalid result whose message
        // prints both layouts.
        final HashMap<String, TableInfo.Column> _columnsPlayedFingerMsg = new HashMap<String, TableInfo.Column>(4);
        _columnsPlayedFingerMsg.put("uniquePlayId", new TableInfo.Column("uniquePlayId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayedFingerMsg.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayedFingerMsg.put("isPlayed", new TableInfo.Column("isPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayedFingerMsg.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayedFingerMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayedFingerMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayedFingerMsg = new TableInfo("played_finger_msg", _columnsPlayedFingerMsg, _foreignKeysPlayedFingerMsg, _indicesPlayedFingerMsg);
        final TableInfo _existingPlayedFingerMsg = TableInfo.read(db, "played_finger_msg");
        if (!_infoPlayedFingerMsg.equals(_existingPlayedFingerMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "played_finger_msg(com.lanrenia.baselib.room.entity.PlayedFingerMsg).\n"
                  + " Expected:\n" + _infoPlayedFingerMsg + "\n"
                  + " Found:\n" + _existingPlayedFingerMsg);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5a0b2140ace2dd17fe96667a3222936b", "dcc85a6095c469fde9bda3688c05e0d2");
    // Only the context, file name and callback are passed on; the factory from the configuration
    // decides which SQLite helper implementation backs the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table and view maps mean a change to played_finger_msg is the only thing that
    // invalidates observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "played_finger_msg");
  }

  @Override
  public void clearAllTables() {
    // Deletion runs in a transaction and is committed only if the DELETE succeeds. The finally
    // block always ends the transaction, forces a full WAL checkpoint (closing the returned cursor
    // at once), and runs VACUUM only when no outer transaction is still open, since SQLite cannot
    // vacuum inside one.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `played_finger_msg`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converter classes this DAO implementation reports, keyed by the DAO interface.
    _typeConvertersMap.put(PlayedFingerMsgDao.class, PlayedFingerMsgDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so both lists are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public PlayedFingerMsgDao playedFingerMsgDao() {
    // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
    // second check inside the lock stops two threads that both saw null from each building one.
    if (_playedFingerMsgDao != null) {
      return _playedFingerMsgDao;
    } else {
      synchronized(this) {
        if(_playedFingerMsgDao == null) {
          _playedFingerMsgDao = new PlayedFingerMsgDao_Impl(this);
        }
        return _playedFingerMsgDao;
      }
    }
  }
}
