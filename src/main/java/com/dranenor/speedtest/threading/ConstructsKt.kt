/*
 * Holds one string constant naming the view thread.
 */
@file:JvmName("ConstructsKt")

package com.dranenor.speedtest.threading

const val VIEW_THREAD = "main_thread"
