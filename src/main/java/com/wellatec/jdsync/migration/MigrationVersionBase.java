/*
 * Holds the ordered steps that a subclass constructor appends; getScripts hands out that list
 * itself, not a copy.
 */
package com.wellatec.jdsync.migration;

import java.util.ArrayList;
import java.util.List;

public abstract class MigrationVersionBase {
    protected List<Migration> mMigrationQueries = new ArrayList<>();

    public List<Migration> getScripts() {
        return mMigrationQueries;
    }
}
