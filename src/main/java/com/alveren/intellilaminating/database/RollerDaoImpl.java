/*
 * Implements RollerDao over the Room database passed to the constructor, with the SQL written out
 * for rollerNameTable and rollerDetailsTable. Inserts go through EntityInsertionAdapter objects,
 * and the fixed updates and deletes go through SharedSQLiteStatement objects, all built once in
 * the constructor and reused on every call. The int lookups query, read one value and close their
 * cursor at once. The LiveData getters wrap their bound query in a ComputableLiveData that builds
 * a fresh result from a new cursor whenever it is invalidated. deleteRollerNames instead builds
 * its SQL on each call, because the number of ids varies.
 */
package com.alveren.intellilaminating.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.lifecycle.LiveData;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each write runs between beginTransaction() and endTransaction(), and setTransactionSuccessful() is
 * reached only when the statement returned without throwing. Each LiveData query reruns when the one table it watches changes.
 */
public class RollerDaoImpl implements RollerDao {
  /**
   * Every adapter and statement below is tied to this database, and each method's transaction and
   * query run on it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RollerName> rollerNameInsertionAdapter;

  private final EntityInsertionAdapter<RollerDetails> rollerDetailsInsertionAdapter;

  /**
   * Deletes one detail row by id; it is acquired and released around each deleteRollerDetails
   * call.
   */
  private final SharedSQLiteStatement deleteRollerDetailsStatement;

  /**
   * Rewrites the three hardness values and the date of one detail row chosen by id; the row's
   * rollerName is left as it was.
   */
  private final SharedSQLiteStatement updateRollerDetailsStatement;

  /**
   * Changes the name and hardness limits of the roller with the given id and leaves daysLeft
   * alone. A new name reaches that roller's detail rows through the ON UPDATE CASCADE foreign key.
   */
  private final SharedSQLiteStatement updateRollerNameStatement;

  /**
   * Matches by exact rollerName rather than by id; the unique index on rollerName keeps a non-null
   * name to at most one row.
   */
  private final SharedSQLiteStatement updateDaysLeftStatement;

