/*
 * Variant of the single-event builder that turns the first non-null SensorEvent into a typed model
 * through a ReportObjectTranslator and reports that model as JSON instead of the parent's
 * JSONObject. Registration, state and completion stay in the parent; only event handling and
 * getReport change.
 */
package com.dranenor.speedtestengine.reporting.asyncbuilder;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;
import com.dranenor.speedtestengine.reporting.models.ReportObjectTranslator;

import org.json.JSONObject;

public class SingleSensorEventTranslatingBuilder<M extends AutoValueToJSONObject>
    extends SingleSensorEventReadingBuilder
{
    private M mModel;
    private ReportObjectTranslator<SensorEvent, M> mTranslator;

    public SingleSensorEventTranslatingBuilder(
            SensorManager sensorManager,
            SensorListenerManager sensors,
            PartialFailedConfig config,
            int sensorType,
            String tag,
            ReportObjectTranslator<SensorEvent, M> translator)
    {
        // The lambda serves as a ReportUpdater because updateReport has a default body; that body
        // is never reached here, since onSensorChanged is overridden.
        super(sensorManager, sensors, config, sensorType, () -> tag);
        mTranslator = translator;
    }

    @Override
    public JSONObject getReport()
    {
        return JsonUnifier.asJSONObject(mModel);
    }

    @Override
    public void onSensorChanged(SensorEvent rawEvent)
    {
        // A null event does not complete the build; completion waits for a later event or for
        // termination.
        if (rawEvent == null) {
            return;
        }

        mModel = mTranslator.translate(rawEvent);

        cleanupAndComplete();
    }
}
