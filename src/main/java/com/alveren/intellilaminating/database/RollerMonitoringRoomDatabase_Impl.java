package com.alveren.intellilaminating.database;

import android.arch.b.b.e;
import android.arch.b.b.g;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class RollerMonitoringRoomDatabase_Impl extends RollerMonitoringRoomDatabase {
  private volatile RollerDao _rollerDao;

  @Override
  protected android.arch.b.a.c b(android.arch.b.b.a_2 configuration) {
    // The CREATE statements in b and the expected table shapes in e describe the same two tables,
    // so a change to one must be made in the other.
    final g _openHelper = new g(configuration, new g.a_2(5) {
      @Override
      public void a(android.arch.b.a.b _db) {
        _db.c("DROP TABLE IF EXISTS `rollerNameTable`");
        _db.c("DROP TABLE IF EXISTS `rollerDetailsTable`");
      }

      @Override
      public void b(android.arch.b.a.b _db) {
        _db.c("CREATE TABLE IF NOT EXISTS `rollerNameTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rollerName` TEXT, `hardness` TEXT, `maxHardness` TEXT, `daysLeft` TEXT)");
        // rollerDetailsTable's foreign key points at rollerName, and SQLite requires a parent key
        // to be unique, so this index has to exist. A unique index still admits several NULL
        // names.
        _db.c("CREATE UNIQUE INDEX `index_rollerNameTable_rollerName` ON `rollerNameTable` (`rollerName`)");
        // ON UPDATE CASCADE renames the details rows along with their roller, and ON DELETE
        // CASCADE removes them with it. Both act only while foreign_keys is ON.
        _db.c("CREATE TABLE IF NOT EXISTS `rollerDetailsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rollerName` TEXT, `shoreHardnessA` TEXT, `shoreHardnessB` TEXT, `shoreHardnessC` TEXT, `date` TEXT, FOREIGN KEY(`rollerName`) REFERENCES `rollerNameTable`(`rollerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same one passed as the last argument of this constructor call, so
        // keep the two identical.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4afdb71395cabb5f22cb4723c680384a\")");
      }

      @Override
      public void c(android.arch.b.a.b _db) {
        RollerMonitoringRoomDatabase_Impl.this.a = _db;
        // SQLite leaves foreign keys off on each new connection, so this runs on every open.
        // Without it the cascades on rollerDetailsTable never fire and details rows can name
        // missing rollers.
        _db.c("PRAGMA foreign_keys = ON");
        RollerMonitoringRoomDatabase_Impl.this.a(_db);
        if (RollerMonitoringRoomDatabase_Impl.this.b_3 != null) {
          final int _size = RollerMonitoringRoomDatabase_Impl.this.b_3.size();
          for (int _i = 0; _i < _size; _i++) {
            ((e.b) RollerMonitoringRoomDatabase_Impl.this.b_3.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void d(android.arch.b.a.b _db) {
        if (RollerMonitoringRoomDatabase_Impl.this.b_3 != null) {
          final int _size = RollerMonitoringRoomDatabase_Impl.this.b_3.size();
          for (int _i = 0; _i < _size; _i++) {
            ((e.b) RollerMonitoringRoomDatabase_Impl.this.b_3.get(_i)).a(_db);
          }
        }
      }

      @Override
      protected void e(android.arch.b.a.b _db) {
        // Builds the expected shape of each table and compares it with what is read back from _db.
        // Any difference in columns, the unique index or the cascade rules throws
        // IllegalStateException, with both shapes in the message.
        final HashMap<String, android.arch.b.b.b.b.a_2> _columnsRollerNameTable = new HashMap<String, android.arch.b.b.b.b.a_2>(5);
        _columnsRollerNameTable.put("id", new android.arch.b.b.b.b.a_2("id", "INTEGER", true, 1));
        _columnsRollerNameTable.put("rollerName", new android.arch.b.b.b.b.a_2("rollerName", "TEXT", false, 0));
        _columnsRollerNameTable.put("hardness", new android.arch.b.b.b.b.a_2("hardness", "TEXT", false, 0));
        _columnsRollerNameTable.put("maxHardness", new android.arch.b.b.b.b.a_2("maxHardness", "TEXT", false, 0));
        _columnsRollerNameTable.put("daysLeft", new android.arch.b.b.b.b.a_2("daysLeft", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.b.b_2> _foreignKeysRollerNameTable = new HashSet<android.arch.b.b.b.b.b_2>(0);
        final HashSet<android.arch.b.b.b.b.d> _indicesRollerNameTable = new HashSet<android.arch.b.b.b.b.d>(1);
        _indicesRollerNameTable.add(new android.arch.b.b.b.b.d("index_rollerNameTable_rollerName", true, Arrays.asList("rollerName")));
        final android.arch.b.b.b.b _infoRollerNameTable = new android.arch.b.b.b.b("rollerNameTable", _columnsRollerNameTable, _foreignKeysRollerNameTable, _indicesRollerNameTable);
        final android.arch.b.b.b.b _existingRollerNameTable = android.arch.b.b.b.b.a(_db, "rollerNameTable");
        if (! _infoRollerNameTable.equals(_existingRollerNameTable)) {
          throw new IllegalStateException("Migration didn't properly handle rollerNameTable(com.alveren.intellilaminating.database.RollerNames).\n"
                  + " Expected:\n" + _infoRollerNameTable + "\n"
                  + " Found:\n" + _existingRollerNameTable);
        }
        final HashMap<String, android.arch.b.b.b.b.a_2> _columnsRollerDetailsTable = new HashMap<String, android.arch.b.b.b.b.a_2>(6);
        _columnsRollerDetailsTable.put("id", new android.arch.b.b.b.b.a_2("id", "INTEGER", true, 1));
        _columnsRollerDetailsTable.put("rollerName", new android.arch.b.b.b.b.a_2("rollerName", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("shoreHardnessA", new android.arch.b.b.b.b.a_2("shoreHardnessA", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("shoreHardnessB", new android.arch.b.b.b.b.a_2("shoreHardnessB", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("shoreHardnessC", new android.arch.b.b.b.b.a_2("shoreHardnessC", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("date", new android.arch.b.b.b.b.a_2("date", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.b.b_2> _foreignKeysRollerDetailsTable = new HashSet<android.arch.b.b.b.b.b_2>(1);
        // This must match the FOREIGN KEY clause in the CREATE statement: the parent table, both
        // CASCADE actions, and rollerName on each side.
        _foreignKeysRollerDetailsTable.add(new android.arch.b.b.b.b.b_2("rollerNameTable", "CASCADE", "CASCADE", Arrays.asList("rollerName"), Arrays.asList("rollerName")));
        final HashSet<android.arch.b.b.b.b.d> _indicesRollerDetailsTable = new HashSet<android.arch.b.b.b.b.d>(0);
        final android.arch.b.b.b.b _infoRollerDetailsTable = new android.arch.b.b.b.b("rollerDetailsTable", _columnsRollerDetailsTable, _foreignKeysRollerDetailsTable, _indicesRollerDetailsTable);
        final android.arch.b.b.b.b _existingRollerDetailsTable = android.arch.b.b.b.b.a(_db, "rollerDetailsTable");
        if (! _infoRollerDetailsTable.equals(_existingRollerDetailsTable)) {
          throw new IllegalStateException("Migration didn't properly handle rollerDetailsTable(com.alveren.intellilaminating.database.RollerDetails).\n"
                  + " Expected:\n" + _infoRollerDetailsTable + "\n"
                  + " Found:\n" + _existingRollerDetailsTable);
        }
      }
    }, "4afdb71395cabb5f22cb4723c680384a");
    final android.arch.b.a.c.b config = android.arch.b.a.c.b.a(configuration.b)
            .a(configuration.c)
            .a(_openHelper)
            .a();
    final android.arch.b.a.c _db = configuration.a.a(config);
    return _db;
  }

  @Override
  protected android.arch.b.b.c c() {
    // These table names must match the names the DAO's observers watch.
    return new android.arch.b.b.c(this, "rollerNameTable","rollerDetailsTable");
  }

  @Override
  public RollerDao getRollerDao() {
    // _rollerDao is volatile so that a thread taking this unlocked path sees a fully built
    // RollerDaoImpl. The second check inside the lock keeps it to one instance.
    if (_rollerDao != null) {
      return _rollerDao;
    } else {
      synchronized(this) {
        if(_rollerDao == null) {
          _rollerDao = new RollerDaoImpl(this);
        }
        return _rollerDao;
      }
    }
  }
}
