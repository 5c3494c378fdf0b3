/*
 * Gathers, in constructor order, the schema steps of one database version: nullable icon and make
 * references on implement, and archived flags on location, guidance_line and product. It then adds
 * an origin text column on machine_location, three references from value to machine_location, and
 * finally a delete of all etag rows. The list is read through getScripts. Each column step checks
 * the live schema and is skipped when its column already exists.
 */
package com.wellatec.jdsync.migration;

public class MigrationV6 extends MigrationVersionBase {
    public MigrationV6() {
        // The clause ON delete SET NULL clears this reference when the referenced equipment_icon
        // row is deleted, instead of removing the implement row.
        MigrationAddColumn migrationAddColumn = new MigrationAddColumn("implement",
                "fk_equipment_icon", "integer", "NULL REFERENCES equipment_icon(object_id) ON " +
                "delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);

        migrationAddColumn = new MigrationAddColumn("implement",
                "fk_equipment_make", "integer", "NULL REFERENCES equipment_make(object_id) ON " +
                "delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);

        // DEFAULT 0 gives rows that already exist the value 0 in the new column.
        migrationAddColumn = new MigrationAddColumn("location",
                "archived", "integer", "DEFAULT 0");
        mMigrationQueries.add(migrationAddColumn);

        migrationAddColumn = new MigrationAddColumn("guidance_line",
                "archived", "integer", "DEFAULT 0");
        mMigrationQueries.add(migrationAddColumn);

        migrationAddColumn = new MigrationAddColumn("product",
                "archived", "integer", "DEFAULT 0");
        mMigrationQueries.add(migrationAddColumn);

        migrationAddColumn = new MigrationAddColumn("machine_location",
                "origin", "Text");
        mMigrationQueries.add(migrationAddColumn);

        migrationAddColumn = new MigrationAddColumn("value",
                "fk_machine_location_speed", "integer", "NULL REFERENCES machine_location" +
                "(object_id) ON delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);

        migrationAddColumn = new MigrationAddColumn("value",
                "fk_machine_location_heading", "integer", "NULL REFERENCES machine_location" +
                "(object_id) ON delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);

        migrationAddColumn = new MigrationAddColumn("value",
                "fk_machine_location_fuel_level", "integer", "NULL REFERENCES machine_location" +
                "(object_id) ON delete SET NULL DEFAULT NULL");
        mMigrationQueries.add(migrationAddColumn);

        // Deletes all stored etags.
        MigrationDeleteFromTable migrationDeleteNotNeeded = new MigrationDeleteFromTable("etag");
        // This step is placed last, and its check always passes.
        mMigrationQueries.add(migrationDeleteNotNeeded);
    }
}
