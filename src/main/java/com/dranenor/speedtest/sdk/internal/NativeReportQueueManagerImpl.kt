/*
 * Bridges a native report-queue interface to a database-backed ReportQueue. Reports are written as
 * DAO Report rows and enqueued, checked out in batches, then checked in by guid as success,
 * failure or cancellation. Each public operation runs its work on RxJava's shared single-thread
 * scheduler and blocks the caller with blockingGet, so queue and database access is serialized on
 * one thread, and any exception thrown there is rethrown to the caller. Queue types are translated
 * to stored integer types through the companion maps.
 */
package com.dranenor.speedtest.sdk.internal

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteBlobTooBigException
import com.dranenor.speedtestengine.DaoAccessor
import com.dranenor.speedtestengine.PartialFailedConfig
import com.dranenor.speedtestengine.reporting.PersistedActiveReport
import com.dranenor.speedtestengine.reporting.QueuedReport
import com.dranenor.speedtestengine.reporting.ReportQueue
import com.dranenor.speedtestengine.reporting.dao.Report
import com.dranenor.speedtestengine.reporting.dao.ReportDao
import de.greenrobot.dao.query.QueryBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date

class NativeReportQueueManagerImpl internal constructor(
    private val mReportQueue: ReportQueue,
    private val mDaoAccessor: DaoAccessor
) : NativeReportQueueManager {
    @SuppressLint("CheckResult")
    override fun checkInReportsWithCancellation(guids: ArrayList<String>) {
        // Guids are resolved to entities inside the callable, so the database lookup also runs on
        // the single scheduler thread.
        Single.fromCallable { mReportQueue.checkInReportsWithCancellation(getQueuedReportsFromGuids(guids)) }
            .subscribeOn(Schedulers.single())
            .blockingGet()
    }

    @SuppressLint("CheckResult")
    override fun checkInReportsWithFailure(guids: ArrayList<String>) {
        Single.fromCallable { mReportQueue.checkInReportsWithFailure(getQueuedReportsFromGuids(guids)) }
            .subscribeOn(Schedulers.single())
            .blockingGet()
    }

    @SuppressLint("CheckResult")
    override fun checkInReportsWithSuccess(guids: ArrayList<String>) {
        Single.fromCallable { mReportQueue.checkInReportsWithSuccess(getQueuedReportsFromGuids(guids)) }
            .subscribeOn(Schedulers.single())
            .blockingGet()
    }

    override fun checkOutReportBatch(size: Int): ArrayList<ReportQueueEntry> {
        val allReportTypes = QueuedReportType.values().toCollection(ArrayList())
        return checkOutReportBatchForTypes(size, allReportTypes)
    }

    override fun checkOutReportBatchForTypes(
        size: Int,
        allowedTypes: ArrayList<QueuedReportType>
    ): ArrayList<ReportQueueEntry> {
        // Duplicate types collapse here: SPEEDTEST and UNCLASSIFIED both become 9, so passing both
        // yields the set {9}.
        val reportDbTypes = convertQueuedReportTypes(allowedTypes)
        val reportQueueEntries = Single.fromCallable {
            mReportQueue.checkoutReportsForProcessing(
                size,
                reportDbTypes
            )
        }
            .subscribeOn(Schedulers.single())
            .blockingGet()

        val outputReportQueueEntries: ArrayList<ReportQueueEntry> = ArrayList()
        for (reportQueueEntry in reportQueueEntries) {
            // The reverse map keeps the last pair for a shared value, so stored type 9 comes back
            // as SPEEDTEST and never UNCLASSIFIED; only a type absent from the map falls back to
            // UNCLASSIFIED.
            val type = REPORT_TYPE_TO_QUEUED_TYPE[reportQueueEntry.type]
                ?: QueuedReportType.UNCLASSIFIED

            // The payload is the string form of the stored data, encoded as UTF-8 bytes.
            val data = ReportQueueEntry(
                reportQueueEntry.guid,
                reportQueueEntry.data.toString().toByteArray(),
                type
            )
            outputReportQueueEntries.add(data)
        }
        return outputReportQueueEntries
    }

    @SuppressLint("CheckResult")
    override fun clearQueue() {
        // These three types map to stored types 9 and 10, the same set that getReportSize counts.
        val types = arrayListOf(
            QueuedReportType.SPEEDTEST,
            QueuedReportType.BACKGROUND,
            QueuedReportType.UNCLASSIFIED
        )
        deleteReportsForTypes(types)
    }

    @SuppressLint("CheckResult")
    override fun deleteReportsForTypes(allowedTypes: ArrayList<QueuedReportType>) {
        Single.fromCallable  { deleteReportsForTypesSync(allowedTypes) }
            .subscribeOn(Schedulers.single())
            .blockingGet();
    }
    /**
     * Runs on the calling thread; deleteReportsForTypes wraps it on the single scheduler.
     */
    fun deleteReportsForTypesSync(allowedTypes: ArrayList<QueuedReportType>) {
        val reportDbTypes = convertQueuedReportTypes(allowedTypes)
        val maxNumberOfReportsToDelete: Int = 5
        // The loop budget comes from getReportSize, which counts types 9 and 10 regardless of
        // allowedTypes, and it drops by 5 per pass; e.g. 12 reports give passes at 12, 7 and 2, so
        // three deletes of up to 5 rows each.
        var iterations: Int = getReportSize()
        while (iterations > 0) {
            try {
                mDaoAccessor.reportDao.queryBuilder()
                    .where(ReportDao.Properties.Type.`in`(reportDbTypes))
                    .limit(maxNumberOfReportsToDelete)
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities()
                iterations -= maxNumberOfReportsToDelete
            } catch (e: SQLiteBlobTooBigException) {
                // delete everything and run away
                mDaoAccessor.reportDao.deleteAll()
                iterations = 0;
            }
        }
    }

    override fun enqueueReport(guid: String, jsonReport: ByteArray, type: QueuedReportType) {
        // The bytes are decoded as UTF-8 and handed to the String overload, which blocks on the
        // single scheduler.
        enqueueReport(guid, jsonReport.toString(Charsets.UTF_8), type)
    }

    fun enqueueReportSync(guid: String, jsonReport: String, type: QueuedReportType) {
        // The new row gets a lowercased guid, type 0 when unmapped, creation time now, last upload
        // attempt at the epoch and state 0; it is inserted before being wrapped, so the queue
        // entry is built from the persisted entity.
        val databaseBackedReport: Report = Report()
        databaseBackedReport.setGuid(guid.lowercase())
        databaseBackedReport.setType(QUEUED_TYPE_TO_REPORT_TYPE[type] ?: 0)
        databaseBackedReport.setCreatedDate(Date())
        databaseBackedReport.setLastUploadAttempt(Date(0L))
        databaseBackedReport.setState(0)
        databaseBackedReport.setData(jsonReport)

        mDaoAccessor.reportDao.insert(databaseBackedReport)

        val validatedReport: PersistedActiveReport =
            PersistedActiveReport.createFromDbEntity(databaseBackedReport)
        mReportQueue.enqueue(validatedReport)
    }

    @SuppressLint("CheckResult")
    fun enqueueReport(guid: String, jsonReport: String, type: QueuedReportType) {
        Single.fromCallable { enqueueReportSync(guid, jsonReport, type) }
            .subscribeOn(Schedulers.single())
            .blockingGet();
    }

    override fun size(): Int {
        return Single.fromCallable { getReportSize() }
            .subscribeOn(Schedulers.single())
            .blockingGet()
    }

    @SuppressLint("CheckResult")
    override fun updateConfiguration(maxFailedAttempts: Int, queueSize: Int) {
        // Starting from the default config means only the attempt limit and the queue size change.
        val config: PartialFailedConfig = PartialFailedConfig.createDefaultConfig()
        config.setMaxUploadAttempt(maxFailedAttempts)
        config.setQueueSize(queueSize)
        Single.fromCallable { mReportQueue.updateConfiguration(config) }
            .subscribeOn(Schedulers.single())
            .blockingGet()
    }

    /**
     * Looks up the Report rows whose guid is in the cleaned set and wraps each one as a
     * QueuedReport. Guids match stored values exactly, and enqueueReportSync writes them
     * lowercased; guids with no row are simply absent from the result.
     */
    private fun getQueuedReportsFromGuids(guids: ArrayList<String>): List<QueuedReport> {
        // Skip empty guids
        val outCheckedGuids = LinkedHashSet<String>()
        for (guid in guids) {
            if (guid.isNotEmpty()) {
                outCheckedGuids.add(guid)
            }
        }
        val query: QueryBuilder<Report> = mDaoAccessor.reportDao.queryBuilder()
        try {
            val reports = query.where(ReportDao.Properties.Guid.`in`(outCheckedGuids)).build().list()
            val queuedReports: ArrayList<QueuedReport> = ArrayList()
            for (report in reports) {
                queuedReports.add(QueuedReport.createFromDbEntity(report))
            }
            return queuedReports
        } catch (e: RuntimeException) {
            System.out.print("Failed to get it " + e)
        }
        return ArrayList<QueuedReport>()
    }

    /**
     * Counts only rows typed 9 or 10; both size() and the delete loop depend on this count.
     */
    private fun getReportSize(): Int =
        mDaoAccessor.reportDao
            .queryBuilder()
            .where(ReportDao.Properties.Type.`in`(ALL_REPORT_TYPES))
            .buildCount()
            .count().toInt()

    private fun convertQueuedReportTypes(allowedTypes: ArrayList<QueuedReportType>): Set<Int> {
        val ret = mutableSetOf<Int>()
        for (type in allowedTypes) {
            QUEUED_TYPE_TO_REPORT_TYPE[type]?.let { ret.add(it) }
        }
        return ret
    }

    companion object {
        private val ALL_REPORT_TYPES: List<Int> = listOf(10, 9)

        private val QUEUED_TYPE_TO_REPORT_TYPE: Map<QueuedReportType, Int> = mapOf(
            QueuedReportType.UNCLASSIFIED to 9,
            QueuedReportType.SPEEDTEST to 9,
            QueuedReportType.BACKGROUND to 10,
        )
        private val REPORT_TYPE_TO_QUEUED_TYPE: Map<Int, QueuedReportType> =
            QUEUED_TYPE_TO_REPORT_TYPE.entries.associate { (k, v) -> v to k }
    }
}
