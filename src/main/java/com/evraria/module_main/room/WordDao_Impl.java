/*
 * Stores and queries rows of table_word through Room, where each row holds an id, an integer
 * wordBookId that groups rows into books, two text columns (content_en, content_zh) and an integer
 * isCollected. Writes are synchronous: each one acquires a reusable compiled statement, binds its
 * arguments in placeholder order and runs it in its own transaction before releasing the
 * statement. Reads return Flows that re-query table_word and emit a new list of Word whenever the
 * table changes, so any write here refreshes selectCollected, selectByWordBookId and selectAll.
 * Single rows are addressed by id and whole books by wordBookId.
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
public final class WordDao_Impl implements WordDao {
  // Database shared by every statement and query below.
  private final RoomDatabase __db;

  // Each statement is compiled on first acquire and reused while it is free, so every acquire
  // below is matched by a release in a finally block.
  private final SharedSQLiteStatement __insertionAdapterOfWord;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByWordbookId;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWordbookId;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is not in the column list, so the table definition supplies it. isCollected is stored
        // exactly as passed and is not limited to 0 or 1 here, while selectCollected returns only
        // rows where it equals 1.
        return "insert into table_word(wordBookId,content_en,content_zh,isCollected) values(?,?,?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from table_word where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWordbookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from table_word where wordBookId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update table_word set wordBookId = ?, content_en = ?, content_zh = ?, isCollected = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWordbookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update table_word set wordBookId = ? where wordBookId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final int wordBookId, final String content_en, final String content_zh,
      final int isCollected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __insertionAdapterOfWord.acquire();
    int _argIndex = 1;
    // int arguments are bound with bindLong, which widens them without loss; only the two text
    // columns can ever be bound as NULL.
    _stmt.bindLong(_argIndex, wordBookId);
    _argIndex = 2;
    if (content_en == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_en);
    }
    _argIndex = 3;
    if (content_zh == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_zh);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, isCollected);
    // The transaction is marked successful only after executeInsert returns, so a failure rolls
    // back, and the outer finally releases the statement in every case.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __insertionAdapterOfWord.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Deletes the rows whose id equals the argument; an unknown id changes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByWordbookId(final int wordBookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWordbookId.acquire();
    int _argIndex = 1;
    // Removes every row with this wordBookId in one statement; rows of other books are untouched.
    _stmt.bindLong(_argIndex, wordBookId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByWordbookId.release(_stmt);
    }
  }

  @Override
  public void update(final int id, final int wordBookId, final String content_en,
      final String content_zh, final int isCollected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Binding follows the SQL placeholders, with id last: update(5, 2, "a", "b", 1) binds 2, "a",
    // "b", 1, 5 and rewrites all four columns of the row with id 5. No column is left unchanged,
    // so callers must pass the current value of any field that should stay the same.
    _stmt.bindLong(_argIndex, wordBookId);
    _argIndex = 2;
    if (content_en == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_en);
    }
    _argIndex = 3;
    if (content_zh == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_zh);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, isCollected);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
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
  public void updateWordbookId(final int oldid, final int newid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWordbookId.acquire();
    int _argIndex = 1;
    // newid is bound first because the SET placeholder comes before the WHERE one:
    // updateWordbookId(3, 7) runs "set wordBookId = 7 where wordBookId = 3", which moves every row
    // of book 3 into book 7 alongside any rows already there. Equal ids change nothing.
    _stmt.bindLong(_argIndex, newid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWordbookId.release(_stmt);
    }
  }

  @Override
  public Flow<List<Word>> selectCollected() {
    // The 1 is written into the SQL, so the query takes zero arguments, and rows with isCollected
    // 0 or any other value are left out.
    final String _sql = "select * from table_word where isCollected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs on any change to table_word, including changes to rows that are not
    // collected, so collectors may receive a list equal to the previous one.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_word"}, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the query if any of the five columns is missing from the
          // result.
          final int _cursorIndexOfWordBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBookId");
          final int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_en");
          final int _cursorIndexOfContentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "content_zh");
          final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpWordBookId;
            // wordBookId, isCollected and id are read as ints with no null check; only the text
            // columns map SQL NULL to null.
            _tmpWordBookId = _cursor.getInt(_cursorIndexOfWordBookId);
            final String _tmpContent_en;
            if (_cursor.isNull(_cursorIndexOfContentEn)) {
              _tmpContent_en = null;
            } else {
              _tmpContent_en = _cursor.getString(_cursorIndexOfContentEn);
            }
            final String _tmpContent_zh;
            if (_cursor.isNull(_cursorIndexOfContentZh)) {
              _tmpContent_zh = null;
            } else {
              _tmpContent_zh = _cursor.getString(_cursorIndexOfContentZh);
            }
            final int _tmpIsCollected;
            _tmpIsCollected = _cursor.getInt(_cursorIndexOfIsCollected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor arguments go in the order wordBookId, content_en, content_zh,
            // isCollected, id.
            _item = new Word(_tmpWordBookId,_tmpContent_en,_tmpContent_zh,_tmpIsCollected,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, because every
      // emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Word>> selectByWordBookId(final int wordBookId) {
    final String _sql = "select * from table_word where wordBookId = ?";
    // The book id is bound once, when the method is called, and every later emission reuses it;
    // watching a different book needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wordBookId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_word"}, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBookId");
          final int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_en");
          final int _cursorIndexOfContentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "content_zh");
          final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized with the row count; a book with no rows emits an empty list.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpWordBookId;
            _tmpWordBookId = _cursor.getInt(_cursorIndexOfWordBookId);
            final String _tmpContent_en;
            if (_cursor.isNull(_cursorIndexOfContentEn)) {
              _tmpContent_en = null;
            } else {
              _tmpContent_en = _cursor.getString(_cursorIndexOfContentEn);
            }
            final String _tmpContent_zh;
            if (_cursor.isNull(_cursorIndexOfContentZh)) {
              _tmpContent_zh = null;
            } else {
              _tmpContent_zh = _cursor.getString(_cursorIndexOfContentZh);
            }
            final int _tmpIsCollected;
            _tmpIsCollected = _cursor.getInt(_cursorIndexOfIsCollected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Word(_tmpWordBookId,_tmpContent_en,_tmpContent_zh,_tmpIsCollected,_tmpId);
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
  public Flow<List<Word>> selectAll() {
    final String _sql = "select * from table_word";
    // With zero arguments nothing is bound, and every row of table_word is emitted after each
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_word"}, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWordBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBookId");
          final int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_en");
          final int _cursorIndexOfContentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "content_zh");
          final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final int _tmpWordBookId;
            _tmpWordBookId = _cursor.getInt(_cursorIndexOfWordBookId);
            final String _tmpContent_en;
            if (_cursor.isNull(_cursorIndexOfContentEn)) {
              _tmpContent_en = null;
            } else {
              _tmpContent_en = _cursor.getString(_cursorIndexOfContentEn);
            }
            final String _tmpContent_zh;
            if (_cursor.isNull(_cursorIndexOfContentZh)) {
              _tmpContent_zh = null;
            } else {
              _tmpContent_zh = _cursor.getString(_cursorIndexOfContentZh);
            }
            final int _tmpIsCollected;
            _tmpIsCollected = _cursor.getInt(_cursorIndexOfIsCollected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Word(_tmpWordBookId,_tmpContent_en,_tmpContent_zh,_tmpIsCollected,_tmpId);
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

  // Returns an empty list because every column maps directly to int or String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
