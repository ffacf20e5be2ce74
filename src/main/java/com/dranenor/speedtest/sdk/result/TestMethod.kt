/*
 * Pairs each test method with a lowercase string code and finds the method again from that code.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = TestMethodSerializer::class)
enum class TestMethod(val value: String) {
    TCP("tcp"),
    HTTP("http");

    companion object {
        private val reverseValues = values().associateBy(TestMethod::value)
        /**
         * The match is case-sensitive, so "TCP" is not found and the !! throws.
         */
        internal fun enumValueOf(value: String): TestMethod = reverseValues[value]!!
    }
}
