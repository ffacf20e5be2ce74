/*
 * Exports video test results as CSV, with ten columns per row. The stream constructor builds the
 * CsvWriter with localized headers and a fixed share link prefix, while the other constructor
 * takes a writer and a prefix as given. writeToOutput adds one row per result, and close closes
 * the CsvWriter.
 */
package com.dranenor.mobile4.useractions.sharing

import android.content.res.Resources

import com.dranenor.speedtestengine.videostore.Result

import java.io.Closeable
import java.io.OutputStream
import java.text.DateFormat

import org.syrario.android.speedtest.gworld.R

/**
 * Writes the video results into an output
 */
class VideoResultsWriter : Closeable {
    private val csvWriter: CsvWriter
    private val dateFormat: DateFormat
    private val shareUrlFormat: String

    constructor(outputStream: OutputStream,
                dateFormat: DateFormat,
                res: Resources) {
        csvWriter = createCsvWriter(outputStream, res)
        this.dateFormat = dateFormat
        // Each row's last column is this prefix followed directly by the result's guid, with no
        // separator added between them.
        shareUrlFormat = "https://www.results.example/my-result/av/"
    }

    constructor(csvWriter: CsvWriter,
                dateFormat: DateFormat,
                shareUrlFormat: String) {
        this.csvWriter = csvWriter
        this.dateFormat = dateFormat
        this.shareUrlFormat = shareUrlFormat
    }

    private fun createCsvWriter(outputStream: OutputStream, res: Resources): CsvWriter {
        return CsvWriter(
            outputStream,
            res.getString(R.string.dranenor_result_export_col_date),
            res.getString(R.string.dranenor_result_export_col_connection_type),
            res.getString(R.string.dranenor_result_export_col_latitude),
            res.getString(R.string.dranenor_result_export_col_longitude),
            getSafeConvertedString(res.getString(R.string.end_of_test_resolution)),
            getSafeConvertedString(res.getString(R.string.VideoEndOfTestLoadTime)),
            getSafeConvertedString(res.getString(R.string.VideoEndOfTestBuffering)),
            res.getString(R.string.dranenor_result_export_col_internalip),
            res.getString(R.string.dranenor_result_export_col_externalip),
            res.getString(R.string.dranenor_result_export_col_url)
        )
    }

    /**
     * Replaces each newline with a space, so a two-line title becomes one line and a header cell
     * cannot split the header row.
     */
    private fun getSafeConvertedString(input: String): String {
        return input.replace("\n", " ") //To avoid newlines in header corrupting resulting csv document
    }

    override fun close() {
        csvWriter.close()
    }

    fun writeToOutput(resultsList: List<Result>) {
        resultsList.forEach {
            // Columns follow the same order as the ten header titles, so a change to one list
            // requires the same change in the other.
            csvWriter.rowWriter
                .nextColumn(dateFormat.format(it.timestamp))
                .nextColumn(it.connType)
                .nextColumn(it.latitude)
                .nextColumn(it.longitude)
                .nextColumn(it.maxResolution)
                .nextColumn(it.loadTimeMs)
                .nextColumn(it.bufferingPct)
                .nextColumn(it.internalIp)
                .nextColumn(it.externalIp)
                .nextColumn(shareUrlFormat + it.guid)
                .endRow()
        }
    }
}
