/*
 * Version 12 migration with one step: a nullable INTEGER fk_tankmix column on
 * prescription_assignment, referencing tankmix(object_id) with ON DELETE CASCADE.
 */
package com.wellatec.jdsync.migration

class MigrationV12 : MigrationVersionBase() {

    init {
        val addComponentsTankmixToPrescriptionAssignment = MigrationAddColumn(
            "prescription_assignment",
            "fk_tankmix", "INTEGER", "NULL REFERENCES tankmix(object_id) ON DELETE CASCADE"
        )

        mMigrationQueries.add(addComponentsTankmixToPrescriptionAssignment)
    }
}
