/*
 * Pushes the app's current unit id and scale id into the view layer on every render, whatever the
 * render mode, and does nothing when the app or its unitAndScale is null.
 */
package com.dranenor.mobile4.screens.main.internet.renderer

import com.dranenor.mobile4.screens.Renderer
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer

class BottomSheetUnitAndScaleRenderer : Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState>() {
    override fun render(renderMode: Int, app: RSApp?, appViewState: InternetFragmentViewLayer.VLState?) {
        app?.unitAndScale?.let {
            mViewLayer.setUnitsAndScale(it.unitId, it.scaleId)
        }
    }
}
