/*
 * Two modes, LOCAL and ACCOUNT.
 */
package com.dranenor.mobile4.app.data.accounts.results

enum class RepositoryMode {
    LOCAL,
    ACCOUNT,
}
