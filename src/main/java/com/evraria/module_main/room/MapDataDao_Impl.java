/*
 * Stores and queries rows of table_mapdata through Room, where each row holds three text columns
 * (mapValue, mapKey, mapNote) and an integer id. Writes run synchronously: each one acquires a
 * reusable compiled statement, binds its arguments, runs it inside its own transaction and then
 * releases the statement. Reads return a Flow that re-runs its query and emits a new list of
 * MapData whenever table_mapdata changes. Any insert, delete or update here therefore reaches
 * every collector of selectByValue, selectByNote and selectAll. Rows are matched by mapValue or
 * mapNote and never by id.
 */
package com.evraria.module_main.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapDataDao_Impl implements MapDataDao {
  // Database shared by every statement and query below; writes and Flow invalidation both go
  // through it.
  private final RoomDatabase __db;

  // A SharedSQLiteStatement compiles its SQL on first acquire and hands the same statement back
  // while it is not in use, so each acquire must be paired with a release in a finally block, as
  // every write method does.
  private final SharedSQLiteStatement __insertionAdapterOfMapData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByValue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Only the SQL text is set up here; no statement is compiled until a method first acquires one.
  public MapDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id column is left out of the column list, so a new row's id comes from the table
        // definition and not from the caller.
        return "insert into table_mapdata(mapValue,mapKey,mapNote) values(?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteByValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from table_mapdata where mapValue = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from table_mapdata where mapNote = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from table_mapdata";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update table_mapdata set mapKey = ?,mapNote = ? where mapValue = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final String mapValue, final String mapKey, final String mapNote) {
    // Room rejects this blocking call when it is made from inside a suspending transaction's
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __insertionAdapterOfMapData.acquire();
    int _argIndex = 1;
    // Each argument binds SQL NULL when the caller passes null, so nulls are stored rather than
    // rejected; the three values fill the placeholders in the order they are declared.
    if (mapValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapValue);
    }
    _argIndex = 2;
    if (mapKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapKey);
    }
    _argIndex = 3;
    if (mapNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapNote);
    }
    // setTransactionSuccessful runs only after the insert completes, so an exception makes
    // endTransaction roll back; the outer finally returns the statement even if beginTransaction
    // itself fails.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __insertionAdapterOfMapData.release(_stmt);
    }
  }

  @Override
  public void deleteByValue(final String mapValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByValue.acquire();
    int _argIndex = 1;
    // A null argument makes the condition mapValue = NULL, which SQL never treats as true, so
    // deleteByValue(null) removes nothing; any other value removes every row holding it,
    // duplicates included.
    if (mapValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapValue);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so deleting a value that is not present is a silent
        // no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByValue.release(_stmt);
    }
  }

  @Override
  public void deleteByNote(final String mapNote) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNote.acquire();
    int _argIndex = 1;
    // The same NULL rule applies: deleteByNote(null) matches no rows, while a note shared by
    // several rows deletes all of them.
    if (mapNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapNote);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByNote.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind; the statement clears every row of table_mapdata and, like the
    // other writes, invalidates the Flows below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(final String mapValue, final String mapKey, final String mapNote) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Binding follows the SQL placeholders, not the parameter list: update("v", "k", "n") binds
    // "k" to 1, "n" to 2 and "v" to 3, setting mapKey = "k" and mapNote = "n" on every row whose
    // mapValue is "v". A null mapValue matches no row, and no row is inserted when nothing
    // matches.
    if (mapKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapKey);
    }
    _argIndex = 2;
    if (mapNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapNote);
    }
    _argIndex = 3;
    if (mapValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mapValue);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Flow<List<MapData>> selectByValue(final String mapValue) {
    // The query is acquired and bound once, when the method is called, and the same bound
    // statement is re-run on every emission of the returned Flow.
    final String _sql = "select * from table_mapdata where mapValue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mapValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mapValue);
    }
    // createFlow runs the Callable for the first emission and again whenever table_mapdata is
    // invalidated; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_mapdata"}, new Callable<List<MapData>>() {
      @Override
      public List<MapData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the query if any of the four columns is missing from the
          // result, rather than reading a wrong index.
          final int _cursorIndexOfMapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mapValue");
          final int _cursorIndexOfMapKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mapKey");
          final int _cursorIndexOfMapNote = CursorUtil.getColumnIndexOrThrow(_cursor, "mapNote");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized with the row count; an empty result gives an empty list, not
          // null.
          final List<MapData> _result = new ArrayList<MapData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapData _item;
            final String _tmpMapValue;
            // SQL NULL in a text column becomes a null field.
            if (_cursor.isNull(_cursorIndexOfMapValue)) {
              _tmpMapValue = null;
            } else {
              _tmpMapValue = _cursor.getString(_cursorIndexOfMapValue);
            }
            final String _tmpMapKey;
            if (_cursor.isNull(_cursorIndexOfMapKey)) {
              _tmpMapKey = null;
            } else {
              _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
            }
            final String _tmpMapNote;
            if (_cursor.isNull(_cursorIndexOfMapNote)) {
              _tmpMapNote = null;
            } else {
              _tmpMapNote = _cursor.getString(_cursorIndexOfMapNote);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor arguments go in the order value, key, note, id.
            _item = new MapData(_tmpMapValue,_tmpMapKey,_tmpMapNote,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when the Callable is garbage-collected, not after each
      // run, because later emissions still need the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MapData>> selectByNote(final String mapNote) {
    // Uses the same read path as selectByValue but filters on mapNote; selectByNote(null) emits
    // empty lists because NULL equals nothing.
    final String _sql = "select * from table_mapdata where mapNote = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mapNote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mapNote);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_mapdata"}, new Callable<List<MapData>>() {
      @Override
      public List<MapData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mapValue");
          final int _cursorIndexOfMapKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mapKey");
          final int _cursorIndexOfMapNote = CursorUtil.getColumnIndexOrThrow(_cursor, "mapNote");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MapData> _result = new ArrayList<MapData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapData _item;
            final String _tmpMapValue;
            if (_cursor.isNull(_cursorIndexOfMapValue)) {
              _tmpMapValue = null;
            } else {
              _tmpMapValue = _cursor.getString(_cursorIndexOfMapValue);
            }
            final String _tmpMapKey;
            if (_cursor.isNull(_cursorIndexOfMapKey)) {
              _tmpMapKey = null;
            } else {
              _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
            }
            final String _tmpMapNote;
            if (_cursor.isNull(_cursorIndexOfMapNote)) {
              _tmpMapNote = null;
            } else {
              _tmpMapNote = _cursor.getString(_cursorIndexOfMapNote);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new MapData(_tmpMapValue,_tmpMapKey,_tmpMapNote,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MapData>> selectAll() {
    final String _sql = "select * from table_mapdata";
    // With zero arguments nothing is bound, and every row of table_mapdata is emitted on each
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_mapdata"}, new Callable<List<MapData>>() {
      @Override
      public List<MapData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mapValue");
          final int _cursorIndexOfMapKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mapKey");
          final int _cursorIndexOfMapNote = CursorUtil.getColumnIndexOrThrow(_cursor, "mapNote");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MapData> _result = new ArrayList<MapData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MapData _item;
            final String _tmpMapValue;
            if (_cursor.isNull(_cursorIndexOfMapValue)) {
              _tmpMapValue = null;
            } else {
              _tmpMapValue = _cursor.getString(_cursorIndexOfMapValue);
            }
            final String _tmpMapKey;
            if (_cursor.isNull(_cursorIndexOfMapKey)) {
              _tmpMapKey = null;
            } else {
              _tmpMapKey = _cursor.getString(_cursorIndexOfMapKey);
            }
            final String _tmpMapNote;
            if (_cursor.isNull(_cursorIndexOfMapNote)) {
              _tmpMapNote = null;
            } else {
              _tmpMapNote = _cursor.getString(_cursorIndexOfMapNote);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new MapData(_tmpMapValue,_tmpMapKey,_tmpMapNote,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to String or int, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
