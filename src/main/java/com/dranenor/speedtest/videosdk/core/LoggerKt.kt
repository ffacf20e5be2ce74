/*
 * Process-wide logging state; the threshold starts at INFO.
 */
@file:JvmName("LoggerKt")

package com.dranenor.speedtest.videosdk.core

internal var LOG_OUTPUTTER: LogOutputter = getDefaultLogger()

internal var LOG_LEVEL: Logger.LogLevel = Logger.LogLevel.INFO
