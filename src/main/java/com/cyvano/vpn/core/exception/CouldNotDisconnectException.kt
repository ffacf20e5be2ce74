/*
 * Unchecked exception that carries only a message, for a failed disconnect.
 */
package com.cyvano.vpn.core.exception

class CouldNotDisconnectException(message: String) : RuntimeException(message)
