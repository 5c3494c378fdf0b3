/*
 * Opens one per-user SQLite database through a single shared helper and builds or upgrades its
 * schema from SQL scripts stored in the app assets. The first createInstance call must supply a
 * user name, because it creates the DatabaseContextWrapper that decides where the file lives;
 * later lookups go through the static fields. When the database is opened, SQLiteOpenHelper calls
 * onConfigure and then onCreate or onUpgrade. These pass asset names to executeBatchScript, which
 * reads the file through readScriptFromAssets and hands the statements to executeListScript.
 * Triggers are made from templates whose table placeholder is replaced once per table name read
 * back from sqlite_master.
 */
package com.wellatec.jdsync.sql;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.utils.FileUtil;
import com.wellatec.jdsync.exception.DatabaseInitException;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.migration.Migration;
import com.wellatec.jdsync.migration.MigrationV10;
import com.wellatec.jdsync.migration.MigrationV11;
import com.wellatec.jdsync.migration.MigrationV12;
import com.wellatec.jdsync.migration.MigrationV6;
import com.wellatec.jdsync.migration.MigrationV7;
import com.wellatec.jdsync.migration.MigrationV9;
import com.wellatec.jdsync.singleton.JdSyncManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps the SQLite database and handles data queries.
 *
 */

public final class DatabaseHelper extends SQLiteOpenHelper {
  
  private static final String DATABASE_NAME = "jd_sync_data_prod";
  /**
   * Raising this value makes SQLiteOpenHelper call onUpgrade on existing files, and each new
   * version needs a matching oldVersion check there, otherwise its changes reach only newly
   * created databases.
   */
  private static final int DATABASE_VERSION = 12;
  /**
   * String.replace swaps every occurrence, so a template may use the placeholder any number of
   * times and each one becomes the table name.
   */
  private static final String TRIGGER_TABLE_PLACEHOLDER = "%tableName";

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");


  /**
   * Process-wide singleton: null until createInstance runs with a user name, and null again after
   * reset.
   */
  private static DatabaseHelper sDatabaseHelper;
  /**
   * Set during construction and read by getDatabasePath; reset does not clear it, so it keeps the
   * last user's wrapper.
   */
  private static DatabaseContextWrapper sDatabaseContextWrapper;
  
  private DatabaseHelper(final Context context, final String userName,  final String databaseName, final SQLiteDatabase.CursorFactory factory, 
      final int databaseVersion) {
    super(createAndSetWrapper(context, userName), databaseName, factory, databaseVersion);
  }

  /**
   * Java allows no statement before super(), so the wrapper is built and stored here, inside the
   * constructor's argument expression.
   */
  private static DatabaseContextWrapper createAndSetWrapper(Context context, String userName) {
    sDatabaseContextWrapper = new DatabaseContextWrapper(context, userName);
    return sDatabaseContextWrapper;
  }

  /**
   * Returns the instance of the static {@link DatabaseHelper} class.
   *
   * @return the helper
   */
  public static DatabaseHelper getInstance() {
    // Passes no user name, so this throws DatabaseInitException until createInstance has been
    // called with one.
    return createInstance(JdSyncManager.getInstance().getContext(), null);
  }

    /**
     * Returns the instance of the static {@link DatabaseHelper} class.
     *
     * @param context the context
     * @param userName the user name, required when the helper is created for the first time
     * @return the helper
     */
    public static DatabaseHelper createInstance(@NonNull final Context context, @Nullable final String userName) {
      // Once a helper exists, both arguments are ignored, so switching users requires reset first.
      if(sDatabaseHelper == null && userName == null) {
        throw new DatabaseInitException("Database must be first created with a user name.");
      }
      if (sDatabaseHelper == null) {
        sDatabaseHelper = new DatabaseHelper(context, userName, DATABASE_NAME, null, DATABASE_VERSION);
      }
      return sDatabaseHelper;
    }

