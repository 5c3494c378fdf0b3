/*
 * Collects the steps of a later schema version: a nullable equipment_model reference on machine, a
 * text id column on equipment_model, and a nullable equipment_apex_type reference on implement.
 * Each is added only when its column is absent.
 */
package com.wellatec.jdsync.migration;

public class MigrationV7 extends MigrationVersionBase {
    public MigrationV7() {
        MigrationAddColumn migrationAddColumn = new MigrationAddColumn("machine",
                "fk_equipment_model", "integer", "NULL REFERENCES " +
                "equipment_model(object_id) ON " + "delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);

        //Add "id" column to equipment model
        migrationAddColumn = new MigrationAddColumn("equipment_model",
                "id", "text");
        mMigrationQueries.add(migrationAddColumn);

        // Add fk_equipment_apex_type column to implement
        migrationAddColumn = new MigrationAddColumn("implement",
                "fk_equipment_apex_type", "integer",
                "NULL REFERENCES equipment_apex_type(object_id) ON " + "delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);
    }
}
