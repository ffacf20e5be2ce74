/*
 * Open failure type for plan upgrades; it passes only a message to DomainFailure.
 */
package com.cyvano.vpn.sdk.tier.domain.service.failure

import com.cyvano.vpn.sdk.tier.domain.failure.DomainFailure

open class UpgradePlanFailure(message: String) : DomainFailure(message)
