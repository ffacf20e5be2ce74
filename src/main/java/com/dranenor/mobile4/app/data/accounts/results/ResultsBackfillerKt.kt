package com.dranenor.mobile4.app.data.accounts.results

/**
 * Setting key marking that the one-time GUID backfill of local results has completed.
 */
const val KEY_DONE_FILLING_EMPTY_GUIDS = "db_backfill_guids_done:Boolean"
