/*
 * Declares a Jsonable report event that carries a Date.
 */
package com.dranenor.speedtestengine.reporting.models

import java.util.Date

interface ReportEvent: Jsonable {
    val date: Date
}
