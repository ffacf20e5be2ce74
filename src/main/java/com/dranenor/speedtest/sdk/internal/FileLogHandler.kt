/*
 * Appends each log message as one line to the app-private file "SpeedtestSDKLogOutput", in the
 * form "time level state message". Every message is also sent to Logcat, even when the file write
 * fails.
 */
package com.dranenor.speedtest.sdk.internal

import android.content.Context
import android.util.Log
import com.dranenor.speedtest.sdk.SimpleLogHandler
import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.model.LogLevel
import java.text.SimpleDateFormat
import java.util.Calendar

class FileLogHandler(private val context: Context, private val isBackgrounded: Boolean = false) : LogHandler {
    val simpleLogger = SimpleLogHandler()

    override fun onLogMessage(message: String, level: LogLevel) {
        try {
            // Gives month-day and time to milliseconds in the device's default time zone, with no
            // year.
            val sdf = SimpleDateFormat("MM-dd HH:mm:ss.SSS")
            val currentDate = sdf.format(Calendar.getInstance().time)
            val levelStr = when (level) {
                LogLevel.ERROR -> "E"
                LogLevel.DEBUG -> "D"
                LogLevel.INFO -> "I"
                LogLevel.WARNING -> "W"
            }
            // Fixed for each instance at construction: B when made as backgrounded, F otherwise.
            val stateStr = if (isBackgrounded) "B" else "F"
            // MODE_APPEND keeps earlier lines, and the file is opened and closed again for every
            // message.
            val fileOutputStream =
                context.openFileOutput(
                    "SpeedtestSDKLogOutput",
                    Context.MODE_APPEND
                )
            fileOutputStream.write((currentDate + " " + levelStr + " " + stateStr + " " + message + "\n").encodeToByteArray())
            fileOutputStream.close()
        } catch (e: Exception) {
            Log.d("SpeedtestSDK", "Could not write to log file")
        }
        Log.d("SpeedtestSDK", message)
    }
}
