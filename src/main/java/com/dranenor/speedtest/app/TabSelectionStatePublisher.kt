/*
 * Write side of tab selection: reports a newly selected tab.
 */
package com.dranenor.speedtest.app

interface TabSelectionStatePublisher {

    fun onTabSelected(tab: Tab)
}
