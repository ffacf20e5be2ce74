/*
 * Records one network registration entry as an immutable value. It holds integer codes, Boolean
 * flags, an ArrayList of integer service codes, a nested CellIdentityReport, the registered PLMN
 * string, and a text form kept under the JSON name toString. ServiceStateReport keeps a list of
 * these entries in networkRegistrationInfos. Values come from builder() and build(), and
 * typeAdapter returns the Gson adapter that reads and writes them.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.dranenor.speedtestengine.reporting.models.CellIdentityReport;

import java.util.ArrayList;

@AutoValue
public abstract class NetworkRegistrationInfoReport extends AutoValueToJSONObject implements AndroidApiReport
{
    public abstract Integer accessNetworkTechnology();
    public abstract Integer domain();
    public abstract Integer nrState();
    public abstract Integer registrationState();
    public abstract Integer rejectCause();
    public abstract Integer roamingType();
    public abstract Integer transportType();

    public abstract Boolean emergencyOnly();
    public abstract Boolean isRegistered();
    public abstract Boolean isRoaming();
    public abstract Boolean isSearching();

    /**
     * Declared as ArrayList rather than List, so the builder only accepts an ArrayList; a caller
     * holding another List type must copy it into one first.
     */
    public abstract ArrayList<Integer> availableServices();
    /**
     * A nested report of its own type, attached whole.
     */
    public abstract CellIdentityReport cellIdentity();

    public abstract String registeredPlmn();

    @SerializedName("toString")
    public abstract String string();

    /**
     * Returns a new builder on each call.
     */
    public static NetworkRegistrationInfoReport.Builder builder()
    {
        return new $AutoValue_NetworkRegistrationInfoReport.Builder();
    }

    public static TypeAdapter<NetworkRegistrationInfoReport> typeAdapter(Gson gson)
    {
        return new AutoValue_NetworkRegistrationInfoReport.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<NetworkRegistrationInfoReport.Builder> {

        public abstract NetworkRegistrationInfoReport build();

        public abstract NetworkRegistrationInfoReport.Builder accessNetworkTechnology(Integer accessNetworkTechnology);

        public abstract NetworkRegistrationInfoReport.Builder domain(Integer domain);

        public abstract NetworkRegistrationInfoReport.Builder nrState(Integer nrState);

        public abstract NetworkRegistrationInfoReport.Builder registrationState(Integer registrationState);

        public abstract NetworkRegistrationInfoReport.Builder rejectCause(Integer rejectCause);

        public abstract NetworkRegistrationInfoReport.Builder roamingType(Integer roamingType);

        public abstract NetworkRegistrationInfoReport.Builder transportType(Integer transportType);


        public abstract NetworkRegistrationInfoReport.Builder emergencyOnly(Boolean emergencyOnly);

        public abstract NetworkRegistrationInfoReport.Builder isRegistered(Boolean isRegistered);

        public abstract NetworkRegistrationInfoReport.Builder isRoaming(Boolean isRoaming);

        public abstract NetworkRegistrationInfoReport.Builder isSearching(Boolean isSearching);


        /**
         * Carries the same ArrayList restriction as the accessor.
         */
        public abstract NetworkRegistrationInfoReport.Builder availableServices(ArrayList<Integer> availableServices);

        public abstract NetworkRegistrationInfoReport.Builder cellIdentity(CellIdentityReport cellIdentity);


        public abstract NetworkRegistrationInfoReport.Builder registeredPlmn(String registeredPlmn);


        /**
         * Fills the property that is serialised under the name toString.
         */
        public abstract NetworkRegistrationInfoReport.Builder string(String string);
    }
}
