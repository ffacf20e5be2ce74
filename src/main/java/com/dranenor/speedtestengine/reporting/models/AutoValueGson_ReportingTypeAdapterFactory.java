/*
 * Maps each report model type to its own Gson type adapter, so that one factory registered with
 * Gson covers the whole reporting model. Gson calls create with a requested type, and the method
 * tests its raw class against each model type in a fixed order. On the first match it returns that
 * model's typeAdapter(gson). Types outside the list get null, which tells Gson to try its next
 * factory. Because the test uses isAssignableFrom, a concrete subclass such as
 * $AutoValue_UsageStatsManagerReport is caught by its UsageStatsManagerReport branch.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dranenor.speedtestengine.reporting.models.telephony.BoundTelephonyManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.GlobalTelephonyManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.NetworkRegistrationInfoReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SignalStrengthReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionInfoReport;
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyDisplayInfoReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsMmTelManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRcsManagerReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsReasonInfoReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationAttributesReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateChangeEventReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateRegisteredReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateRegisteringReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateTechnologyChangeFailedReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.ImsRegistrationStateUnregisteredReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.RcsUceAdapterReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ims.SipDetailsReport;

/**
 * Package-private and final, so code outside this package can only refer to it as the
 * ReportingTypeAdapterFactory it extends.
 */
final class AutoValueGson_ReportingTypeAdapterFactory extends ReportingTypeAdapterFactory {