  /**
   * Deletes the database for a specific user on the device.
   *
   * @param context The given context.
   * @param username The given user name.
   */
  public static void deleteDatabase(@NonNull final Context context, @NonNull final String username) {
    // Needs an existing helper, since getInstance throws otherwise; only the connection is closed
    // and the singleton stays assigned.
    final DatabaseHelper dbHelper = DatabaseHelper.getInstance();
    dbHelper.close();
    // A fresh wrapper for the given name locates that user's file, which need not belong to the
    // user the singleton was opened for.
    DatabaseContextWrapper dbWrapper = new DatabaseContextWrapper(context, username);
    final File dbFile = dbWrapper.getDatabasePath(DATABASE_NAME);
    // Cuts the path just before the database name and drops the separator too:
    // "/a/b/jd_sync_data_prod" becomes "/a/b", and that whole directory is deleted recursively.
    final String userDirectoryPath = dbFile.getAbsolutePath().substring(0, dbFile.getAbsolutePath().indexOf(DATABASE_NAME) - 1);
    FileUtil.deleteRecursive(new File(userDirectoryPath));
  }

  private static void closeStream(final InputStream stream) {
    try {
      stream.close();
    } catch (final IOException e) {
            LOG.error("Closing the stream produced an error.");
      // The IOException is rethrown unchecked; readScriptFromAssets calls this from its finally
      // block.
      throw new RuntimeException("Closing the stream produced an error.", e);
    }
  }

  /**
   * Checks if the database was initialized.
   *
   * @return true, if is initialized
   */
  public static boolean isInitialized() {
    return sDatabaseHelper != null;
  }

  /**
   * Gets the database path.
   *
   * @return the database path
   */
  public String getDatabasePath() {
    // Reads the static wrapper, so a helper must have been created earlier in the process.
    final File dbFile = sDatabaseContextWrapper.getDatabasePath(DATABASE_NAME);
    // Strips the file name but keeps the trailing separator: "/a/b/jd_sync_data_prod" becomes
    // "/a/b/".
    return dbFile.getAbsolutePath().replace(dbFile.getName(), "");
  }
  
  public void reset() {
    // Acts on the static instance rather than on this; afterwards createInstance needs a user name
    // again.
    sDatabaseHelper.close();
    sDatabaseHelper = null;
  }

  @Override
  public void onConfigure(final SQLiteDatabase database) {
    super.onConfigure(database);
    // SQLiteOpenHelper runs this on each connection before onCreate, onUpgrade or onOpen, so
    // write-ahead logging and foreign key enforcement cover the schema scripts and all later
    // queries.
    database.enableWriteAheadLogging();
    database.setForeignKeyConstraintsEnabled(true);
  }
  
  @Override
  public void onCreate(final SQLiteDatabase database) {
    final long startTime = System.currentTimeMillis();
    // Tables must exist before executeTriggerScripts, which reads the table names back from
    // sqlite_master and creates triggers per table.
    executeBatchScript("sql/create_table_statements.sql", database);
    executeBatchScript("sql/create_view_statements.sql", database);
    executeBatchScript("sql/create_index_statements.sql", database);
    executeTriggerScripts(database);
    final long endTime = System.currentTimeMillis();
    
        LOG.info("Database create Db file took : {}", (endTime - startTime));
  }

  @Override
  public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        LOG.info("Database was updated to {}", newVersion);
    /* Order:
     * 1) Execute all table and view scripts
     * 2) Execute migration scripts of all missing versions in sequence
     * 3) Execute all index scripts
     */
    executeBatchScript("sql/create_table_statements.sql", database);
    // The create scripts run again on an existing schema, so each statement in them must succeed
    // when its object already exists; any failure aborts the upgrade with
    // DatabasePersistentException.
    executeBatchScript("sql/create_view_statements.sql", database);

