package com.dranenor.mobile4.app.deeplink

import com.dranenor.mobile4.app.deeplink.PathDeepLink.Path

/**
 * This is a deep link that contains test complete details: guid and path.
 */
class TestCompleteDeepLink(val guid: String?, val path: Path) : DeepLink() {

    override fun equals(other: Any?): Boolean {
        return if (other is TestCompleteDeepLink) {
            other.path == path && other.guid == guid
        } else false
    }

    /**
     * The hash is constant for the class, so it stays consistent with equals on path and guid.
     */
    override fun hashCode() = TestCompleteDeepLink::class.java.hashCode()

    override fun toString(): String = "TestCompleteDeepLink(path: ${path.name}, guid: $guid)"
}
