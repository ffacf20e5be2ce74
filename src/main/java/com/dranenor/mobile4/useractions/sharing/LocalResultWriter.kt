/*
 * Writes speed test results as CSV rows through ResultsWriter, one row per result in list order.
 */
package com.dranenor.mobile4.useractions.sharing

import android.content.res.Resources

import com.dranenor.speedtestcommon.SpeedUnit
import com.dranenor.speedtestengine.TestResult

import java.io.OutputStream
import java.text.DateFormat

class LocalResultWriter : ResultsWriter {

    constructor(outputStream: OutputStream,
                dateFormat: DateFormat,
                res: Resources,
                speedUnit: SpeedUnit)
        : super(outputStream, dateFormat, res, speedUnit)

    constructor(csvWriter: CsvWriter,
                dateFormat: DateFormat,
                speedUnit: SpeedUnit)
        : super(csvWriter, dateFormat, speedUnit)

    override fun writeToOutput(results: List<TestResult>) {
        results.forEach {
            // Unlike AccountResultWriter, the connection type is written in its plain toString
            // form, with no generic mapping applied.
            writeRow(it, it.connectionType.toString())
        }
    }
}
