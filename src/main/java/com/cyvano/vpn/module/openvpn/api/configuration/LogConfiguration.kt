/*
 * Sets the tag that TimberBreeze logging uses from now on.
 */
package com.cyvano.vpn.module.openvpn.api.configuration

import com.cyvano.log.TimberBreeze

fun setLogTag(tag: String) {
    TimberBreeze.setTag(tag)
}
