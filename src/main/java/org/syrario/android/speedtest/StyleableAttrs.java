/*
 * Static holder that republishes the R.styleable arrays under fixed names, so view code can reach
 * them all through one class. It keeps no other state.
 */
package org.syrario.android.speedtest;

/**
 * Attribute arrays of the custom views that read their attributes by index. Each array is the
 * styleable of the same name in res/values/attrs.xml, whose attributes are declared in index
 * order there. The gauge drawing delegates read the GAUGE_ATTRS array through
 * R.styleable.SpeedometerView_*, whose attributes stand at the same indices.
 */
public final class StyleableAttrs {
    /**
     * Each field points at the same array object as R.styleable, so writing to an element would
     * change it for every reader.
     */
    public static final int[] BottomSheetCoordinatorLayout = R.styleable.BottomSheetCoordinatorLayout;
    public static final int[] CardFooterView = R.styleable.CardFooterView;
    public static final int[] CardHeaderView = R.styleable.CardHeaderView;
    public static final int[] ClippingLayout = R.styleable.ClippingLayout;
    public static final int[] ConnectingButton = R.styleable.ConnectingButton;
    public static final int[] ContextualIndicatorItemView = R.styleable.ContextualIndicatorItemView;
    public static final int[] CrossFadingTextView = R.styleable.CrossFadingTextView;
    public static final int[] DDPieChartLegendItem = R.styleable.DDPieChartLegendItem;
    /**
     * GAUGE_ATTRS is the only field named differently from its styleable, Gauge, so a search for
     * Gauge must include this name.
     */
    public static final int[] GAUGE_ATTRS = R.styleable.Gauge;
    public static final int[] GoButton = R.styleable.GoButton;
    public static final int[] GraphViewV2 = R.styleable.GraphViewV2;
    public static final int[] HostAssemblyDotsView = R.styleable.HostAssemblyDotsView;
    public static final int[] IconTitleValueResultView = R.styleable.IconTitleValueResultView;
    public static final int[] IconValueResultView = R.styleable.IconValueResultView;
    public static final int[] LineChart = R.styleable.LineChart;
    public static final int[] O2IconifiedTabLayout = R.styleable.O2IconifiedTabLayout;
    public static final int[] O2PieChart = R.styleable.O2PieChart;
    public static final int[] PillButtonV2 = R.styleable.PillButtonV2;
    public static final int[] RingImageView = R.styleable.RingImageView;
    /**
     * STAR_RATING_VIEW and STAR_VIEW keep the upper-case names of their styleables.
     */
    public static final int[] STAR_RATING_VIEW = R.styleable.STAR_RATING_VIEW;
    public static final int[] STAR_VIEW = R.styleable.STAR_VIEW;
    public static final int[] SpeedDisplay = R.styleable.SpeedDisplay;
    public static final int[] SuiteCompletedResultsItem = R.styleable.SuiteCompletedResultsItem;
    public static final int[] SurveyView = R.styleable.SurveyView;
    public static final int[] TopBarButton = R.styleable.TopBarButton;
    public static final int[] TransferResultView = R.styleable.TransferResultView;
    public static final int[] VpnRingImageView = R.styleable.VpnRingImageView;

    /**
     * Private constructor: the class only carries constants and is never instantiated.
     */
    private StyleableAttrs() {
    }
}
