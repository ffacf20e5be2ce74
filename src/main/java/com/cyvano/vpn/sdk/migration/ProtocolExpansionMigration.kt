package com.cyvano.vpn.sdk.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.cyvano.db.sqlite.IMigrationEvent
import com.cyvano.log.TimberBreeze

/**
 * This migration adds hostname and remote ID columns to the protocol table
 */
class ProtocolExpansionMigration : IMigrationEvent {

    /**
     * When db is null, every step is skipped and the method does nothing.
     */
    override fun onMigrateAction(context: Context, db: SQLiteDatabase?) {
        try {
            db?.beginTransaction()
            // Add hostname column
            db?.execSQL("ALTER TABLE protocol_table ADD COLUMN protocol_table_hostname TEXT;")
            // Add remote ID column
            db?.execSQL("ALTER TABLE protocol_table ADD COLUMN protocol_table_remote_id TEXT;")
            // Both columns are added in one transaction. If either ALTER throws, this line is
            // skipped and endTransaction rolls back both.
            db?.setTransactionSuccessful()
        } catch (e: Exception) {
            // The error is logged and not rethrown, so the caller cannot tell the migration
            // failed.
            TimberBreeze.e(e, "Failed to add the protocol expansion migration")
        } finally {
            db?.endTransaction()
        }
    }

    override fun getMigrationVersion(): Int {
        return 2
    }
}
