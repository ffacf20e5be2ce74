/*
 * Inflates its layout into itself, keeps the GraphViewV1 found there and forwards progress calls
 * to it. Stage and recolor calls choose a fill gradient from ConnectionModeColors using a
 * connection type of -1 or 1, with the boolean argument passed on as its second parameter.
 */
package com.dranenor.mobile4.views.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;

import org.syrario.android.speedtest.gworld.R;

/**
 * A GraphViewV1Container hosts a GraphViewV1.
 */
public class GraphViewV1Container extends GraphViewContainer {

    private GraphViewV1 mGraphView;

    public GraphViewV1Container(Context context) {
        this(context, null);
    }

    public GraphViewV1Container(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphViewV1Container(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.graph_view_v1_container, this);
        mGraphView = findViewById(R.id.graph_view_v1);
    }

    @Override
    public void activateStage1(boolean testing) {
        // Type -1 with a false flag gives the same colors GraphViewV1 sets when it is constructed.
        final int connectionType = -1;
        int startColor = ConnectionModeColors.graphStartColor(connectionType, testing);
        int endColor = ConnectionModeColors.graphEndColor(connectionType, testing);
        // The gradient is sized from the graph view's width and height at the moment of this call.
        mGraphView.setFillingColorResources(startColor, endColor);
    }

    @Override
    public void activateStage2(boolean testing) {
        final int connectionType = 1;
        int startColor = ConnectionModeColors.graphStartColor(connectionType, testing);
        int endColor = ConnectionModeColors.graphEndColor(connectionType, testing);
        mGraphView.setFillingColorResources(startColor, endColor);
    }

    @Override
    public boolean performsBackAnimation() {
        // Opts into the back animation, unlike the base class default.
        return true;
    }

    @Override
    public float getProgress() {
        return mGraphView.getProgress();
    }

    @Override
    public void recolor(int connectionModeId, boolean testing) {
        // Only ids 1 and -1 change colors; any other id leaves the current gradient as it is.
        switch (connectionModeId) {
            case 1:
                activateStage2(testing);
                break;
            case -1:
                activateStage1(testing);
                break;
            default:
                break;
        }
    }

    /**
     * This graph has no scale, so the call does nothing.
     */
    @Override
    public void setCurrentScale(long scale) {
    }

    @Override
    public void setProgress(float progress) {
        // GraphViewV1 ignores values outside its min/max range (0 to 1 by default) and keeps the
        // previous fill.
        mGraphView.setProgress(progress);
    }

    @Override
    public void setProgress(float progress, long timeStable) {
        // timeStable is dropped; only the fraction reaches the graph.
        setProgress(progress);
    }

    @Override
    public void reset(boolean testing) {
        // With the default 0 to 1 range, 0 is accepted, so this clears the fill before restoring
        // the stage-1 colors.
        mGraphView.setProgress(0);
        activateStage1(testing);
    }
}
