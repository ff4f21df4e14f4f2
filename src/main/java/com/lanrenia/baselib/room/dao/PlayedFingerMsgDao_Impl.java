/*
 * Room DAO over the played_finger_msg table, which records which messages have been played. It
 * inserts or replaces a row, deletes rows older than a given time, changes a row's msgId, and
 * tests existence by msgId or by uniquePlayId. Each write runs through CoroutinesRoom.execute as a
 * transactional call and wraps its statement in beginTransaction, setTransactionSuccessful and
 * endTransaction. Each read binds a pooled RoomSQLiteQuery, runs it with a cancellation signal and
 * releases the cursor and query in finally.
 */
package com.lanrenia.baselib.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrenia.baselib.room.entity.PlayedFingerMsg;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** What room-compiler 2.6.1 generates for PlayedFingerMsgDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayedFingerMsgDao_Impl implements PlayedFingerMsgDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a new row that clashes on a unique or primary key replaces the old row
  // instead of failing.
  private final EntityInsertionAdapter<PlayedFingerMsg> __insertionAdapterOfPlayedFingerMsg;

  // Shared statements are compiled once and reused. Each acquire must be paired with a release, as
  // the methods below do in finally.
  private final SharedSQLiteStatement __preparedStmtOfClearExpiredMsg;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgId;

  public PlayedFingerMsgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayedFingerMsg = new EntityInsertionAdapter<PlayedFingerMsg>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `played_finger_msg` (`uniquePlayId`,`msgId`,`isPlayed`,`createTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PlayedFingerMsg entity) {
        // Bind indices are 1-based and follow the column list in createQuery.
        statement.bindString(1, entity.getUniquePlayId());
        statement.bindString(2, entity.getMsgId());
        // SQLite has no boolean type, so isPlayed is stored as 1 or 0.
        final int _tmp = entity.isPlayed() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getCreateTime());
      }
    };
    this.__preparedStmtOfClearExpiredMsg = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM played_finger_msg WHERE createTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE played_finger_msg SET msgId = ? WHERE uniquePlayId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPlayedMsg(final PlayedFingerMsg playedFingerMsg, final Continuation<? super Unit> $completion) {
    // true marks a transactional call, so Room runs the callable on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayedFingerMsg.insert(playedFingerMsg);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearExpiredMsg(final long expireTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpiredMsg.acquire();
        _stmt.bindLong(1, expireTime);
        try {
          __db.beginTransaction();
          try {
            // The comparison is strict less-than: with expireTime 1000, a row with createTime 999
            // is deleted and one with 1000 stays.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement to the pool even when the transaction fails.
          __preparedStmtOfClearExpiredMsg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMsgId(final String uniquePlayId, final String newMsgId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgId.acquire();
        // Index 1 is the new msgId in SET and index 2 is the key in WHERE; swapping them would
        // match the wrong rows. If no row matches, nothing changes.
        _stmt.bindString(1, newMsgId);
        _stmt.bindString(2, uniquePlayId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMsgId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object isMsgPlayed(final String msgId, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM played_finger_msg WHERE msgId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, msgId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read, not a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // SELECT EXISTS always yields one row holding 0 or 1, so this reads true for 1; the else
          // branch covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object, which must not be used after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isMsgPlayedByUniqueId(final String uniquePlayId, final Continuation<? super Boolean> $completion) {
    // Same as isMsgPlayed, but keyed by uniquePlayId.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM played_finger_msg WHERE uniquePlayId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uniquePlayId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO uses no type converters.
    return Collections.emptyList();
  }
}
