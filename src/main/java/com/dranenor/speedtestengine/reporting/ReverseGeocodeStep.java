/*
 * Reads latitude and longitude from a JSON subreport at a fixed path, reverse-geocodes them into
 * an address and merges that address back under the same path plus "address". The calls must run
 * in order: getLocationFromReport fills the coordinate fields, createAddressSubreport builds
 * mAddress from them, and addAddressSubreport writes it into the report. Both address steps act
 * only when the flag is exactly Boolean.TRUE; null or false skips them.
 */
package com.dranenor.speedtestengine.reporting;

import android.location.Geocoder;

import com.dranenor.framework.O2Provider;
import com.dranenor.framework.ReturnValue;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;
import com.dranenor.speedtestengine.reporting.models.Status;
import com.dranenor.utils.Equals;
import com.dranenor.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReverseGeocodeStep
{
    private final O2Provider<Geocoder> mGeocoderProvider;
    private final List<String> mReportPath;
    private Status.Location.Address mAddress;
    private Double mLatitude;
    private Double mLongitude;

    public ReverseGeocodeStep(O2Provider<Geocoder> geocoderProvider, List<String> reportPath)
    {
        mReportPath = reportPath;
        mGeocoderProvider = geocoderProvider;
    }

    /**
     * Both coordinates must be present, non-null numbers; otherwise returns false and leaves any
     * earlier coordinates in place.
     */
    private boolean extractLocationFromReport(JSONObject subreport)
    {
        ReturnValue<Number> lngRV = JsonUtils.getValueFromObjectChain(subreport, Number.class, "longitude");
        ReturnValue<Number> latRV = JsonUtils.getValueFromObjectChain(subreport, Number.class, "latitude");
        if (!lngRV.isOkAndNonNull() || !latRV.isOkAndNonNull()) {
            return false;
        }

        mLatitude = latRV.getValue().doubleValue();
        mLongitude = lngRV.getValue().doubleValue();
        return true;
    }

    public void addAddressSubreport(Boolean supressPiiInReverseGeocodingObj, ActiveReport report)
    {
        Boolean supressPiiInReverseGeocoding = supressPiiInReverseGeocodingObj;
        if (!Equals.isEquals(Boolean.TRUE, supressPiiInReverseGeocoding)) {
            return;
        }
        // Copies the path so mReportPath is not changed; for example, ["a","b"] becomes
        // ["a","b","address"].
        List<String> p = new ArrayList<String>(mReportPath);
        p.add("address");
        String[] path = new String[p.size()];
        p.toArray(path);

        JsonReportBuilder b = new JsonReportBuilder(report.getData());
        JSONObject addressSubreport = JsonReportBuilder.create(JsonUnifier.asJSONObject(mAddress), path);
        // Merges into the existing report data rather than replacing it.
        b.merge(addressSubreport);
        report.setData(b.getJson());
    }

    public boolean createAddressSubreport(Boolean supressPiiInReverseGeocodingObj)
    {
        Boolean supressPiiInReverseGeocoding = supressPiiInReverseGeocodingObj;
        if (!Equals.isEquals(Boolean.TRUE, supressPiiInReverseGeocoding)) {
            return false;
        }

        // Uses the coordinates from the last successful getLocationFromReport; if none succeeded,
        // they are still null.
        mAddress =
        Status.Location.Address.createReport(mGeocoderProvider, mLatitude, mLongitude);
        return true;
    }

    public boolean getLocationFromReport(ActiveReport report)
    {
        JSONObject subreport = JsonUtils.getValueFromObjectChain(report.getData(),
                JSONObject.class, mReportPath.toArray(new String[mReportPath.size()]))
                .getValue();

        return extractLocationFromReport(subreport);
    }
}
