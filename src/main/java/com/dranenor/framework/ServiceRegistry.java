package com.dranenor.framework;

public interface ServiceRegistry {
    /**
     * Keys accepted by getService. BRManager's key text differs from its field name, so always
     * refer to the constant.
     */
    interface Services {
        String SensorListenerManager = "serviceRegistry.SensorListenerManager";
        String AppVisibilityMonitor = "serviceRegistry.AppVisibilityMonitor";
        String ConfigurationManager = "serviceRegistry.ConfigurationManager";
        String SignificantMotionMonitor = "serviceRegistry.SignificantMotionMonitor";
        String ReportQueueProcessor = "serviceRegistry.ReportQueueProcessor";
        String BRManager = "serviceRegistry.BGReportManager";
        String ConfigRefetchSentinel = "serviceRegistry.ConfigRefetchSentinel";
    }

    /**
     * Gets the service registered under the given name.
     * @param name one of {@link Services}
     * @param <T> service type
     * @return T service
     */
    <T> T getService(String name);
}
