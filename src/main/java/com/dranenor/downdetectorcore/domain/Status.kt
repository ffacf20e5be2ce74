/*
 * Three site states; the declaration order sets the ordinals, so compareTo ranks NORMAL < WARNING
 * < DANGER.
 */
package com.dranenor.downdetectorcore.domain

enum class Status {
    NORMAL,
    WARNING,
    DANGER,
}
