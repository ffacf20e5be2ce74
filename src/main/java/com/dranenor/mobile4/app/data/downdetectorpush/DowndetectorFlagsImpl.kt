/*
 * Downdetector push is always reported as enabled; the flag is a constant.
 */
package com.dranenor.mobile4.app.data.downdetectorpush

import com.dranenor.downdetectorcore.extras.DowndetectorFlags

class DowndetectorFlagsImpl : DowndetectorFlags {

    override val ddPushEnabled: Boolean = true
}
