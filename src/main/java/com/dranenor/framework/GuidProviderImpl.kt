/*
 * Returns a random version 4 UUID in its 36-character string form.
 */
package com.dranenor.framework

import java.util.UUID

class GuidProviderImpl : GuidProvider {
    override fun generateGuid(): String {
        return UUID.randomUUID().toString()
    }
}
