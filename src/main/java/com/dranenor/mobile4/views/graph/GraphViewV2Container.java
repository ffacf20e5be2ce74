/*
 * Draws a speed-test progress graph with two GraphViewV2 children inflated from a layout, one fed
 * during the download stage and one during upload. A single flag picks which child receives live
 * progress and progress queries. Callers switch stages with activateStage1 or activateStage2
 * before feeding values. Resets and scale changes go to both children, and setProgressHistory
 * rebuilds both from recorded samples.
 */
package com.dranenor.mobile4.views.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranenor.mobile4.screens.main.internet.ConnectionModeColors;

import java.util.List;

import org.syrario.android.speedtest.gworld.R;

public class GraphViewV2Container extends GraphViewContainer {

    private GraphViewV2 mDownloadGraphView;
    private GraphViewV2 mUploadGraphView;
    /**
     * Decides which child delegate() returns; it is true at construction and after reset, so
     * progress goes to the download graph until activateStage2 runs.
     */
    private boolean mDownloadStageActive = true;

    public GraphViewV2Container(Context context) {
        this(context, null);
    }

    public GraphViewV2Container(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphViewV2Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must contain both graph ids; it is inflated directly under this container, so
        // the findViewById calls below can resolve them right away.
        LayoutInflater.from(context).inflate(R.layout.graph_view_v2_container, this);
        mDownloadGraphView = findViewById(R.id.graph_view_v2_download);
        mUploadGraphView = findViewById(R.id.graph_view_v2_upload);
    }

    @Override
    public void reset(boolean isSlowMode) {
        mDownloadStageActive = true;
        mDownloadGraphView.reset();
        mUploadGraphView.reset();
        // Both directions are recolored so each graph's fill matches isSlowMode after the reset.
        recolor(-1, isSlowMode);
        recolor(1, isSlowMode);
    }

    @Override
    public void activateStage1(boolean isSlowMode) {
        mDownloadGraphView.setFillColor(
                ConnectionModeColors.graphSolidColor(-1, isSlowMode));
        // Setting the flag routes later setProgress and getProgress calls to this graph; the
        // upload graph keeps its samples.
        mDownloadStageActive = true;
    }

    @Override
    public void activateStage2(boolean isSlowMode) {
        mUploadGraphView.setFillColor(
                ConnectionModeColors.graphSolidColor(1, isSlowMode));
        // From here on, progress goes to the upload graph while the download graph keeps what it
        // drew.
        mDownloadStageActive = false;
    }

    // -1 is the download direction, 1 the upload direction
    @Override
    public void recolor(int direction, boolean isSlowMode) {
        switch (direction) {
            case -1:
                mDownloadGraphView.setFillColor(
                        ConnectionModeColors.graphSolidColor(-1,
                                isSlowMode));
                break;
            case 1:
                mUploadGraphView.setFillColor(
                        ConnectionModeColors.graphSolidColor(1,
                                isSlowMode));
                break;
        }
    }

    @Override
    public void setProgress(float progress) {
        // A value without a timestamp goes through the delegate's progresAtStableValue, not its
        // timed setProgress.
        delegate().progresAtStableValue(progress);
    }

    @Override
    public void setProgress(float progress, long nanos) {
        delegate().setProgress(progress, nanos);
    }

    @Override
    public void setCurrentScale(long scale) {
        // Applied to both graphs, not just the active one, so each holds the same scale whichever
        // stage is live.
        mDownloadGraphView.setCurrentScale(scale);
        mUploadGraphView.setCurrentScale(scale);
    }

    @Override
    public float getProgress() {
        return delegate().getProgress();
    }

    @Override
    public void setProgressHistory(List<Float> progress1, List<Long> progress1Nanos,
            List<Float> progress2, List<Long> progress2Nanos, boolean isDownload) {
        // Both graphs are cleared first so the replayed history is not appended to samples already
        // drawn.
        mDownloadGraphView.reset();
        mUploadGraphView.reset();
        // Restores which stage is live, so later setProgress calls continue the matching graph.
        mDownloadStageActive = isDownload;
        loadValuesInto(mDownloadGraphView, progress1, progress1Nanos);
        loadValuesInto(mUploadGraphView, progress2, progress2Nanos);
    }

    private GraphViewV2 delegate() {
        if (mDownloadStageActive) {
            return mDownloadGraphView;
        } else {
            return mUploadGraphView;
        }
    }

    private static void loadValuesInto(GraphViewV2 graphViewV2,
                                       List<Float> values, List<Long> nanos) {
        // Pairs each value with the timestamp at the same index and drops extra entries in the
        // longer list, e.g. 5 values and 3 timestamps feed 3 points.
        int lim = Math.min(values.size(), nanos.size());
        for (int i = 0; i < lim; i++) {
            graphViewV2.setProgress(values.get(i), nanos.get(i));
        }
    }
}
