/*
 * Maps rendition strings such as "1080p" or "720" to a fixed set of video rendition levels, each
 * holding its bare number string, with "--" for Unknown.
 */
package com.dranenor.mobile4.screens.main.video

enum class UiRendition(val numericRendition: String) {
    Unknown("--"),
    StandardDefinition144("144"),
    StandardDefinition240("240"),
    StandardDefinition360("360"),
    StandardDefinition480("480"),
    HighDefinition("720"),
    FullHighDefinition("1080"),
    QuadHighDefinition("1440"),
    Definition4K("2160");

    companion object {
        /**
         * Matches the stripped text against each numericRendition, e.g. "1080p" becomes "1080" and
         * gives FullHighDefinition, "720" stays as is and gives HighDefinition, while "" or "999"
         * matches nothing and gives Unknown.
         */
        fun renditionFromString(renditionString: String): UiRendition {
            var numericRendition = renditionString
            // Drop the trailing 'p' of values such as "1080p"
            if (numericRendition.contains('p')) {
                numericRendition = numericRendition.substring(0, numericRendition.length - 1)
            }
            return values().find { rendition ->
                rendition.numericRendition == numericRendition
            } ?: Unknown
        }
    }
}
