/*
 * Names a scheduler and its thread count, which defaults to one.
 */
package com.dranenor.framework.rx

data class SchedulerDescription(val name: String, val threads: Int = 1)
