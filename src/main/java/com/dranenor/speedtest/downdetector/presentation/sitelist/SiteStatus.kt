/*
 * Three status levels a listed site can show.
 */
package com.dranenor.speedtest.downdetector.presentation.sitelist

enum class SiteStatus {
    OK, WARNING, PROBLEM
}
