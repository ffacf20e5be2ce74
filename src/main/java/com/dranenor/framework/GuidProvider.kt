/*
 * Declares one method that returns a new GUID as a String.
 */
package com.dranenor.framework

interface GuidProvider {
    fun generateGuid() : String
}
