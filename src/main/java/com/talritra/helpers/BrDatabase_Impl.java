package com.talritra.helpers;

import F2.p_2;

import androidx.annotation.NonNull;
import androidx.room.N_2;
import androidx.room.q_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database with a single table, br_history. Its one DAO is created on first use and then shared.
 */
public final class BrDatabase_Impl extends BrDatabase {
  /**
   * volatile so that a thread taking the unlocked fast path in getBookReaderDao sees a fully built
   * HistoryDaoImpl.
   */
  private volatile HistoryDao historyDao;

  @Override
  public Set<Class<? extends D2.a_2>> C() {
    // Returns a new empty set on every call.
    return new HashSet<>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> F() {
    final HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
    // getRequiredConverters returns an empty list, so HistoryDao is registered with no converter
    // classes.
    result.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    return result;
  }

  @Override
  public HistoryDao getBookReaderDao() {
    if (this.historyDao != null) {
      return this.historyDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the first test. Only the
        // first to enter creates the DAO.
        if(this.historyDao == null) {
          this.historyDao = new HistoryDaoImpl(this);
        }
        return this.historyDao;
      }
    }
  }

  @Override
  protected q_2 q() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so br_history has no shadow tables and no views refer to it.
    return new q_2(this, _shadowTablesMap, _viewTables, "br_history");
  }

  @Override
  protected I2.e_2 s(androidx.room.e_2 config) {
    final N_2 _openCallback = new N_2(config, new N_2.b_2(1) {
      @Override
      public void a(I2.d_2 _db) {
        // The key is title plus author together, so one title may appear once per author. The
        // columns left nullable here are exactly the ones marked false in g.
        _db.q0("CREATE TABLE IF NOT EXISTS `br_history` (`title` TEXT NOT NULL, `author` TEXT NOT NULL, `category` TEXT NOT NULL, `date` INTEGER NOT NULL, `pageCount` TEXT NOT NULL, `words` TEXT NOT NULL, `lastPage` INTEGER NOT NULL, `bookPath` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `publishDate` TEXT, `description` TEXT, `about_author` TEXT, `highlightData` TEXT NOT NULL, `translatedWords` TEXT NOT NULL, PRIMARY KEY(`title`, `author`))");
        _db.q0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same as the first hash passed where this callback is built below.
        // Edit both together or they stop matching.
        _db.q0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '844bda60448df372917c8af65b7e9d99')");
      }

      @Override
      public void b(I2.d_2 _db) {
        // Every stored history row is lost here. The j entries are called only after the table is
        // gone.
        _db.q0("DROP TABLE IF EXISTS `br_history`");
        if (BrDatabase_Impl.this.j != null) {
          final int _size = BrDatabase_Impl.this.j.size();
          for (int _i = 0; _i < _size; _i++) {
            BrDatabase_Impl.this.j.get(_i).d(_db);
          }
        }
      }

      @Override
      public void c(I2.d_2 _db) {
        if (BrDatabase_Impl.this.j != null) {
          final int _size = BrDatabase_Impl.this.j.size();
          for (int _i = 0; _i < _size; _i++) {
            BrDatabase_Impl.this.j.get(_i).b(_db);
          }
        }
      }

      @Override
      public void d(I2.d_2 _db) {
        // a is assigned before O and the j loop run, so it already holds this handle when they do.
        BrDatabase_Impl.this.a = _db;
        BrDatabase_Impl.this.O(_db);
        if (BrDatabase_Impl.this.j != null) {
          final int _size = BrDatabase_Impl.this.j.size();
          for (int _i = 0; _i < _size; _i++) {
            BrDatabase_Impl.this.j.get(_i).f(_db);
          }
        }
      }

      @Override
      public void e(I2.d_2 _db) {
      }

      @Override
      public void f(I2.d_2 _db) {
        F2.b_2.b(_db);
      }

      // Compares the expected br_history layout with the one found in the database
      @Override
      public N_2.c_2 g(I2.d_2 _db) {
        // Capacity 14 gives one slot per column. The fourth argument is the column's place in the
        // primary key: title 1, author 2, all others 0. The boolean follows NOT NULL, so
        // publishDate, description and about_author are the only false ones.
        final HashMap<String, p_2.a_2> _columnsHistory = new HashMap<String, p_2.a_2>(14);
        _columnsHistory.put("title", new p_2.a_2("title", "TEXT", true, 1, null, 1));
        _columnsHistory.put("author", new p_2.a_2("author", "TEXT", true, 2, null, 1));
        _columnsHistory.put("category", new p_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsHistory.put("date", new p_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("pageCount", new p_2.a_2("pageCount", "TEXT", true, 0, null, 1));
        _columnsHistory.put("words", new p_2.a_2("words", "TEXT", true, 0, null, 1));
        _columnsHistory.put("lastPage", new p_2.a_2("lastPage", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("bookPath", new p_2.a_2("bookPath", "TEXT", true, 0, null, 1));
        _columnsHistory.put("coverImage", new p_2.a_2("coverImage", "TEXT", true, 0, null, 1));
        _columnsHistory.put("publishDate", new p_2.a_2("publishDate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("description", new p_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsHistory.put("about_author", new p_2.a_2("about_author", "TEXT", false, 0, null, 1));
        _columnsHistory.put("highlightData", new p_2.a_2("highlightData", "TEXT", true, 0, null, 1));
        _columnsHistory.put("translatedWords", new p_2.a_2("translatedWords", "TEXT", true, 0, null, 1));
        // Both sets stay empty because the table declares no foreign keys and no indices.
        final HashSet<p_2.c_2> _foreignKeysHistory = new HashSet<p_2.c_2>(0);
        final HashSet<p_2.d_2> _indicesHistory = new HashSet<p_2.d_2>(0);
        final p_2 _infoHistory = new p_2("br_history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final p_2 _existingHistory = p_2.b(_db, "br_history");
        if (! _infoHistory.equals(_existingHistory)) {
          return new N_2.c_2(false, "br_history(com.talritra.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new N_2.c_2(true, null);
      }
    }, "844bda60448df372917c8af65b7e9d99", "8496ccf1b41b92e015f1518de4f0a210");
    final I2.e_2.b_2 _sqliteConfig = I2.e_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final I2.e_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<D2.b_2> v(
      @NonNull final Map<Class<? extends D2.a_2>, D2.a_2> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new D2.b_2[0]);
  }
}
