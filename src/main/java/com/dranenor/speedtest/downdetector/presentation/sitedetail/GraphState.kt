/*
 * Data for the site detail graph: plotted points, baseline points and x-axis labels.
 */
package com.dranenor.speedtest.downdetector.presentation.sitedetail

data class GraphState(val points: List<DetailGraphPoint>,
                      val xAxisLabels: List<GraphLabel>,
                      val baselinePoints: List<DetailGraphPoint>) {

    data class DetailGraphPoint(val xValue: Float, val yValue: Float)

    sealed class GraphLabel {
        /**
         * Now is a fixed label with no text, unlike TimeLabel.
         */
        object Now : GraphLabel()
        data class TimeLabel(val value: String) : GraphLabel()
    }
}
