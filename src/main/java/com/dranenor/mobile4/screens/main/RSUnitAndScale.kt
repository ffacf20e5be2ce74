/*
 * Pairs a unit id with a scale id; the default pairs unit 1 with scale 2, and duplicate builds an
 * equal new instance.
 */
package com.dranenor.mobile4.screens.main

import com.dranenor.lang.Duplicable

data class RSUnitAndScale(
        val unitId: Int,
        val scaleId: Int
) : Duplicable<RSUnitAndScale> {
    companion object {
        val defaultRSUnitAndScale = RSUnitAndScale(1, 2)
    }

    override fun duplicate(): RSUnitAndScale =
            RSUnitAndScale(unitId = unitId, scaleId = scaleId)
}
