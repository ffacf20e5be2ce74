/*
 * Writes speed test results as CSV rows through the shared ResultsWriter layout, one row per
 * result. Before it is written, the connection type is converted with toGenericType.
 */
package com.dranenor.mobile4.useractions.sharing

import android.content.res.Resources

import com.dranenor.mobile4.app.data.accounts.results.toGenericType
import com.dranenor.speedtestcommon.SpeedUnit
import com.dranenor.speedtestengine.TestResult

import java.io.OutputStream
import java.text.DateFormat

class AccountResultWriter : ResultsWriter {
    constructor(
        outputStream: OutputStream,
        dateFormat: DateFormat,
        res: Resources,
        speedUnit: SpeedUnit
    ) : super(outputStream, dateFormat, res, speedUnit)

    constructor(
        csvWriter: CsvWriter,
        dateFormat: DateFormat,
        speedUnit: SpeedUnit
    ) : super(csvWriter, dateFormat, speedUnit)

    override fun writeToOutput(results: List<TestResult>) {
        // Rows follow list order, and an empty list writes no rows.
        results.forEach { result ->
            writeRow(result, result.connectionType.toGenericType())
        }
    }
}