    // Migration cases
    if (oldVersion < 2) {
      // Every check compares only oldVersion, so the steps add up: upgrading from 9 runs the v10,
      // v11 and v12 steps in that order, and from 1 every step runs. There is no step for version
      // 3.
      executeBatchScript("sql/migration/migration_statements_v2.sql", database);
    }
    if (oldVersion < 4) {
      executeBatchScript("sql/migration/migration_statements_v4.sql", database);
    }
    if (oldVersion < 5) {
      executeBatchScript("sql/migration/migration_statements_v5.sql", database);
    }
    if (oldVersion < 6) {
      // From version 6 on, each step comes from a Migration class whose queries are filtered
      // against the current schema instead of coming from a fixed asset file.
      executeMigrationScript(database, new MigrationV6().getScripts());
    }
    if (oldVersion < 7) {
      executeMigrationScript(database, new MigrationV7().getScripts());
    }
    if (oldVersion < 8) {
      executeBatchScript("sql/migration/migration_statements_v8.sql", database);
    }
    if (oldVersion < 9) {
      executeMigrationScript(database, new MigrationV9().getScripts());
    }
    if (oldVersion < 10) {
      executeMigrationScript(database, new MigrationV10().getScripts());
    }
    if (oldVersion < 11) {
      executeMigrationScript(database, new MigrationV11().getScripts());
    }
    if (oldVersion < 12) {
      executeMigrationScript(database, new MigrationV12().getScripts());
    }

