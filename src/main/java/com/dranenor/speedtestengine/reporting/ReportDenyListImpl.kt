/*
 * Immutable deny list that rejects keys in its own set and hands nested paths to a child list for
 * each key. A key with no child list allows everything below it.
 */
package com.dranenor.speedtestengine.reporting

data class ReportDenyListImpl(
    private val deniedFields: Set<String> = emptySet(),
    private val subReportDenyLists: Map<String, ReportDenyList> = emptyMap(),
) : ReportDenyList {

    override fun denyListForSubReport(key: String): ReportDenyList =
        subReportDenyLists[key] ?: ReportDenyListImpl()

    override fun denyListForSubReportOrNull(key: String): ReportDenyList? =
        subReportDenyLists[key]

    override fun isFieldAllowed(key: String): Boolean = key !in deniedFields

    /**
     * For path ("a", "b"): false if "a" is denied, true if "a" has no child list, otherwise the
     * answer for "b" from that child. An empty path throws from last().
     */
    override fun isFieldAllowed(vararg path: String): Boolean {
        val key = path.last()
        var currentDenyList: ReportDenyList = this

        for (currentKey in path.dropLast(1)) {
            if (!currentDenyList.isFieldAllowed(currentKey)) {
                return false
            }

            // No deny list for this sub-report means everything below it is allowed
            currentDenyList = currentDenyList.denyListForSubReportOrNull(currentKey) ?: return true
        }

        return currentDenyList.isFieldAllowed(key)
    }
}
