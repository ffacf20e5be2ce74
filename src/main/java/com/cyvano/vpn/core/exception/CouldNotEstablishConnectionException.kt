/*
 * Unchecked exception that carries only a message, for a failed connection attempt.
 */
package com.cyvano.vpn.core.exception

class CouldNotEstablishConnectionException(message: String) : RuntimeException(message)
