package com.cyvano.vpn.sdk.tier.domain.model

import java.util.Date

/**
 * Class that represents a missing date, set to the epoch
 */
open class EmptyDate() : Date(0L)
