/*
 * Version 10 migration that queues three steps: a text label column on unit, a drop of
 * localized_unit_mapping, and a delete entry built from etag and
 * FetchVariableRepresentationListSyncOperation.
 */
package com.wellatec.jdsync.migration

class MigrationV10 : MigrationVersionBase() {

    init {
        val addColumnToUnitTable = MigrationAddColumn("unit",
                "label", "text")
        mMigrationQueries.add(addColumnToUnitTable)
        val dropMigrationTable = MigrationDropTable("localized_unit_mapping")
        mMigrationQueries.add(dropMigrationTable)

        val resetVRSync = MigrationDeleteFromTable("etag", "FetchVariableRepresentationListSyncOperation")

        mMigrationQueries.add(resetVRSync)
    }
}