  /**
   * Only creates the adapters and statement holders, each tied to database; nothing is queried
   * here.
   */
  public RollerDaoImpl(RoomDatabase database) {
    this.database = database;
    this.rollerNameInsertionAdapter = new EntityInsertionAdapter<RollerName>(database) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE together with the unique index on rollerName means a second roller with
        // an existing name is skipped instead of raising an error. nullif(?, 0) turns an id of 0
        // into NULL, so a new RollerName, whose id stays 0 until setId, gets the next
        // AUTOINCREMENT key; a nonzero id is written as given.
        return "INSERT OR IGNORE INTO `rollerNameTable`(`id`,`rollerName`,`hardness`,`maxHardness`,`daysLeft`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RollerName value) {
        // Positions follow the column list in the query: 1 id, 2 rollerName, 3 hardness, 4
        // maxHardness, 5 daysLeft. Each null string is bound as SQL NULL explicitly, so a missing
        // hardness stays NULL in the row.
        stmt.bindLong(1, value.getId());
        if (value.getRollerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRollerName());
        }
        if (value.getHardness() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHardness());
        }
        if (value.getMaxHardness() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaxHardness());
        }
        if (value.getDaysLeft() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDaysLeft());
        }
      }
    };
    this.rollerDetailsInsertionAdapter = new EntityInsertionAdapter<RollerDetails>(database) {
      @Override
      public String createQuery() {
        // Uses the same nullif(?, 0) id handling as the roller name insert. rollerName is a
        // foreign key to rollerNameTable, so with foreign keys on, a detail row can only name an
        // existing roller or hold NULL.
        return "INSERT OR IGNORE INTO `rollerDetailsTable`(`id`,`rollerName`,`shoreHardnessA`,`shoreHardnessB`,`shoreHardnessC`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RollerDetails value) {
        // Bound in column order: 1 id, 2 rollerName, 3 to 5 the three shore hardness values, 6
        // date.
        stmt.bindLong(1, value.getId());
        if (value.getRollerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRollerName());
        }
        if (value.getShoreHardnessA() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShoreHardnessA());
        }
        if (value.getShoreHardnessB() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShoreHardnessB());
        }
        if (value.getShoreHardnessC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShoreHardnessC());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    this.deleteRollerDetailsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rollerDetailsTable WHERE id = ?";
        return _query;
      }
    };
    this.updateRollerDetailsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rollerDetailsTable SET shoreHardnessA = ?, shoreHardnessB = ?, shoreHardnessC = ?, date = ? WHERE id = ? ";
        return _query;
      }
    };
    this.updateRollerNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rollerNameTable SET rollerName = ?, hardness = ?, maxHardness = ? WHERE id = ? ";
        return _query;
      }
    };
    this.updateDaysLeftStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rollerNameTable SET daysLeft = ? WHERE rollerName =?";
        return _query;
      }
    };
  }

  @Override
  public int findDetailId(String date, String rollerName) {
    // IS instead of = lets a null date or name match rows where that column is NULL, since = NULL
    // is never true. There is no ORDER BY, so if one roller has several rows with the same date,
    // which id comes back is not fixed.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SElECT id from rollerDetailsTable WHERE date is ? and rollerName is ?", 2);
    if (date == null) {
      _sql.bindNull(1);
    } else {
      _sql.bindString(1, date);
    }
    if (rollerName == null) {
      _sql.bindNull(2);
    } else {
      _sql.bindString(2, rollerName);
    }
    final Cursor _cursor = database.query(_sql);
    try {
      final int _result;
      // With no matching row the result is 0. AUTOINCREMENT ids start at 1, so 0 never names a
      // real row; asking for a date on which the roller has no entry returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and _sql is handed back to the RoomSQLiteQuery pool even if reading
      // throws; _sql must not be used after release.
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public long insertRollerDetails(RollerDetails rollerDetails) {
    database.beginTransaction();
    try {
      // Returns the new row id. Foreign keys are on, so a rollerName missing from rollerNameTable
      // makes this throw, because OR IGNORE does not cover foreign key failures; the exception
      // skips setTransactionSuccessful and the transaction is rolled back.
      long _result = rollerDetailsInsertionAdapter.insertAndReturnId(rollerDetails);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertRollerName(RollerName rollerName) {
    database.beginTransaction();
    try {
      // Returns the new roller's row id. When the name already exists, the unique index makes the
      // insert be ignored and no row is added.
      long _result = rollerNameInsertionAdapter.insertAndReturnId(rollerName);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<RollerName>> getAllRollerNames() {
    // Sorted by rollerName with SQLite's default binary collation, so uppercase names come before
    // lowercase ones, e.g. 'Zeta' before 'alpha'.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * from rollerNameTable ORDER BY rollerName ASC", 0);
    // The observer is created once, on the first computation, and watches only rollerNameTable.
    // _sql stays bound for the object's whole life because every recomputation reruns it, so only
    // finalize calls _sql.release().
    return new android.arch.lifecycle.ComputableLiveData<List<RollerName>>() {
      private android.arch.persistence.room.InvalidationTracker.Observer observer;

      @Override
      protected List<RollerName> compute() {
        if (observer == null) {
          observer = new android.arch.persistence.room.InvalidationTracker.Observer("rollerNameTable") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        // Every computation runs the same bound query again, so the list reflects the table as it
        // was at the last invalidation.
        final Cursor _cursor = database.query(_sql);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRollerName = _cursor.getColumnIndexOrThrow("rollerName");
          final int _cursorIndexOfHardness = _cursor.getColumnIndexOrThrow("hardness");
          final int _cursorIndexOfMaxHardness = _cursor.getColumnIndexOrThrow("maxHardness");
          final int _cursorIndexOfDaysLeft = _cursor.getColumnIndexOrThrow("daysLeft");
          // Presized from the row count; an empty table gives an empty list, never null.
          final List<RollerName> _result = new ArrayList<RollerName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RollerName _item;
            final String _tmpRollerName;
            _tmpRollerName = _cursor.getString(_cursorIndexOfRollerName);
            // Only rollerName goes through the constructor; id and the other columns are copied in
            // with setters.
            _item = new RollerName(_tmpRollerName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHardness;
            _tmpHardness = _cursor.getString(_cursorIndexOfHardness);
            _item.setHardness(_tmpHardness);
            final String _tmpMaxHardness;
            _tmpMaxHardness = _cursor.getString(_cursorIndexOfMaxHardness);
            _item.setMaxHardness(_tmpMaxHardness);
            final String _tmpDaysLeft;
            _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
            _item.setDaysLeft(_tmpDaysLeft);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _sql.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RollerDetails> getRollerDetailsById(int id) {
    // The id is bound as an integer and holds no % or _, so LIKE matches only the row whose id has
    // the same text: 7 matches id 7 but not 17.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SElECT * from rollerDetailsTable WHERE id LIKE ?", 1);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, id);
    return new android.arch.lifecycle.ComputableLiveData<RollerDetails>() {
      private android.arch.persistence.room.InvalidationTracker.Observer observer;

      @Override
      protected RollerDetails compute() {
        if (observer == null) {
          // Watches the whole rollerDetailsTable, so a change to any detail row, not just this id,
          // recomputes the value.
          observer = new android.arch.persistence.room.InvalidationTracker.Observer("rollerDetailsTable") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_sql);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRollerName = _cursor.getColumnIndexOrThrow("rollerName");
          final int _cursorIndexOfShoreHardnessA = _cursor.getColumnIndexOrThrow("shoreHardnessA");
          final int _cursorIndexOfShoreHardnessB = _cursor.getColumnIndexOrThrow("shoreHardnessB");
          final int _cursorIndexOfShoreHardnessC = _cursor.getColumnIndexOrThrow("shoreHardnessC");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final RollerDetails _result;
          // Emits null when the row does not exist, for example after deleteRollerDetails removed
          // it; observers must handle that.
          if(_cursor.moveToFirst()) {
            final String _tmpRollerName;
            _tmpRollerName = _cursor.getString(_cursorIndexOfRollerName);
            final String _tmpShoreHardnessA;
            _tmpShoreHardnessA = _cursor.getString(_cursorIndexOfShoreHardnessA);
            final String _tmpShoreHardnessB;
            _tmpShoreHardnessB = _cursor.getString(_cursorIndexOfShoreHardnessB);
            final String _tmpShoreHardnessC;
            _tmpShoreHardnessC = _cursor.getString(_cursorIndexOfShoreHardnessC);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result = new RollerDetails(_tmpRollerName,_tmpShoreHardnessA,_tmpShoreHardnessB,_tmpShoreHardnessC,_tmpDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _sql.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<RollerName> getRollerNameByName(String rollerName) {
    // LIKE ignores case for ASCII letters and treats % and _ in the argument as wildcards, so
    // 'roller a' also finds 'Roller A'. If several rows match, only the first one read is
    // returned. A null argument makes the comparison NULL, so no row matches and the value is
    // null.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * from rollerNameTable WHERE rollerName LIKE ?", 1);
    int _argIndex = 1;
    if (rollerName == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, rollerName);
    }
    return new android.arch.lifecycle.ComputableLiveData<RollerName>() {
      private android.arch.persistence.room.InvalidationTracker.Observer observer;

      @Override
      protected RollerName compute() {
        if (observer == null) {
          observer = new android.arch.persistence.room.InvalidationTracker.Observer("rollerNameTable") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_sql);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRollerName = _cursor.getColumnIndexOrThrow("rollerName");
          final int _cursorIndexOfHardness = _cursor.getColumnIndexOrThrow("hardness");
          final int _cursorIndexOfMaxHardness = _cursor.getColumnIndexOrThrow("maxHardness");
          final int _cursorIndexOfDaysLeft = _cursor.getColumnIndexOrThrow("daysLeft");
          final RollerName _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRollerName;
            _tmpRollerName = _cursor.getString(_cursorIndexOfRollerName);
            _result = new RollerName(_tmpRollerName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpHardness;
            _tmpHardness = _cursor.getString(_cursorIndexOfHardness);
            _result.setHardness(_tmpHardness);
            final String _tmpMaxHardness;
            _tmpMaxHardness = _cursor.getString(_cursorIndexOfMaxHardness);
            _result.setMaxHardness(_tmpMaxHardness);
            final String _tmpDaysLeft;
            _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
            _result.setDaysLeft(_tmpDaysLeft);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _sql.release();
      }
    }.getLiveData();
  }

  @Override
  public void updateRollerName(int id, String rollerName, String hardness, String maxHardness) {
    // The statement comes from updateRollerNameStatement and is handed back in finally, after
    // endTransaction(), even when binding or execution throws.
    final SupportSQLiteStatement _stmt = updateRollerNameStatement.acquire();
    database.beginTransaction();
    try {
      // Placeholders are bound in SQL order: rollerName, hardness, maxHardness, then id at
      // position 4.
      int _argIndex = 1;
      if (rollerName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rollerName);
      }
      _argIndex = 2;
      if (hardness == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hardness);
      }
      _argIndex = 3;
      if (maxHardness == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, maxHardness);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, id);
      // An id with no row changes nothing and raises no error. Renaming to a name another roller
      // already has breaks the unique index and throws, which leaves the transaction unmarked, so
      // it is rolled back.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateRollerNameStatement.release(_stmt);
    }
  }

  @Override
  public void updateRollerDetails(String hardnessA, String hardnessB, String hardnessC,
      String date, int id) {
    final SupportSQLiteStatement _stmt = updateRollerDetailsStatement.acquire();
    database.beginTransaction();
    try {
      // Positions 1 to 3 are the hardness values, 4 the date and 5 the id, matching the SET list
      // and the WHERE clause.
      int _argIndex = 1;
      if (hardnessA == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hardnessA);
      }
      _argIndex = 2;
      if (hardnessB == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hardnessB);
      }
      _argIndex = 3;
      if (hardnessC == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hardnessC);
      }
      _argIndex = 4;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 5;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateRollerDetailsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteRollerNames(Long[] ids) {
    // Builds one placeholder per id; three ids give 'DELETE FROM rollerNameTable WHERE id IN
    // (?,?,?)'. An empty array yields IN (), which SQLite accepts and which deletes nothing. A
    // null array throws at ids.length before anything is compiled.
    StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM rollerNameTable WHERE id IN (");
    android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the SQL text depends on how many ids there are.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL, which matches no id, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    // The statement is built and bound before beginTransaction(), so only its execution sits inside
    // the transaction.
    database.beginTransaction();
    try {
      // Each deleted roller's detail rows are removed with it through the ON DELETE CASCADE
      // foreign key.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<RollerDetails>> getRollerDetailsByName(String rollerName) {
    // Uses the same LIKE matching as getRollerNameByName, so 'roller a' also returns details
    // stored under 'Roller A'. No ORDER BY is given, so the list comes in whatever order SQLite
    // returns.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * from rollerDetailsTable WHERE rollerName LIKE ?", 1);
    int _argIndex = 1;
    if (rollerName == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, rollerName);
    }
    return new android.arch.lifecycle.ComputableLiveData<List<RollerDetails>>() {
      private android.arch.persistence.room.InvalidationTracker.Observer observer;

      @Override
      protected List<RollerDetails> compute() {
        if (observer == null) {
          observer = new android.arch.persistence.room.InvalidationTracker.Observer("rollerDetailsTable") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor _cursor = database.query(_sql);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRollerName = _cursor.getColumnIndexOrThrow("rollerName");
          final int _cursorIndexOfShoreHardnessA = _cursor.getColumnIndexOrThrow("shoreHardnessA");
          final int _cursorIndexOfShoreHardnessB = _cursor.getColumnIndexOrThrow("shoreHardnessB");
          final int _cursorIndexOfShoreHardnessC = _cursor.getColumnIndexOrThrow("shoreHardnessC");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          // An unknown name gives an empty list, not null.
          final List<RollerDetails> _result = new ArrayList<RollerDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RollerDetails _item;
            final String _tmpRollerName;
            _tmpRollerName = _cursor.getString(_cursorIndexOfRollerName);
            final String _tmpShoreHardnessA;
            _tmpShoreHardnessA = _cursor.getString(_cursorIndexOfShoreHardnessA);
            final String _tmpShoreHardnessB;
            _tmpShoreHardnessB = _cursor.getString(_cursorIndexOfShoreHardnessB);
            final String _tmpShoreHardnessC;
            _tmpShoreHardnessC = _cursor.getString(_cursorIndexOfShoreHardnessC);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item = new RollerDetails(_tmpRollerName,_tmpShoreHardnessA,_tmpShoreHardnessB,_tmpShoreHardnessC,_tmpDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _sql.release();
      }
    }.getLiveData();
  }

  @Override
  public void deleteRollerDetails(int id) {
    final SupportSQLiteStatement _stmt = deleteRollerDetailsStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Deleting an id that has no row does nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteRollerDetailsStatement.release(_stmt);
    }
  }

  @Override
  public void updateDaysLeft(String roller, String daysLeft) {
    final SupportSQLiteStatement _stmt = updateDaysLeftStatement.acquire();
    database.beginTransaction();
    try {
      // The SQL sets daysLeft before its WHERE clause, so daysLeft goes to position 1 and roller
      // to 2, the reverse of the parameter order.
      int _argIndex = 1;
      if (daysLeft == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, daysLeft);
      }
      _argIndex = 2;
      if (roller == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, roller);
      }
      // = never matches NULL, so a null roller updates nothing. Names are matched exactly, case
      // included, unlike the LIKE lookups.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateDaysLeftStatement.release(_stmt);
    }
  }

  @Override
  public int findRollerNameId(String rollerName) {
    // IS lets a null argument find a roller whose name is NULL. The unique index allows several
    // NULL names, and in that case whichever row comes first is used.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SElECT id from rollerNameTable WHERE rollerName is ?", 1);
    int _argIndex = 1;
    if (rollerName == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, rollerName);
    }
    final Cursor _cursor = database.query(_sql);
    try {
      final int _result;
      // Gives 0 when no roller has this name, as in findDetailId.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }
}
