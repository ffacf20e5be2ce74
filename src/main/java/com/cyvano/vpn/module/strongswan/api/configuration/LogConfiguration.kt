package com.cyvano.vpn.module.strongswan.api.configuration

import com.cyvano.log.TimberBreeze

/**
 * Sets the tag that TimberBreeze uses for log output.
 */
fun setLogTag(tag: String) {
    TimberBreeze.setTag(tag)
}
