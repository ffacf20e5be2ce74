package com.dranenor.speedtestengine.reporting

interface ReportDenyList {
    fun isFieldAllowed(key: String): Boolean
    /**
     * Earlier keys name nested sub-reports and the last key is the field; a denied ancestor denies
     * the field.
     */
    fun isFieldAllowed(vararg path: String): Boolean
    /**
     * Returns a ReportDenyList for the sub-report with the given key or [ReportDenyList.allowAll]
     * if the key is not found in the deny list.
     */
    fun denyListForSubReport(key: String): ReportDenyList

    /**
     * Returns a nullable ReportDenyList for the sub-report with the given key.
     * @return [ReportDenyList] for the sub-report with the given key, or null if not found in deny
     * list.
     */
    fun denyListForSubReportOrNull(key: String): ReportDenyList?

    companion object {
        @JvmStatic
        fun allowAll(): ReportDenyList = ReportDenyListImpl()

        @JvmStatic
        fun build(block: Builder.() -> Unit): ReportDenyList = builder().apply(block).build()

        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Build copies both collections, so later builder calls never change a deny list already
     * built.
     */
    class Builder {
        private val deniedFields: MutableSet<String> = mutableSetOf()
        private val subReportDenyLists: MutableMap<String, ReportDenyList> = mutableMapOf()

        fun denyFields(vararg keys: String): Builder = apply { deniedFields.addAll(keys) }
        /**
         * A repeated key replaces the earlier sub-report deny list for that key.
         */
        fun addSubReportDenyList(key: String, denyList: ReportDenyList) =
            apply { subReportDenyLists[key] = denyList }

        fun subReportDenyLists(vararg keyListPair: Pair<String, ReportDenyList>) =
            apply { keyListPair.forEach { subReportDenyLists[it.first] = it.second } }

        fun build(): ReportDenyListImpl = ReportDenyListImpl(
            deniedFields = deniedFields.toSet(),
            subReportDenyLists = subReportDenyLists.toMap()
        )
    }
}
