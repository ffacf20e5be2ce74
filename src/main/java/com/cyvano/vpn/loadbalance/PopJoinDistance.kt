/*
 * Pairs a PopJoin with a distance, in kilometers when built by PopToDistanceFunction.
 */
package com.cyvano.vpn.loadbalance

import com.cyvano.vpn.db.sqlite.models.PopJoin

data class PopJoinDistance(val popJoin: PopJoin, val distance: Double)
