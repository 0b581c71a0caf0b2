/*
 * Concrete RollerMonitoringRoomDatabase used by Room. createOpenHelper supplies the schema at
 * version 5, createInvalidationTracker names the two tables whose changes rerun LiveData queries,
 * and getRollerDao hands out one shared RollerDaoImpl. On first creation, createAllTables builds
 * both tables, a unique index on roller names and a foreign key from detail rows to their roller's
 * name that cascades on rename and delete. Each open turns foreign keys on so those cascades run,
 * starts the invalidation tracker and notifies registered callbacks. validateMigration compares
 * the tables on disk with the expected shape and throws if they differ.
 */
package com.alveren.intellilaminating.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class RollerMonitoringRoomDatabase_Impl extends RollerMonitoringRoomDatabase {
  /**
   * Volatile, so the double-checked creation in getRollerDao publishes a fully built DAO to other
   * threads.
   */
  private volatile RollerDao _rollerDao;

  /**
   * Version 5 is the schema version. The identity hash passed after the delegate must equal the
   * one written into room_master_table by createAllTables.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The CREATE statements in createAllTables and the expected table shapes in validateMigration
    // describe the same two tables, so a change to one must be made in the other.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables, used by Room when the destructive fallback rebuilds the schema.
        _db.execSQL("DROP TABLE IF EXISTS `rollerNameTable`");
        _db.execSQL("DROP TABLE IF EXISTS `rollerDetailsTable`");
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rollerNameTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rollerName` TEXT, `hardness` TEXT, `maxHardness` TEXT, `daysLeft` TEXT)");
        // The unique index makes INSERT OR IGNORE skip duplicate names and gives the foreign key
        // in rollerDetailsTable a unique parent column to reference.
        _db.execSQL("CREATE UNIQUE INDEX `index_rollerNameTable_rollerName` ON `rollerNameTable` (`rollerName`)");
        // ON UPDATE CASCADE carries a roller rename into its detail rows; ON DELETE CASCADE
        // removes them when the roller is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rollerDetailsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rollerName` TEXT, `shoreHardnessA` TEXT, `shoreHardnessB` TEXT, `shoreHardnessC` TEXT, `date` TEXT, FOREIGN KEY(`rollerName`) REFERENCES `rollerNameTable`(`rollerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash, which Room reads back on open to check that the file
        // matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4afdb71395cabb5f22cb4723c680384a\")");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class before the tracker setup below uses it.
        RollerMonitoringRoomDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the tables named in createInvalidationTracker; this is what
        // makes RollerDaoImpl's LiveData queries rerun after writes.
        RollerMonitoringRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RollerMonitoringRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = RollerMonitoringRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) RollerMonitoringRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is first created, after createAllTables, and passes
        // that event to any callbacks added on the builder.
        if (RollerMonitoringRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = RollerMonitoringRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) RollerMonitoringRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRollerNameTable = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null flag and primary key position, so id is the only
        // not-null column and the first key column.
        _columnsRollerNameTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRollerNameTable.put("rollerName", new TableInfo.Column("rollerName", "TEXT", false, 0));
        _columnsRollerNameTable.put("hardness", new TableInfo.Column("hardness", "TEXT", false, 0));
        _columnsRollerNameTable.put("maxHardness", new TableInfo.Column("maxHardness", "TEXT", false, 0));
        _columnsRollerNameTable.put("daysLeft", new TableInfo.Column("daysLeft", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRollerNameTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRollerNameTable = new HashSet<TableInfo.Index>(1);
        _indicesRollerNameTable.add(new TableInfo.Index("index_rollerNameTable_rollerName", true, Arrays.asList("rollerName")));
        final TableInfo _infoRollerNameTable = new TableInfo("rollerNameTable", _columnsRollerNameTable, _foreignKeysRollerNameTable, _indicesRollerNameTable);
        final TableInfo _existingRollerNameTable = TableInfo.read(_db, "rollerNameTable");
        // Any difference in columns, foreign keys or indices throws, and the message shows both
        // the expected and the found table.
        if (! _infoRollerNameTable.equals(_existingRollerNameTable)) {
          throw new IllegalStateException("Migration didn't properly handle rollerNameTable(com.alveren.intellilaminating.database.RollerNames).\n"
                  + " Expected:\n" + _infoRollerNameTable + "\n"
                  + " Found:\n" + _existingRollerNameTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRollerDetailsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsRollerDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRollerDetailsTable.put("rollerName", new TableInfo.Column("rollerName", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("shoreHardnessA", new TableInfo.Column("shoreHardnessA", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("shoreHardnessB", new TableInfo.Column("shoreHardnessB", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("shoreHardnessC", new TableInfo.Column("shoreHardnessC", "TEXT", false, 0));
        _columnsRollerDetailsTable.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRollerDetailsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRollerDetailsTable.add(new TableInfo.ForeignKey("rollerNameTable", "CASCADE", "CASCADE", Arrays.asList("rollerName"), Arrays.asList("rollerName")));
        final HashSet<TableInfo.Index> _indicesRollerDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRollerDetailsTable = new TableInfo("rollerDetailsTable", _columnsRollerDetailsTable, _foreignKeysRollerDetailsTable, _indicesRollerDetailsTable);
        final TableInfo _existingRollerDetailsTable = TableInfo.read(_db, "rollerDetailsTable");
        if (! _infoRollerDetailsTable.equals(_existingRollerDetailsTable)) {
          throw new IllegalStateException("Migration didn't properly handle rollerDetailsTable(com.alveren.intellilaminating.database.RollerDetails).\n"
                  + " Expected:\n" + _infoRollerDetailsTable + "\n"
                  + " Found:\n" + _existingRollerDetailsTable);
        }
      }
    }, "4afdb71395cabb5f22cb4723c680384a");
    // The file name comes from the builder's configuration, here laminating_database.
    final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openHelper)
            .build();
    final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(config);
    return _db;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these two tables are tracked, matching the table names the DAO observers watch.
    return new InvalidationTracker(this, "rollerNameTable","rollerDetailsTable");
  }

  @Override
  public void clearAllTables() {
    // Details first, so no row is left pointing at a deleted roller.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    _db.execSQL("DELETE FROM `rollerDetailsTable`");
    _db.execSQL("DELETE FROM `rollerNameTable`");
  }

  @Override
  public RollerDao getRollerDao() {
    // A fast path without locking once the DAO exists; the synchronized block rechecks so two
    // threads never create two instances.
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
