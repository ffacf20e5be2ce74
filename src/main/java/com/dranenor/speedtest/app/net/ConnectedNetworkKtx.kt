/*
 * Networks match on identifier alone; other fields are ignored.
 */
package com.dranenor.speedtest.app.net

fun ConnectedNetwork.isSameNetwork(rhs: ConnectedNetwork) = (identifier() == rhs.identifier())
