/*
 * Four orderings for a list of sites: by status or by name, each ascending or descending.
 */
package com.dranenor.downdetectorcore.domain

enum class SiteListSort {
    STATUS_ASC,
    STATUS_DESC,
    NAME_ASC,
    NAME_DESC,

}
