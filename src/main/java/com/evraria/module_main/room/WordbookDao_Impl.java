/*
 * Reads and writes rows of table_wordbook (imageRid, name, id) for WordbookDao callers. The
 * constructor compiles three SQL statements once. insert, delete and update each take their
 * statement from its holder, bind their arguments in the order of the SQL's placeholders rather
 * than the order of the parameters, and pass it to execute, which commits it in its own
 * transaction and returns it. Each select binds a pooled RoomSQLiteQuery and hands it to select,
 * whose Flow runs that same query on every change to the table and maps each row to a WordBook.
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

/**
 * Data access for table_wordbook. Each write uses one shared compiled statement in its own transaction; each select
 * returns a Flow that queries again whenever table_wordbook changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordbookDao_Impl implements WordbookDao {
  private final RoomDatabase __db;

  // Because the SQL is insert or replace, a row whose id already exists is replaced rather than
  // duplicated.
  private final SharedSQLiteStatement __insertionAdapterOfWordBook;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public WordbookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns the id -1 into NULL, for which the table gives a new id.
    this.__insertionAdapterOfWordBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "insert or replace into table_wordbook(id,imageRid,name) values(nullif(?,-1),?,?)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from table_wordbook where id = ?";
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update table_wordbook set imageRid = ?, name = ? where id = ?";
      }
    };
  }

  @Override
  public void insert(final int imageRid, final String name, final int id) {
    // Room fails here when the call comes from inside one of its suspending transactions.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __insertionAdapterOfWordBook.acquire();
    // Placeholder 1 is id, so insert(5, "Verbs", -1) binds -1, 5, "Verbs", and the table picks the
    // new id.
    _stmt.bindLong(1, id);
    _stmt.bindLong(2, imageRid);
    _stmt.bindString(3, name);
    execute(__insertionAdapterOfWordBook, _stmt);
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    execute(__preparedStmtOfDelete, _stmt);
  }

  @Override
  public void update(final int id, final int imageRid, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // The SQL names id last, in its where clause, so id is bound third although it is the method's
    // first parameter.
    _stmt.bindLong(1, imageRid);
    _stmt.bindString(2, name);
    _stmt.bindLong(3, id);
    execute(__preparedStmtOfUpdate, _stmt);
  }

  // Runs the bound statement in its own transaction and hands it back to its holder, even when it throws.
  private void execute(final SharedSQLiteStatement holder, final SupportSQLiteStatement _stmt) {
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      holder.release(_stmt);
    }
  }

  @Override
  public Flow<List<WordBook>> selectById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from table_wordbook where id = ?", 1);
    _statement.bindLong(1, id);
    return select(_statement);
  }

  @Override
  public Flow<List<WordBook>> selectByName(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from table_wordbook where name = ?", 1);
    _statement.bindString(1, name);
    return select(_statement);
  }

  @Override
  public Flow<List<WordBook>> selectAll() {
    return select(RoomSQLiteQuery.acquire("select * from table_wordbook", 0));
  }

  // The Flow runs the bound query again after every write to table_wordbook.
  private Flow<List<WordBook>> select(final RoomSQLiteQuery _statement) {
    // false runs the query outside a transaction; the table name array is what the invalidation
    // tracker watches to decide when to run call again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_wordbook"}, new Callable<List<WordBook>>() {
      @Override
      public List<WordBook> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so select * may return them in any order; a missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfImageRid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageRid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the row count; no matching rows give an empty list, never null.
          final List<WordBook> _result = new ArrayList<WordBook>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new WordBook(_cursor.getInt(_cursorIndexOfImageRid), _cursor.getString(_cursorIndexOfName),
                _cursor.getInt(_cursorIndexOfId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when the Callable is collected, because every
      // rerun of call binds nothing new and needs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // There are no type converters, since every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
