/*
 * Drives JdSyncManager's login against Robolectric's SQLite and checks the database it leaves.
 * Every test enters through logIn, which opens the per-user database and returns it writable. The
 * after-hook then resets the DatabaseHelper singleton, so the next login opens afresh. The checks
 * compare the schema with the contract classes found by reflection on the class path. They also
 * compare an upgraded database with a new one, and read back rows the DAOs wrote to see what the
 * triggers set. Logging in twice within one test is how the second-login cleanup is reached.
 */
package com.wellatec.jdsync.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;



import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.enums.JobType;
import com.wellatec.jdservices.enums.OperationType;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.JobTypeDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.operation.OperationTypeDao;
import com.wellatec.jdsync.model.Link;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.StatusChange;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The jdsync database as JdSyncManager opens it at login: created from the asset scripts at
 * version 12, upgraded from an old version by the migration scripts and code migrations, and the
 * triggers the job list and the deletion of jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * The upgrade test must write its old file under this name in the user's folder, so that logIn
     * opens that file instead of creating one.
     */
    private static final String DATABASE_NAME = "jd_sync_data_prod";

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * The guard keeps the hook from failing when a test stopped before any login initialized the
     * helper.
     */
    @After
    public void closeDatabase() {
        if (DatabaseHelper.isInitialized()) {
            DatabaseHelper.getInstance().reset();
        }
    }

    @Test
    public void loginCreatesDatabaseWithEveryContractTableViewAndStaticData() throws Exception {
        SQLiteDatabase db = logIn("new.user@example.com");

        assertEquals(12, db.getVersion());
        Set<String> names = new TreeSet<>();
        // Views are listed too, since a contract's table name may name either one.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type IN ('table', 'view')", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        for (BaseContract contract : allContracts()) {
            String table = contract.getTableName();
            assertTrue("missing table " + table, names.contains(table));
            assertContractStatementsCompile(db, contract);
        }

        // Job and operation types from the static data are there for every type the API names.
        for (JobType jobType : JobType.values()) {
            // UNKNOWN is the one type not required to have static data.
            if (jobType == JobType.UNKNOWN) {
                continue;
            }
            assertNotNull("job type " + jobType, new JobTypeDao().findObjectIdByIdent(jobType.name()));
            // Every operation type the job type lists must also be found by its ident.
            for (OperationType operationType : jobType.getOperationTypes()) {
                assertNotNull("operation type " + operationType,
                        new OperationTypeDao().findByIdent(operationType.getType()));
            }
        }
    }

    @Test
    public void loginUpgradesVersionOneDatabaseToTheSchemaOfANewOne() throws Exception {
        String oldUser = "old.user@example.com";
        // DatabaseContextWrapper gives the same per-user path the login will open, so the version
        // 1 file is the one upgraded.
        File oldFile = new DatabaseContextWrapper(mContext, oldUser).getDatabasePath(DATABASE_NAME);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(oldFile, null);
        for (String statement : readStatements("jd_sync_data_v1.sql")) {
            old.execSQL(statement);
        }
        // The etag row is there to show the upgrade empties that table, while the unit row must
        // survive it.
        old.execSQL("INSERT INTO etag (combined_id, value) VALUES ('FetchJobListSyncOperation_1', 'abc')");
        old.execSQL("INSERT INTO unit (unit_of_measure) VALUES ('ha')");
        // With the stored version at 1 and the helper at 12, opening runs the upgrade path rather
        // than creation.
        old.setVersion(1);
        old.close();

        SQLiteDatabase upgraded = logIn(oldUser);
        assertEquals(12, upgraded.getVersion());
        Map<String, Set<String>> upgradedSchema = schema(upgraded);
        assertEquals(1, count(upgraded, "unit"));
        assertEquals(0, count(upgraded, "etag"));

        // The new database is created for another user, so both files exist side by side. Because
        // the maps must be equal, the new schema lacks localized_unit_mapping too.
        Map<String, Set<String>> newSchema = schema(logIn("new.user@example.com"));
        assertFalse(upgradedSchema.containsKey("localized_unit_mapping"));
        assertEquals(newSchema, upgradedSchema);
    }

    @Test
    public void workRecordStatusKeepsCompletedFlagsOfRecordAndAssignment() {
        logIn("operator@example.com");
        // The job holds one plan, assignment, record and status change.
        Job job = newJob(Status.IN_PROGRESS);
        new JobDao().insert(job);
        WorkAssignment assignment = job.getWorkPlan().getWorkAssignmentList().get(0);
        WorkRecord record = assignment.getWorkRecordList().get(0);

        // As the job status screen stores a change: the record's status, then a new status change.
        record.setStatus(Status.COMPLETED);
        record.getStatusChangeList().add(statusChange(Status.COMPLETED));
        // The completed flags are read back from the database, not from the objects, so what is
        // checked is what storing the record produced.
        new WorkRecordDao().insertOrUpdateById(record);
        assertTrue(new WorkRecordDao().findById(record.getObjectId()).isCompleted());
        assertTrue(new WorkAssignmentDao().findById(assignment.getObjectId()).isCompleted());

        // Going back to IN_PROGRESS must clear both flags again, so the flags follow the latest
        // status rather than sticking once set.
        record.setStatus(Status.IN_PROGRESS);
        record.getStatusChangeList().add(statusChange(Status.IN_PROGRESS));
        new WorkRecordDao().insertOrUpdateById(record);
        assertFalse(new WorkRecordDao().findById(record.getObjectId()).isCompleted());
        assertFalse(new WorkAssignmentDao().findById(assignment.getObjectId()).isCompleted());

        job.setStatus(Status.COMPLETED);
        new JobDao().update(job);
        assertTrue(new JobDao().findById(job.getObjectId()).isCompleted());
    }

    @Test
    public void nextLoginDeletesIncompleteJobWithItsPlanRecordsAndLinks() {
        String user = "planner@example.com";
        logIn(user);
        Job incomplete = newJob(Status.LOCAL_INCOMPLETE);
        Link link = new Link();
        link.setRel("self");
        link.setUri("https://api.example/jobs/1");
        incomplete.getLinkList().add(link);
        // The first job is stored with its link, the second with none. That gives one link row and
        // one status change per job before the second login.
        new JobDao().insert(incomplete);
        Job kept = newJob(Status.NOT_STARTED);
        new JobDao().insert(kept);
        SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
        assertEquals(1, count(db, "link"));
        assertEquals(2, count(db, "status_change"));

        // The second login of the same user reopens the same file. Afterwards only the NOT_STARTED
        // job's rows remain, one in each table.
        db = logIn(user);
        assertNull(new JobDao().findById(incomplete.getObjectId()));
        assertNotNull(new JobDao().findById(kept.getObjectId()));
        for (String table : Arrays.asList("work_plan", "work_assignment", "work_record", "status_change")) {
            assertEquals(table, 1, count(db, table));
        }
        assertEquals(0, count(db, "link"));
    }

    /**
     * Logs in as the app does after the sign-in, which opens (creates or upgrades) the user's
     * database and fills in the static data.
     */
    private SQLiteDatabase logIn(String userName) {
        // The manager is initialized on every call, so logIn can be used again within a test to
        // log in a second time.
        JdSyncManager.getInstance().initialize(mContext);
        Credentials credentials = new Credentials();
        credentials.setUserName(userName);
        JdSyncManager.getInstance().onLoginCompleted(credentials,
                new EnvironmentConfiguration(Environment.PROD, "key", "secret"));
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * The record and the job get the same status, and the record's status change carries it too,
     * so the stored rows agree from the start.
     */
    private static Job newJob(Status status) {
        StatusChange change = statusChange(status);
        WorkRecord record = new WorkRecord();
        record.setStatus(status);
        record.getStatusChangeList().add(change);
        WorkAssignment assignment = new WorkAssignment();
        assignment.setCreatedDate(new Date());
        assignment.getWorkRecordList().add(record);
        WorkPlan plan = new WorkPlan();
        plan.getWorkAssignmentList().add(assignment);
        Job job = new Job();
        job.setStatus(status);
        job.setWorkPlan(plan);
        return job;
    }

    private static StatusChange statusChange(Status status) {
        StatusChange change = new StatusChange();
        change.setStatus(status);
        change.setRecordedAt(new Date());
        // Every status change gets this source value and the current time.
        change.setSource("MY_JOBS_MOBILE");
        return change;
    }

    /**
     * Every table statement of the contract reads from the database, and each projection of the
     * contract fits one of them.
     */
    private static void assertContractStatementsCompile(SQLiteDatabase db, BaseContract contract) throws Exception {
        List<String> froms = new ArrayList<>();
        List<Map<String, String>> projections = new ArrayList<>();
        // getMethods also returns inherited public methods. Those taking parameters, or returning
        // neither a select builder nor a projection map, are skipped.
        for (Method method : contract.getClass().getMethods()) {
            if (method.getParameterCount() != 0) {
                continue;
            }
            if (SqlSelectBuilder.class.isAssignableFrom(method.getReturnType())) {
                // The built string is used as a FROM source, so a subquery or join it returns must
                // compile after SELECT * FROM.
                String from = ((SqlSelectBuilder) method.invoke(contract)).build();
                compile(db, "SELECT * FROM " + from);
                froms.add(from);
            } else if (Map.class.isAssignableFrom(method.getReturnType())
                    && method.getName().startsWith("createProjectionMap")) {
                @SuppressWarnings("unchecked")
                Map<String, String> projection = (Map<String, String>) method.invoke(contract);
                // Contracts with a null or empty projection map add no check.
                if (projection != null && !projection.isEmpty()) {
                    projections.add(projection);
                }
            }
        }
        // A projection passes if it compiles against any one of the contract's sources, and the
        // first source that works ends the search. If the contract has no select builder, froms is
        // empty and every projection fails.
        for (Map<String, String> projection : projections) {
            String columns = String.join(", ", projection.values());
            boolean fits = false;
            for (String from : froms) {
                try {
                    compile(db, "SELECT " + columns + " FROM " + from);
                    fits = true;
                    break;
                } catch (SQLiteException exception) {
                    // tried with the next statement
                }
            }
            assertTrue(contract.getClass().getSimpleName() + " projection " + columns, fits);
        }
    }

    private static void compile(SQLiteDatabase db, String select) {
        // The argument count is the number of question marks, found by the drop in length when
        // they are removed. For example, "a = ? OR b = ?" has 14 characters, drops to 12 and gets
        // 2 arguments, each bound to "en".
        String[] arguments = new String[select.length() - select.replace("?", "").length()];
        Arrays.fill(arguments, "en");
        // LIMIT 0 lets the statement be prepared without reading rows, and the cursor is closed at
        // once.
        db.rawQuery(select + " LIMIT 0", arguments).close();
    }

    /**
     * All contracts of the jdsync package, one per table the DAOs use.
     */
    private static List<BaseContract> allContracts() throws Exception {
        // The package folder is found through the class loader and walked as files, so the
        // contract classes must sit in a directory, not in an archive.
        String packagePath = "com/wellatec/jdsync/contract";
        URL root = DatabaseHelperTest.class.getClassLoader().getResource(packagePath);
        List<BaseContract> contracts = new ArrayList<>();
        collectContracts(new File(root.toURI()), "com.wellatec.jdsync.contract", contracts);
        assertFalse(contracts.isEmpty());
        return contracts;
    }

    private static void collectContracts(File folder, String packageName, Collection<BaseContract> contracts) throws Exception {
        for (File file : folder.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) {
                collectContracts(file, packageName + "." + name, contracts);
            } else if (name.endsWith(".class") && !name.contains("$")) {
                Class<?> type = Class.forName(packageName + "." + name.substring(0, name.length() - 6));
                // Only concrete contracts are created, and each needs a public no-argument
                // constructor.
                if (BaseContract.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                    contracts.add((BaseContract) type.getDeclaredConstructor().newInstance());
                }
            }
        }
    }

    private static Map<String, Set<String>> schema(SQLiteDatabase db) {
        Map<String, Set<String>> schema = new TreeMap<>();
        List<String> tables = new ArrayList<>();
        // These two tables are left out because they do not come from the contracts, so their
        // presence does not affect the comparison.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type IN ('table', 'view')"
                + " AND name NOT IN ('sqlite_sequence', 'android_metadata')", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // Sorted maps and sets make two schemas equal whatever order tables and columns were
        // created in.
        for (String table : tables) {
            Set<String> columns = new TreeSet<>();
            // table_info reports a view's columns as well as a table's.
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            schema.put(table, columns);
        }
        return schema;
    }

    private static long count(SQLiteDatabase db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * The statements of a test resource beside this class, read as DatabaseHelper reads its
     * scripts: comment lines dropped, split at the semicolons.
     */
    private List<String> readStatements(String resource) throws Exception {
        // Each kept line is added after a space, so the last word of one line and the first of the
        // next stay separate tokens.
        StringBuilder script = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream(resource), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Only lines that begin with the two dashes are dropped. A dash comment after code
                // on the same line stays in the statement.
                if (!line.startsWith("--")) {
                    script.append(' ').append(line);
                }
            }
        }
        List<String> statements = new ArrayList<>();
        // The script is cut at every semicolon, so a statement holding a semicolon of its own
        // would be cut apart. Empty pieces, like the one after the last semicolon, are dropped.
        for (String statement : script.toString().split(";")) {
            if (!statement.trim().isEmpty()) {
                statements.add(statement.trim());
            }
        }
        return statements;
    }
}
