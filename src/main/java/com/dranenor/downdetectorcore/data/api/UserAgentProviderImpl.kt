/*
 * Returns the user agent string given to its constructor, unchanged.
 */
package com.dranenor.downdetectorcore.data.api

class UserAgentProviderImpl(override val userAgent: String): UserAgentProvider {

}
