/*
 * Names three map styles and binds each to its style URI constant.
 */
package com.dranenor.speedtest.consumermapssdk.core

enum class O2MapboxStyle(val uri: String) {
    DefaultStyle(O2_DEFAULT_STYLE_URI),
    ChinaStyle(O2_CHINA_STYLE_URI),
    VietnamStyle(O2_VIETNAM_STYLE_URI)
}
