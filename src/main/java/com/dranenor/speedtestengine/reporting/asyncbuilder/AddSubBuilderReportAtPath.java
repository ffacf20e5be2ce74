/*
 * When a sub-builder finishes, merges its report into the parent composer at a fixed path, then
 * notifies the parent. The merge must come first, because notifying the last active sub-builder
 * completes the parent.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

public class AddSubBuilderReportAtPath implements AsyncBuilderComposer.SubBuilderDoneAction {
    private final AsyncBuilderComposer mParent;
    private final String[] mSubReportPath;

    public AddSubBuilderReportAtPath(AsyncBuilderComposer parent, String... subReportPath) {
        mParent = parent;
        mSubReportPath = subReportPath;
    }

    @Override
    public void onEvent(AsyncBuilder builder) {
        mParent.addToReportAtPath(builder.getReport(), mSubReportPath);
        mParent.onSubBuilderComplete(builder);
    }
}
