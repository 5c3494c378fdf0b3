/*
 * Redirects database files opened through this context into a per-account subfolder of the normal
 * databases directory. The folder name is the SHA-256 hash of the lower-cased account ID, computed
 * once in the constructor. Both openOrCreateDatabase overloads and getDatabasePath resolve names
 * through getDatabaseFilePath, which inserts that folder, appends ".db" when missing and creates
 * the folder on demand.
 */
package com.wellatec.jdsync.sql;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.wellatec.jdservices.utils.CryptoUtil;
import com.wellatec.jdsync.exception.DatabaseInitException;

import java.io.File;
import java.util.Locale;

public final class DatabaseContextWrapper extends ContextWrapper {

    private static final String DATABASES_FOLDER_NAME = "databases";
    private static final String DB_FILE_EXTENSION = ".db";
    private final String mShaValue;

    public DatabaseContextWrapper(final Context base, final String accountId) {
        super(base);
        // Lower-casing with Locale.US first makes IDs that differ only in letter case share one
        // folder, whatever the device locale.
        mShaValue = CryptoUtil.getSHA256Hash(accountId.toLowerCase(Locale.US));
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(final String name,
                                               final int mode,
                                               final SQLiteDatabase.CursorFactory factory) {
        return openOrCreateDatabase(name, mode, factory, null);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(final String name,
                                               final int mode,
                                               final SQLiteDatabase.CursorFactory factory,
                                               final DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabaseFilePath(name), factory, errorHandler);
    }

    @Override
    public File getDatabasePath(final String name) {
        return new File(getDatabaseFilePath(name));
    }

    // Places the database file in a subfolder named after the hashed user key.
    private String getDatabaseFilePath(final String databaseName) {
        // For example, a base path of dir/databases/sync is cut just before the last occurrence of
        // sync, giving dir/databases/<hash>/sync, which the extension check turns into
        // dir/databases/<hash>/sync.db.
        final String absolutePath = super.getDatabasePath(databaseName).getAbsolutePath();
        String databaseFilePath = absolutePath.substring(0, absolutePath
                .lastIndexOf(databaseName)) + getUserSegment() + databaseName;
        if (!databaseFilePath.endsWith(DB_FILE_EXTENSION)) {
            databaseFilePath = databaseFilePath + DB_FILE_EXTENSION;
        }
        final File databaseFile = new File(databaseFilePath);
        // The folder is created here, so calling getDatabasePath alone also creates it. A failed
        // mkdirs throws DatabaseInitException rather than returning a path that cannot be opened.
        if (!databaseFile.getParentFile().exists()) {
            if (!databaseFile.getParentFile().mkdirs()) {
                throw new DatabaseInitException("Failed to create database parent folder: %s",
                        databaseFile.getParentFile().getAbsolutePath());
            }
        }
        return databaseFilePath;
    }

    private String getUserSegment() {
        return mShaValue + File.separator;
    }
}
