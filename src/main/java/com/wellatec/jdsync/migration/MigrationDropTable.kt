package com.wellatec.jdsync.migration

import android.database.sqlite.SQLiteDatabase

/**
 * Migration that drops the table with the passed name, if it exists.
 */

class MigrationDropTable(private val mTableName: String) : Migration() {

	/**
	 * IF EXISTS keeps the drop from failing when the table is already gone.
	 */
	override fun getQuery(): String {
		return " DROP  TABLE  IF EXISTS $mTableName"
	}

	/**
	 * Runs unconditionally because the query itself tolerates a missing table.
	 */
	override fun shouldQueryBeExecuted(db: SQLiteDatabase): Boolean {
		return true
	}
}