  /**
   * The unchecked casts hold only because each branch pairs a class test with that same class's
   * adapter. Pairing a test with another class's adapter would still compile but would hand Gson
   * an adapter for the wrong type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Only the raw class is used, so type arguments in the token play no part in the choice.
    Class<? super T> rawType = typeToken.getRawType();
    // Order matters because the first true test wins: a class that extends two listed types gets
    // the adapter of whichever branch comes first. Adding a model type means adding its branch
    // here and giving it a static typeAdapter(Gson).
    if (ActivityManagerReport.class.isAssignableFrom(rawType)) {
      // Each match builds a new adapter, but Gson caches what create returns per type token, so
      // this normally runs once per type for each Gson instance.
      return (TypeAdapter<T>) ActivityManagerReport.typeAdapter(gson);
    }
    if (BoundTelephonyManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BoundTelephonyManagerReport.typeAdapter(gson);
    }
    if (CellIdentityReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CellIdentityReport.typeAdapter(gson);
    }
    if (CellInfoReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CellInfoReport.typeAdapter(gson);
    }
    if (CellSignalStrengthReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CellSignalStrengthReport.typeAdapter(gson);
    }
    if (ClosedSubscriberGroupInfoReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ClosedSubscriberGroupInfoReport.typeAdapter(gson);
    }
    if (ConfigReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfigReport.typeAdapter(gson);
    }
    if (DeviceReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeviceReport.typeAdapter(gson);
    }
    // DisplayManagerReport and DisplayReport are tested separately; a DisplayReport reaches only
    // the second branch unless it also extends DisplayManagerReport.
    if (DisplayManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DisplayManagerReport.typeAdapter(gson);
    }
    if (DisplayReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DisplayReport.typeAdapter(gson);
    }
    if (GlobalTelephonyManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GlobalTelephonyManagerReport.typeAdapter(gson);
    }
    // The branches from here through ImsRegistrationStateUnregisteredReport cover types from the
    // telephony.ims subpackage. RcsUceAdapterReport and SipDetailsReport, from the same
    // subpackage, are tested further down.
    if (ImsManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsManagerReport.typeAdapter(gson);
    }
    if (ImsMmTelManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsMmTelManagerReport.typeAdapter(gson);
    }
    if (ImsRcsManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsRcsManagerReport.typeAdapter(gson);
    }
    if (ImsReasonInfoReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsReasonInfoReport.typeAdapter(gson);
    }
    if (ImsRegistrationAttributesReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsRegistrationAttributesReport.typeAdapter(gson);
    }
    // Each registration-state report is tested by its own class and reaches this change-event
    // branch only if it extends ImsRegistrationStateChangeEventReport.
    if (ImsRegistrationStateChangeEventReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsRegistrationStateChangeEventReport.typeAdapter(gson);
    }
    if (ImsRegistrationStateRegisteredReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsRegistrationStateRegisteredReport.typeAdapter(gson);
    }
    if (ImsRegistrationStateRegisteringReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsRegistrationStateRegisteringReport.typeAdapter(gson);
    }
    if (ImsRegistrationStateTechnologyChangeFailedReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsRegistrationStateTechnologyChangeFailedReport.typeAdapter(gson);
    }
    if (ImsRegistrationStateUnregisteredReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImsRegistrationStateUnregisteredReport.typeAdapter(gson);
    }
    // InterfaceTrafficStatsReport is checked apart from TrafficStatsReport near the end, so a type
    // extending both would take this earlier branch.
    if (InterfaceTrafficStatsReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InterfaceTrafficStatsReport.typeAdapter(gson);
    }
    if (KeyguardManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) KeyguardManagerReport.typeAdapter(gson);
    }
    if (LocaleReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocaleReport.typeAdapter(gson);
    }
    // When this factory is registered with the same Gson, this branch serves the memoryInfo
    // adapter that ActivityManagerReport's adapter requests.
    if (MemoryInfoReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MemoryInfoReport.typeAdapter(gson);
    }
    if (NetworkRegistrationInfoReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NetworkRegistrationInfoReport.typeAdapter(gson);
    }
    // A nested class is not a subclass of its outer class. That is why DranenorError.Description
    // needs its own branch.
    if (DranenorError.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DranenorError.typeAdapter(gson);
    }
    if (DranenorError.Description.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DranenorError.Description.typeAdapter(gson);
    }
    if (Permissions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Permissions.typeAdapter(gson);
    }
    if (RcsUceAdapterReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RcsUceAdapterReport.typeAdapter(gson);
    }
    if (RootReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RootReport.typeAdapter(gson);
    }
    // Each Sensors nested class needs its own branch for the same reason given for
    // DranenorError.Description, and there is no branch for an outer Sensors type.
    if (Sensors.Acceleration.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sensors.Acceleration.typeAdapter(gson);
    }
    if (Sensors.Humidity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sensors.Humidity.typeAdapter(gson);
    }
    if (Sensors.Light.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sensors.Light.typeAdapter(gson);
    }
    if (Sensors.MagneticField.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sensors.MagneticField.typeAdapter(gson);
    }
    if (Sensors.Pressure.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sensors.Pressure.typeAdapter(gson);
    }
    if (Sensors.Temperature.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sensors.Temperature.typeAdapter(gson);
    }
    if (ServiceStateReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServiceStateReport.typeAdapter(gson);
    }
    if (SignalStrengthReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignalStrengthReport.typeAdapter(gson);
    }
    if (SipDetailsReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SipDetailsReport.typeAdapter(gson);
    }
    // Only the innermost Status.Location.Address has a branch; Status and Status.Location fall
    // through to null unless they extend a listed type.
    if (Status.Location.Address.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Status.Location.Address.typeAdapter(gson);
    }
    if (StorageReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StorageReport.typeAdapter(gson);
    }
    // ExternalStoragePoint is tested before StoragePoint, so even if it extended StoragePoint it
    // would still get its own adapter.
    if (StorageReport.ExternalStoragePoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StorageReport.ExternalStoragePoint.typeAdapter(gson);
    }
    if (StorageReport.StoragePoint.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StorageReport.StoragePoint.typeAdapter(gson);
    }
    if (SubscriptionInfoReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionInfoReport.typeAdapter(gson);
    }
    if (SubscriptionManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionManagerReport.typeAdapter(gson);
    }
    // SurveyResponseReport wins only for types that are not also SurveyReport subtypes, since the
    // SurveyReport test runs first.
    if (SurveyReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SurveyReport.typeAdapter(gson);
    }
    if (SurveyResponseReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SurveyResponseReport.typeAdapter(gson);
    }
    if (TelephonyDisplayInfoReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TelephonyDisplayInfoReport.typeAdapter(gson);
    }
    if (TestResultIdReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TestResultIdReport.typeAdapter(gson);
    }
    if (TimeSummaryReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TimeSummaryReport.typeAdapter(gson);
    }
    if (TrafficStatsReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrafficStatsReport.typeAdapter(gson);
    }
    // Both UsageStatsManagerReport and its $AutoValue_UsageStatsManagerReport subclass land here.
    if (UsageStatsManagerReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UsageStatsManagerReport.typeAdapter(gson);
    }
    if (UserReport.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserReport.typeAdapter(gson);
    }
    // Returning null is Gson's signal that this factory does not handle the type, so Gson consults
    // its other factories and built-in adapters.
    return null;
  }
}
