/*
 * Base for speed test result CSV export. A subclass decides how each TestResult's connection type
 * becomes text and calls writeRow, which fills one row in a fixed column order. The CsvWriter is
 * either passed in ready-made or built from an output stream with thirteen localized header
 * titles. dateFormat and speedUnit are fixed at construction. close closes that CsvWriter, so all
 * rows must be written before it is called.
 */
package com.dranenor.mobile4.useractions.sharing

import android.content.res.Resources

import com.dranenor.mobile4.app.data.accounts.results.share.ShareResultsHelper
import com.dranenor.speedtestcommon.SpeedUnit
import com.dranenor.speedtestengine.TestResult

import java.io.Closeable
import java.io.OutputStream
import java.text.DateFormat

import org.syrario.android.speedtest.gworld.R

/**
 * Base class for writing results into some output stream
 */
abstract class ResultsWriter : Closeable {
    /**
     * Every row written must follow the header order set up in createCsvWriter.
     */
    private val csvWriter: CsvWriter
    private val dateFormat: DateFormat
    private val speedUnit: SpeedUnit

    constructor(outputStream: OutputStream,
                dateFormat: DateFormat,
                res: Resources,
                speedUnit: SpeedUnit) {
        // Header titles come from string resources, so they follow the current locale
        // configuration.
        csvWriter = createCsvWriter(outputStream, res)
        this.dateFormat = dateFormat
        this.speedUnit = speedUnit
    }

    /**
     * Takes an already built CsvWriter, whose headers the caller must match to writeRow's thirteen
     * columns.
     */
    constructor(csvWriter: CsvWriter,
                dateFormat: DateFormat,
                speedUnit: SpeedUnit) {
        this.csvWriter = csvWriter
        this.dateFormat = dateFormat
        this.speedUnit = speedUnit
    }

    abstract fun writeToOutput(results: List<TestResult>)

    private fun createCsvWriter(outputStream: OutputStream, res: Resources): CsvWriter {
        return CsvWriter(
            outputStream,
            res.getString(R.string.dranenor_result_export_col_date),
            res.getString(R.string.dranenor_result_export_col_connection_type),
            res.getString(R.string.dranenor_result_export_col_latitude),
            res.getString(R.string.dranenor_result_export_col_longitude),
            res.getString(R.string.dranenor_result_export_col_download_speed),
            res.getString(R.string.dranenor_result_export_col_download_size),
            res.getString(R.string.dranenor_result_export_col_upload_speed),
            res.getString(R.string.dranenor_result_export_col_upload_size),
            res.getString(R.string.dranenor_result_export_col_latency),
            res.getString(R.string.dranenor_result_export_col_servername),
            res.getString(R.string.dranenor_result_export_col_internalip),
            res.getString(R.string.dranenor_result_export_col_externalip),
            res.getString(R.string.dranenor_result_export_col_url)
        )
    }

    /**
     * Converts the value with speedUnit.fromBytesPerSecond. writeRow passes the download and
     * upload values here.
     */
    private fun getSafeConvertedTotalBytes(speedUnit: SpeedUnit, totalBytes: Long): Double {
        return speedUnit.fromBytesPerSecond(totalBytes)
    }

    override fun close() {
        csvWriter.close()
    }

    /**
     * Writes thirteen columns in the same order as the headers in createCsvWriter, so adding or
     * moving a column means changing both places. The last column is a share link built from the
     * result's platform and resultId.
     */
    protected fun writeRow(testResult: TestResult, connectionType: String) {
        csvWriter.rowWriter
            .nextColumn(dateFormat.format(testResult.date))
            .nextColumn(connectionType)
            .nextColumn(testResult.latitude)
            .nextColumn(testResult.longitude)
            .nextColumn(
                getSafeConvertedTotalBytes(
                    speedUnit,
                    testResult.download
                )
            )
            .nextColumn(testResult.downloadBytes)
            .nextColumn(
                getSafeConvertedTotalBytes(
                    speedUnit,
                    testResult.upload
                )
            )
            .nextColumn(testResult.uploadBytes)
            .nextColumn(testResult.latency)
            .nextColumn(testResult.serverName)
            .nextColumn(testResult.preDeviceIp)
            .nextColumn(testResult.publicIp)
            .nextColumn(ShareResultsHelper.createSpeedTestShareUrl(testResult.platform, testResult.resultId))
            .endRow()
    }
}
