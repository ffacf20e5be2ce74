/*
 * Status codes that convertToUsersApiError matches to choose a typed exception.
 */
package com.dranenor.speedtest.api

const val INVALID_REQUEST_PARAMETERS = 400

const val INVALID_CREDENTIALS = 401

const val INVALID_ACCESS_TO_REQUESTED_RESOURCE = 403

const val UNVERIFIED_ACCOUNT_ERROR_MESSAGE = "unverified"
