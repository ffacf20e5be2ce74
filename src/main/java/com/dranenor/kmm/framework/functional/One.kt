package com.dranenor.kmm.framework.functional

/**
 * The type that has only a single possible instance.
 */
object One