    // Triggers are not rebuilt during an upgrade; only onCreate creates them.
    executeBatchScript("sql/create_index_statements.sql", database);
  }

  private void executeMigrationScript(SQLiteDatabase database, List<Migration> migrations) {
    List<String> scripts = new ArrayList<>();
    for (Migration migration : migrations) {
      // All checks run before any query in the list is executed, so a check cannot see changes
      // made by an earlier query of the same version.
      if (migration.shouldQueryBeExecuted(database)) {
        scripts.add(migration.getQuery());
      }
    }
    executeListScript(scripts, database);
  }

  private void executeTriggerScripts(final SQLiteDatabase database) {
    // Returns a modifiable ArrayList, which createCascadeDeleteLinkTriggers shrinks in place.
    List<String> tableList = getAllTableNames( database );
    // Must run before the link cascade step, which removes the link tables from this shared list;
    // in the other order those tables would get no last-update trigger.
    createLastUpdateTriggers(database, tableList);
    createCascadeDeleteLinkTriggers(database, tableList);
    createCascadeDeleteFileResourceTriggers(database);
    createStatusTriggers( database );

    // Each remaining trigger comes from one fixed asset file that runs without placeholder
    // replacement.
    createCascadeDeleteLastStaffTrigger(database);
    createCascadeDeleteClientTrigger(database);
    createCascadeDeleteFarmTrigger(database);
    createCascadeDeleteMachineOnMappingTrigger(database);
    createCascadeDeleteImplementOnMappingTrigger(database);
    createCascadeDeleteEquipmentTypeTrigger(database);
    createCascadeDeleteEquipmentApexTypeImplementTrigger(database);
    createCascadeDeleteEquipmentApexTypeMachineTrigger(database);
    createCascadeDeleteEquipmentModelTrigger(database);
    createCascadeDeleteEquipmentMakeImplementTrigger(database);
    createCascadeDeleteEquipmentMakeMachineTrigger(database);
    createCascadeDeleteEquipmentIconImplementTrigger(database);
    createCascadeDeleteEquipmentIconMachineTrigger(database);

    createCascadeDeleteEquipmentModelMachineTrigger(database);
  }

  private void createStatusTriggers(final SQLiteDatabase database) {
    // Each of the four templates is read once and applied to all three tables, giving twelve
    // statements.
    final List<String> tableList = Arrays.asList( new String[]{ "job", "work_order", "work_record" } );
    final List<String> triggerList = Arrays.asList( new String[]{ "statusIsCompletedInsert", "statusIsCompletedUpdate",
            "statusIsNotCompletedInsert", "statusIsNotCompletedUpdate" } );
    final List<String> workAssignmentTriggers = Arrays.asList( new String[]{ "statusIsCompletedWorkAssignmentInsert",
            "statusIsNotCompletedWorkAssignmentInsert"} );

    LOG.debug("Create status triggers for tables {}", tableList);
    for( final String triggerName : triggerList ) {
      final String script = readScriptFromAssets("sql/trigger/completed/" + triggerName + ".sql");
      for (final String tableName : tableList) {
        final String sqlCommand = script.replace(TRIGGER_TABLE_PLACEHOLDER, tableName);
        database.execSQL(sqlCommand);
      }
    }

    // These two scripts run unchanged, with no table substitution.
    for( final String triggerName : workAssignmentTriggers ) {
      final String workAssignmentScript = readScriptFromAssets("sql/trigger/completed/" + triggerName + ".sql");

      database.execSQL(workAssignmentScript);
    }
  }
  
  private void createLastUpdateTriggers(final SQLiteDatabase database, @NonNull final List<String> tableList) {
    final String script = readScriptFromAssets("sql/trigger/lastUpdate.sql");
    LOG.debug("Create last update trigger for tables {}", tableList);
    for (final String tableName : tableList) {
      final String sqlCommand = script.replace(TRIGGER_TABLE_PLACEHOLDER, tableName);
      database.execSQL(sqlCommand);
    }
  }
  
  private void createCascadeDeleteLinkTriggers(final SQLiteDatabase database, @NonNull final List<String> tableList) {
    final List<String> linkTables = Arrays.asList("link", "guidance_line_work_order_mapping", 
        "possible_work_answer_mapping", "product_vr_mapping", "work_assignment_implement_mapping",
        "work_question_job_type_mapping", "road_exit");
    
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteLink.sql");
    
    // Changes the caller's list, which must therefore be modifiable; every other table gets the
    // link cascade trigger.
    tableList.removeAll(linkTables);
    
    LOG.debug("Create cascade delete link trigger for tables {}", tableList);
    for (final String tableName : tableList) {
      final String sqlCommand = script.replace(TRIGGER_TABLE_PLACEHOLDER, tableName);
      database.execSQL(sqlCommand);
    }
  }
  
  private void createCascadeDeleteFileResourceTriggers(final SQLiteDatabase database) {
    // Only job_note receives this trigger.
    final String[] tableList = {"job_note"};
    LOG.debug("Create cascade delete file resource trigger for tables {}", Arrays.toString(tableList));
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteFileResource.sql");
    
    for (final String tableName : tableList) {
      final String sqlCommand = script.replace(TRIGGER_TABLE_PLACEHOLDER, tableName);
      database.execSQL(sqlCommand);
    }
  }

  private void createCascadeDeleteLastStaffTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteLastStaff.sql");
    // The script goes whole to execSQL rather than through the semicolon split, so it stays one
    // statement even if its body contains semicolons.
    database.execSQL(script);
  }

  private void createCascadeDeleteMachineOnMappingTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteMachineOnMapping.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteImplementOnMappingTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteImplementOnMapping.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteClientTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteClient.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentTypeTrigger(final SQLiteDatabase database) {
    // Both files are read before either runs, so a missing asset throws before either trigger
    // exists.
    final String scriptMachine = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentTypeMachine.sql");
    final String scriptImplement = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentTypeImplement.sql");
    database.execSQL(scriptMachine);
    database.execSQL(scriptImplement);
  }
  
  private void createCascadeDeleteEquipmentModelTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentModelImplement.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentMakeImplementTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentMakeImplement.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentMakeMachineTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentMakeMachine.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentIconMachineTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentIconMachine.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentIconImplementTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentIconImplement.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentModelMachineTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentModelMachine.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentApexTypeImplementTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentApexTypeImplement.sql");
    database.execSQL(script);
  }

  private void createCascadeDeleteEquipmentApexTypeMachineTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteEquipmentApexTypeMachine.sql");
    database.execSQL(script);
  }

  /**
   * Executes a batch script on the database.
   * The Script has to be semicolon separated.
   * 
   * @param fileName The file name of the script placed in the assets folder.
   */
  public void executeBatchScript(final String fileName) {
    // getWritableDatabase opens the file if needed, which can itself run onCreate or onUpgrade
    // before this script.
    executeBatchScript(fileName, getWritableDatabase());
  }
  
  private void executeBatchScript(final String fileName, final SQLiteDatabase database) {
    final String inString = readScriptFromAssets(fileName);
    // Splits on every semicolon, so no statement in a batch file may contain one inside it.
    // String.split drops trailing empty pieces, and blank middle pieces are skipped later.
    final List<String> testList = Arrays.asList(inString.split(";"));
    executeListScript(testList, database);
  }
  
  private void executeListScript(final List<String> testList, final SQLiteDatabase database) {
    // Declared outside the loop so the error message can name the statement that failed.
    String curLine = "";
    try {
      for (String line : testList) {
        curLine = line.trim();
        line = line.trim();
        // Blank pieces, such as whatever lies between two adjacent semicolons, are skipped.
        if (!line.contentEquals("")) {
          // Each statement gets its own transaction, ended in finally so that a failing statement
          // never leaves one open.
          database.beginTransactionNonExclusive();
          try {
            database.execSQL(line);            
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        }
      }
    } catch (final SQLException ex) {
      // Wraps the SQLException together with the trimmed text of the failing statement.
      final String message = "The given script was corrupt. Query: " + curLine;
      throw new DatabasePersistentException(ex, message);
    }
  }
  
  private void createCascadeDeleteFarmTrigger(final SQLiteDatabase database) {
    final String script = readScriptFromAssets("sql/trigger/cascade/cascadeDeleteFarm.sql");
    database.execSQL(script);
  }

  /**
   * Reads the file from assets and returns it as a String.
   *
   * @param fileName The file name as string.
   * @return The content of the script inside the file.
   */
  private String readScriptFromAssets(final String fileName) {
    // Uses the JdSyncManager context rather than the wrapper, so JdSyncManager must hold a context
    // whenever a script is read.
    final AssetManager assetManager = JdSyncManager.getInstance().getContext().getAssets();
    InputStream inputStream = null;
    try {
      inputStream = assetManager.open(fileName);

      final StringBuilder builder = new StringBuilder();
      String line;
      final BufferedReader br = new BufferedReader( new InputStreamReader( inputStream ) );
      line = br.readLine();
      while( line != null ) {
        // Only lines whose very first characters are "--" are dropped.
        if( !line.startsWith( "--" ) ) {
          // Lines are joined with a space instead of a newline, so the result starts with a space:
          // "CREATE TABLE a (x);", "-- note", "CREATE TABLE b (y);" becomes " CREATE TABLE a (x);
          // CREATE TABLE b (y);".
          builder.append( ' ' );
          builder.append( line );
        }
        line = br.readLine();
      }
      return builder.toString();
    } catch ( final IOException e ) {
      // A missing or unreadable asset surfaces as an unchecked RuntimeException.
      throw new RuntimeException( e );
    } finally {
      if ( inputStream != null ) {
        closeStream(inputStream);
      }
    }
  }

  /**
   * Gets a list with all table names.
   * 
   * @param readableDatabase The database.
   * @return The list.
   */
  @NonNull
  private List<String> getAllTableNames(final SQLiteDatabase readableDatabase) {
    Cursor cursor = null;
    final List<String> tableNames = new ArrayList<>();
    try {
      // sqlite_master also lists views, indexes and triggers; the filter keeps only tables and
      // leaves out SQLite's autoincrement table and Android's locale table.
      cursor = readableDatabase.rawQuery(
          "SELECT * FROM sqlite_master where type = 'table' and name != 'sqlite_sequence' and name != 'android_metadata'",  
          null, 
          null);
      while (cursor.moveToNext()) {
        final String table = cursor.getString(cursor.getColumnIndex("name"));
        if (table != null) {
          tableNames.add(table);
        }
      }
    } catch (SQLException exception) {
            // A query error is only logged, and the names read so far are returned, so trigger
            // creation goes on with a partial or empty list.
            LOG.error("SqlError: ", exception);
    } finally {
      if (null != cursor) {
        cursor.close();
      }
    }
    return tableNames;
  }
}
