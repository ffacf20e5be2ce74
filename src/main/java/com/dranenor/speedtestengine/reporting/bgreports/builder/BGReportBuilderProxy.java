/*
 * Wraps a BGReportBuilder so its calls run through ProxyThreadDispatcher on a given executor.
 * Completion listeners receive the proxy instead of the wrapped builder.
 */
package com.dranenor.speedtestengine.reporting.bgreports.builder;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.concurrent.ProxyThreadDispatcher;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportBuilder;

import java.util.concurrent.Executor;

public class BGReportBuilderProxy implements BGReportBuilder {
    private final BGReportBuilder mDispatch;
    private final String mGuid;

    public static BGReportBuilderProxy createProxy(Executor destination, BGReportBuilder dispatch) {
        // The guid is read from the real builder on the calling thread, so later getGuid calls
        // return the stored value without going through the dispatcher.
        return new BGReportBuilderProxy(ProxyThreadDispatcher.create(destination, BGReportBuilder.class, dispatch), dispatch.getGuid());
    }

    public BGReportBuilderProxy(BGReportBuilder dispatch, String guid) {
        mDispatch = dispatch;
        mGuid = guid;
    }

    @Override
    public void createReport(String trigger, String tag, EventListener<BGReportBuilder> complete) {
        // Replaces the builder passed to the callback with this proxy, so follow-up calls such as
        // processReport also go through the executor.
        mDispatch.createReport(trigger, tag, (BGReportBuilder builder) -> {
            complete.onEvent(BGReportBuilderProxy.this);
        });
    }

    @Override
    public void createReport(String trigger, String tag, ReportDenyList denyList, EventListener<BGReportBuilder> complete) {
        mDispatch.createReport(trigger, tag, denyList, (BGReportBuilder builder) -> {
            complete.onEvent(BGReportBuilderProxy.this);
        });
    }

    @Override
    public String getGuid() {
        return mGuid;
    }

    @Override
    public void processReport() {
        mDispatch.processReport();
    }
}
