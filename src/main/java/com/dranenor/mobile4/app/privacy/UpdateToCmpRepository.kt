package com.dranenor.mobile4.app.privacy

/**
 * Completion status of the update to the CMP
 */
interface UpdateToCmpRepository {

    /**
     * @return true if the update to the CMP has completed
     */
    fun isMigrationComplete(): Boolean

    /**
     * Marks the `Update completed` flag as completed.
     */
    fun markMigrationComplete()
}
