package com.dranenor.kmm.framework.collections

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * takeWithPredicate keeps the first n elements, each later match taking the place of a trailing one.
 */
class CollectionsKtTest {

    @Test
    fun oneElementIsReplacedByTheFirstLaterMatch() {
        assertEquals(listOf("X"), listOf("a", "b", "X", "Y").takeWithPredicate(1) { it[0].isUpperCase() })
    }
}
