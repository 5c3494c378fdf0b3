/*
 * Collects the steps of a later schema version: a text guid column on equipment_apex_type, and a
 * nullable equipment_apex_type reference on machine that is cleared when the referenced row is
 * deleted. After both column steps comes an unconditional emptying of the etag table.
 */
package com.wellatec.jdsync.migration;

public class MigrationV9 extends MigrationVersionBase {
    public MigrationV9() {
        MigrationAddColumn migrationAddColumn = new MigrationAddColumn("equipment_apex_type", "guid", "text");
        mMigrationQueries.add(migrationAddColumn);


        // Add fk_equipment_apex_type column to machine
        migrationAddColumn = new MigrationAddColumn("machine",
                "fk_equipment_apex_type", "integer",
                "NULL REFERENCES equipment_apex_type(object_id) ON " + "delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);

        // Deletes all stored etags.
        MigrationDeleteFromTable migrationDeleteNotNeeded = new MigrationDeleteFromTable("etag");
        mMigrationQueries.add(migrationDeleteNotNeeded);
    }
}
