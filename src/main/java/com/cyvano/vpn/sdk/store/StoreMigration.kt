/*
 * Versions a SharedPreferences store by the count of migration steps applied, kept under the
 * storageId key. Subclasses register steps in order and then call startMigration. That call either
 * runs onVersioningNotFound for an unversioned store or runs the pending steps, and then records
 * the step count.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences

import com.cyvano.log.TimberBreeze

abstract class StoreMigration(private val storageId: String, private val sharedPreferences: SharedPreferences) {

    private val NO_VERSION = -1

    private val versions: MutableList<MigrationVersion> = mutableListOf()

    abstract fun onVersioningNotFound()

    /**
     * A stored version of 1 with three steps runs indices 1 and 2, then writes 3.
     */
    private fun performVersionMigration(oldVersion: Int) {
        if (oldVersion <= versions.lastIndex) {
            for (innerOldVersion in oldVersion..versions.lastIndex) {
                versions[innerOldVersion].upgrade()
                TimberBreeze.d("StoreMigration: %s completed", versions[innerOldVersion]::class.java.simpleName)
            }
        }
        writeVersioningFile()
    }

    private fun writeVersioningFile() {
        val editor = sharedPreferences.edit()
        editor.putInt(storageId, versions.size)
        editor.apply()
    }

    fun addAllMigrationSteps(migrationList: List<MigrationVersion>) {
        versions.addAll(migrationList)
    }

    fun addMigrationStep(migration: MigrationVersion) {
        versions.add(migration)
    }

    /**
     * A stored value equal to or above the step count runs nothing and rewrites nothing.
     */
    fun startMigration() {
        val storedVersion = sharedPreferences.getInt(storageId, NO_VERSION)
        if (storedVersion == NO_VERSION) {
            onVersioningNotFound()
            writeVersioningFile()
        } else if (storedVersion < versions.size) {
            performVersionMigration(storedVersion)
        }
    }

    interface MigrationVersion {
        fun upgrade()
    }

}
