/*
 * Version 11 migration that queues seven steps on mMigrationQueries. These are four nullable
 * integer foreign-key columns on value, a text guid column on product, the same etag delete entry
 * as version 10, and a text status column on organization.
 */
package com.wellatec.jdsync.migration

class MigrationV11 : MigrationVersionBase() {
	init {
		// The fourth argument is a column constraint. The column may be NULL and references
		// tankmix_assignment(object_id), and in SQL, ON DELETE CASCADE removes the value row when
		// the referenced row is deleted.
		val addTankmixAssignmentToValue = MigrationAddColumn("value",
				"fk_tankmix_assignment", "integer", "NULL REFERENCES tankmix_assignment(object_id) ON DELETE CASCADE")

		mMigrationQueries.add(addTankmixAssignmentToValue)

		val addTankmixAssignmentFieldRateToValue = MigrationAddColumn("value",
				"fk_tankmix_assignment_field_rate", "integer",
				"NULL REFERENCES tankmix_assignment_field_rate(object_id) ON DELETE CASCADE")

		mMigrationQueries.add(addTankmixAssignmentFieldRateToValue)

		// The column is named fk_tankmix_rate but references tankmix.
		val addTankmixToValue = MigrationAddColumn("value",
				"fk_tankmix_rate", "integer", "NULL REFERENCES tankmix(object_id) ON DELETE CASCADE")

		mMigrationQueries.add(addTankmixToValue)

		val addTankmixComponentsToValue = MigrationAddColumn("value",
				"fk_tankmix_components_rate", "integer",
				"NULL REFERENCES tankmix_components(object_id) ON DELETE CASCADE"
		)

		mMigrationQueries.add(addTankmixComponentsToValue)

		val addGuidToProduct = MigrationAddColumn("product", "guid", "text")

		mMigrationQueries.add(addGuidToProduct)

		val resetVRSync = MigrationDeleteFromTable("etag", "FetchVariableRepresentationListSyncOperation")

		mMigrationQueries.add(resetVRSync)

		val addStatusToOrganizationTable = MigrationAddColumn("organization",
			"status", "text")

		mMigrationQueries.add(addStatusToOrganizationTable)
	}
}
