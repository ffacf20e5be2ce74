/*
 * Converts BoundTelephonyManagerReport values to and from JSON objects with Gson, and supplies a
 * concrete subclass whose only member, its constructor, hands every field straight to
 * $AutoValue_BoundTelephonyManagerReport. The nested GsonTypeAdapter reads one object key by key,
 * sends each known key to the matching setter on BoundTelephonyManagerReport.builder(), and builds
 * the report once the object closes. Writing walks the report's accessors in one fixed order and
 * emits one name per field. Reads and writes share delegate adapters for each value type; each is
 * fetched from Gson on first use and cached in a volatile field. The JSON key "class" carries
 * sourceClass, and every other key is spelled exactly like its accessor.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Declares no fields or methods beyond its constructor, so every accessor a caller uses on an
 * instance comes from $AutoValue_BoundTelephonyManagerReport.
 */
final class AutoValue_BoundTelephonyManagerReport extends $AutoValue_BoundTelephonyManagerReport {

  /**
   * Accepts all 42 report values by position and forwards them unchanged, with no null checks or
   * copying here. Every parameter is a boxed or reference type, so any of them may be null as far
   * as this constructor is concerned. Being package-private, it can only be called from code in
   * this package.
   */
  AutoValue_BoundTelephonyManagerReport(
      final String sourceClass,
      final Boolean canChangeDtmfToneLength,
      final Boolean doesSwitchMultiSimConfigTriggerReboot,
      final Integer callStateForSubscription,
      final Integer carriedIdFromSimMccMnc,
      final Integer dataNetworkType,
      final String deviceId,
      final String deviceSoftwareVersion,
      final List<String> equivalentHomePlmns,
      final List<String> forbiddenPlmns,
      final String groupIdLevel1,
      final String imei,
      final String manufacturerCode,
      final String networkCountryIso,
      final String networkOperator,
      final String networkOperatorName,
      final Integer phoneType,
      final ServiceStateReport serviceState,
      final SignalStrengthReport signalStrength,
      final Integer simCarrierId,
      final String simCarrierIdName,
      final String simCountryIso,
      final String simOperator,
      final String simOperatorName,
      final Integer simSpecificCarrierId,
      final String simSpecificCarrierIdName,
      final Integer simstate,
      final Integer slotId,
      final Integer subscriptionId,
      final String tac,
      final String typeAllocationCode,
      final Integer voiceNetworkType,
      final String meid,
      final Boolean hasIccCard,
      final Boolean concurrentVoiceAndDataSupported,
      final Boolean dataConnectionAllowed,
      final Boolean dataRoamingEnabled,
      final Boolean modemEnabledForSlot,
      final Boolean networkRoaming,
      final Boolean preferredOpportunisticDataSubscription,
      final Boolean rttSupported,
      final Boolean worldPhone) {
    // The argument order must match the superclass constructor exactly. Many neighbouring values
    // share a type, for example deviceId and deviceSoftwareVersion are both String and slotId and
    // subscriptionId are both Integer. A swap would still compile but would store each value under
    // the other accessor.
    super(
        sourceClass,
        canChangeDtmfToneLength,
        doesSwitchMultiSimConfigTriggerReboot,
        callStateForSubscription,
        carriedIdFromSimMccMnc,
        dataNetworkType,
        deviceId,
        deviceSoftwareVersion,
        equivalentHomePlmns,
        forbiddenPlmns,
        groupIdLevel1,
        imei,
        manufacturerCode,
        networkCountryIso,
        networkOperator,
        networkOperatorName,
        phoneType,
        serviceState,
        signalStrength,
        simCarrierId,
        simCarrierIdName,
        simCountryIso,
        simOperator,
        simOperatorName,
        simSpecificCarrierId,
        simSpecificCarrierIdName,
        simstate,
        slotId,
        subscriptionId,
        tac,
        typeAllocationCode,
        voiceNetworkType,
        meid,
        hasIccCard,
        concurrentVoiceAndDataSupported,
        dataConnectionAllowed,
        dataRoamingEnabled,
        modemEnabledForSlot,
        networkRoaming,
        preferredOpportunisticDataSubscription,
        rttSupported,
        worldPhone);
  }

  /**
   * Handles one report as a flat JSON object and passes the nested serviceState and signalStrength
   * values to whatever adapters the Gson instance supplies for those types. It is static, so it
   * holds no reference to any report. The volatile caches are its only mutable state, so a single
   * instance can serve repeated and concurrent calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<BoundTelephonyManagerReport> {

    /**
     * Source of every delegate adapter. Because all lookups go through this instance, any adapters
     * or factories registered on it decide how each field's value is encoded and decoded.
     */
    private final Gson gson;
    /**
     * Shared by all eleven Boolean fields and null until the first Boolean field is read or
     * written. On read, Gson's built-in Boolean adapter also accepts a quoted string through
     * Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Shared by the ten Integer fields. On read, Gson's built-in Integer adapter goes through
     * nextInt, so both 3 and "3" give 3. A value of 3.5 fails with a syntax exception instead of
     * being truncated.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Serves both equivalentHomePlmns and forbiddenPlmns. Because the field is volatile, an
     * adapter cached by one thread becomes visible to the others without locking. If two threads
     * race, both look the adapter up and the later store wins; either result works.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;
    /**
     * Shared by the seventeen String fields, including the one stored under the key "class".
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Used only for the nested serviceState value. It stays null for the adapter's whole life if
     * no report ever carries that field.
     */
    private volatile TypeAdapter<ServiceStateReport> serviceStateReportAdapter;
    /**
     * Used only for the nested signalStrength value, and resolved lazily like
     * serviceStateReportAdapter.
     */
    private volatile TypeAdapter<SignalStrengthReport> signalStrengthReportAdapter;

    /**
     * Only stores the Gson instance and resolves no delegates here. Building the adapter therefore
     * never triggers lookups for ServiceStateReport or SignalStrengthReport; each is fetched the
     * first time a field of that type is read or written.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null; otherwise returns a report built from the object's recognised
     * keys. Keys may arrive in any order. A key that is missing or set to null leaves its setter
     * uncalled, and an unrecognised key is consumed and ignored. Example:
     * {"imei":"x","slotId":0,"foo":[1]} calls imei("x") and slotId(0), skips foo, then builds.
     */
    @Override
    public BoundTelephonyManagerReport read(JsonReader jsonReader) throws IOException {
      // A top-level null must be consumed with nextNull before returning. Otherwise the reader
      // stays on that token and the caller's next read would start in the wrong place.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Gson throws IllegalStateException here if the next token does not open an object, for
      // instance an array or a bare number.
      jsonReader.beginObject();
      // Values are gathered in the builder so that fields can arrive in any order, and the report
      // is assembled only after the whole object has been seen.
      BoundTelephonyManagerReport.Builder builder = BoundTelephonyManagerReport.builder();
      // Each pass consumes exactly one name and its value. hasNext turns false at the closing
      // brace, which also makes an empty object {} go straight to build with no setter called.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before dispatch, so no setter is ever handed null
        // from JSON and the delegates only see non-null tokens. As a result, {"meid":null} and an
        // object with no meid key read the same way.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Dispatch uses the exact, case-sensitive key. If a key appears twice, its case runs twice
        // and the setter is called again, in document order.
        switch (_name) {
          // The JSON name "class" feeds sourceClass. It is the only key that differs from its
          // setter's name, and write uses the same key, so a written report reads back into the
          // same field.
          case "class": {
            // Each case copies the volatile field into a local, asks Gson only while that local is
            // still null, and then uses the local. This reads the volatile once per field and
            // stores the adapter so that later calls skip the lookup. The same pattern repeats in
            // every case below.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.sourceClass(stringAdapter.read(jsonReader));
            break;
          }
          // The first Boolean key this adapter ever reads pays for the lookup, and every later
          // Boolean key in any object reuses the cached adapter.
          case "canChangeDtmfToneLength": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.canChangeDtmfToneLength(booleanAdapter.read(jsonReader));
            break;
          }
          case "doesSwitchMultiSimConfigTriggerReboot": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.doesSwitchMultiSimConfigTriggerReboot(booleanAdapter.read(jsonReader));
            break;
          }
          // The first Integer key seen, whichever of the ten it is, fills integerAdapter for all
          // of them. Example: {"callStateForSubscription":1} calls callStateForSubscription(1).
          case "callStateForSubscription": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.callStateForSubscription(integerAdapter.read(jsonReader));
            break;
          }
          // The key keeps the spelling carriedIdFromSimMccMnc exactly. A producer sending a
          // differently spelled name would fall through to the default branch, and the value would
          // be dropped silently.
          case "carriedIdFromSimMccMnc": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.carriedIdFromSimMccMnc(integerAdapter.read(jsonReader));
            break;
          }
          case "dataNetworkType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.dataNetworkType(integerAdapter.read(jsonReader));
            break;
          }
          // String fields take the JSON text as is, with no trimming or validation. An empty
          // string "" is passed to the setter, unlike null, which is skipped.
          case "deviceId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.deviceId(stringAdapter.read(jsonReader));
            break;
          }
          case "deviceSoftwareVersion": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.deviceSoftwareVersion(stringAdapter.read(jsonReader));
            break;
          }
          // The List<String> type needs a parameterised TypeToken because List.class alone would
          // lose the element type. The cast is unchecked because Gson returns an adapter of
          // wildcard type for a runtime Type. For a List target, Gson's built-in collection
          // adapter builds an ArrayList.
          case "equivalentHomePlmns": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.listStringAdapter = listStringAdapter;
            }
            builder.equivalentHomePlmns(listStringAdapter.read(jsonReader));
            break;
          }
          // Reuses the List<String> adapter shared with equivalentHomePlmns, so whichever of the
          // two keys comes first performs the lookup. An empty array [] reaches the setter as an
          // empty list, which stays distinct from a skipped null.
          case "forbiddenPlmns": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.listStringAdapter = listStringAdapter;
            }
            builder.forbiddenPlmns(listStringAdapter.read(jsonReader));
            break;
          }
          case "groupIdLevel1": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.groupIdLevel1(stringAdapter.read(jsonReader));
            break;
          }
          case "imei": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.imei(stringAdapter.read(jsonReader));
            break;
          }
          case "manufacturerCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.manufacturerCode(stringAdapter.read(jsonReader));
            break;
          }
          case "networkCountryIso": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.networkCountryIso(stringAdapter.read(jsonReader));
            break;
          }
          case "networkOperator": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.networkOperator(stringAdapter.read(jsonReader));
            break;
          }
          case "networkOperatorName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.networkOperatorName(stringAdapter.read(jsonReader));
            break;
          }
          // Example: {"phoneType":2} calls phoneType(2); {"phoneType":"2"} gives the same result
          // through the Integer adapter's parsing of quoted numbers.
          case "phoneType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.phoneType(integerAdapter.read(jsonReader));
            break;
          }
          // The delegate consumes the entire nested value, however deep it goes, which leaves the
          // reader at the next name in this object. Any error it raises while decoding propagates
          // out of this read.
          case "serviceState": {
            TypeAdapter<ServiceStateReport> serviceStateReportAdapter = this.serviceStateReportAdapter;
            if (serviceStateReportAdapter == null) {
              serviceStateReportAdapter = gson.getAdapter(ServiceStateReport.class);
              this.serviceStateReportAdapter = serviceStateReportAdapter;
            }
            builder.serviceState(serviceStateReportAdapter.read(jsonReader));
            break;
          }
          // Same shape as serviceState: the nested object is handed as a whole to the
          // SignalStrengthReport adapter supplied by Gson, and a null value is already skipped
          // above.
          case "signalStrength": {
            TypeAdapter<SignalStrengthReport> signalStrengthReportAdapter = this.signalStrengthReportAdapter;
            if (signalStrengthReportAdapter == null) {
              signalStrengthReportAdapter = gson.getAdapter(SignalStrengthReport.class);
              this.signalStrengthReportAdapter = signalStrengthReportAdapter;
            }
            builder.signalStrength(signalStrengthReportAdapter.read(jsonReader));
            break;
          }
          case "simCarrierId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.simCarrierId(integerAdapter.read(jsonReader));
            break;
          }
          case "simCarrierIdName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.simCarrierIdName(stringAdapter.read(jsonReader));
            break;
          }
          case "simCountryIso": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.simCountryIso(stringAdapter.read(jsonReader));
            break;
          }
          case "simOperator": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.simOperator(stringAdapter.read(jsonReader));
            break;
          }
          case "simOperatorName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.simOperatorName(stringAdapter.read(jsonReader));
            break;
          }
          case "simSpecificCarrierId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.simSpecificCarrierId(integerAdapter.read(jsonReader));
            break;
          }
          case "simSpecificCarrierIdName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.simSpecificCarrierIdName(stringAdapter.read(jsonReader));
            break;
          }
          // The key is all-lowercase "simstate", unlike its camel-cased neighbours. A producer
          // sending "simState" would land in the default branch, and the value would be lost.
          case "simstate": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.simstate(integerAdapter.read(jsonReader));
            break;
          }
          case "slotId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.slotId(integerAdapter.read(jsonReader));
            break;
          }
          case "subscriptionId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.subscriptionId(integerAdapter.read(jsonReader));
            break;
          }
          // tac and typeAllocationCode are separate keys with separate setters. Reading one never
          // fills the other, so a payload may carry either, both or neither.
          case "tac": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.tac(stringAdapter.read(jsonReader));
            break;
          }
          case "typeAllocationCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.typeAllocationCode(stringAdapter.read(jsonReader));
            break;
          }
          case "voiceNetworkType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.voiceNetworkType(integerAdapter.read(jsonReader));
            break;
          }
          case "meid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.meid(stringAdapter.read(jsonReader));
            break;
          }
          // Booleans must be JSON true or false, or a quoted string parsed as described at
          // booleanAdapter. A number such as 1 does not count as true and makes the delegate
          // throw.
          case "hasIccCard": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.hasIccCard(booleanAdapter.read(jsonReader));
            break;
          }
          case "concurrentVoiceAndDataSupported": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.concurrentVoiceAndDataSupported(booleanAdapter.read(jsonReader));
            break;
          }
          case "dataConnectionAllowed": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.dataConnectionAllowed(booleanAdapter.read(jsonReader));
            break;
          }
          case "dataRoamingEnabled": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.dataRoamingEnabled(booleanAdapter.read(jsonReader));
            break;
          }
          case "modemEnabledForSlot": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.modemEnabledForSlot(booleanAdapter.read(jsonReader));
            break;
          }
          case "networkRoaming": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.networkRoaming(booleanAdapter.read(jsonReader));
            break;
          }
          case "preferredOpportunisticDataSubscription": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.preferredOpportunisticDataSubscription(booleanAdapter.read(jsonReader));
            break;
          }
          case "rttSupported": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.rttSupported(booleanAdapter.read(jsonReader));
            break;
          }
          // worldPhone is the last recognised key. Any key not matched by name above, including
          // case variants of these, goes to the default branch.
          case "worldPhone": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.worldPhone(booleanAdapter.read(jsonReader));
            break;
          }
          // skipValue consumes the whole value, including nested objects or arrays, e.g.
          // "extra":{"a":[1,2]}, so the loop resumes cleanly at the next name. No break is needed
          // because this branch is last.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. Without it the reader would remain inside the object, and an
      // enclosing adapter's next call would fail.
      jsonReader.endObject();
      // Whatever build() throws propagates out of read unchanged. The delegates' own parsing
      // errors surface earlier, at the setter call for the offending key.
      return builder.build();
    }

    /**
     * Writes a report as one JSON object whose 42 names come in a fixed order, the mirror image of
     * read. Null fields go through nullValue. If the writer has serializeNulls off, as Gson's
     * toJson does unless configured otherwise, nullValue drops the pending name, so the field
     * disappears from the output. With serializeNulls on, the field appears as null. Either way,
     * read restores it as unset.
     */
    @Override
    public void write(JsonWriter jsonWriter, BoundTelephonyManagerReport object) throws IOException {
      // A null report becomes a JSON null rather than an empty object, so reading the output gives
      // null back.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Written under "class" to match the key read expects for sourceClass.
      jsonWriter.name("class");
      // Each field is checked for null here rather than handing null to its delegate. This keeps
      // the delegate on real values only and lets nullValue apply the writer's null policy in one
      // place.
      if (object.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        // The cache fields are the same ones read uses, so an adapter looked up while reading also
        // serves writing, and the reverse.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.sourceClass());
      }
      // Writes go through the same shared Boolean adapter, producing JSON true or false for a
      // non-null value.
      jsonWriter.name("canChangeDtmfToneLength");
      if (object.canChangeDtmfToneLength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.canChangeDtmfToneLength());
      }
      jsonWriter.name("doesSwitchMultiSimConfigTriggerReboot");
      if (object.doesSwitchMultiSimConfigTriggerReboot() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.doesSwitchMultiSimConfigTriggerReboot());
      }
      // Integers are emitted as plain JSON numbers; example: a value of 5 writes
      // "callStateForSubscription":5, which read turns back into 5.
      jsonWriter.name("callStateForSubscription");
      if (object.callStateForSubscription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.callStateForSubscription());
      }
      jsonWriter.name("carriedIdFromSimMccMnc");
      if (object.carriedIdFromSimMccMnc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.carriedIdFromSimMccMnc());
      }
      jsonWriter.name("dataNetworkType");
      if (object.dataNetworkType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.dataNetworkType());
      }
      jsonWriter.name("deviceId");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("deviceSoftwareVersion");
      if (object.deviceSoftwareVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.deviceSoftwareVersion());
      }
      // List elements are written in iteration order as a JSON array. An empty list writes []
      // while a null list follows the null path, so the two stay distinct across a round trip.
      jsonWriter.name("equivalentHomePlmns");
      if (object.equivalentHomePlmns() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.listStringAdapter = listStringAdapter;
        }
        listStringAdapter.write(jsonWriter, object.equivalentHomePlmns());
      }
      // Uses the same List<String> cache as equivalentHomePlmns, so at most one lookup happens for
      // both fields.
      jsonWriter.name("forbiddenPlmns");
      if (object.forbiddenPlmns() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.listStringAdapter = listStringAdapter;
        }
        listStringAdapter.write(jsonWriter, object.forbiddenPlmns());
      }
      jsonWriter.name("groupIdLevel1");
      if (object.groupIdLevel1() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.groupIdLevel1());
      }
      // Example: a report with imei "x" and meid null writes "imei":"x", and the meid name later
      // either vanishes or appears as null depending on the writer's serializeNulls setting.
      jsonWriter.name("imei");
      if (object.imei() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.imei());
      }
      jsonWriter.name("manufacturerCode");
      if (object.manufacturerCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.manufacturerCode());
      }
      jsonWriter.name("networkCountryIso");
      if (object.networkCountryIso() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.networkCountryIso());
      }
      jsonWriter.name("networkOperator");
      if (object.networkOperator() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.networkOperator());
      }
      jsonWriter.name("networkOperatorName");
      if (object.networkOperatorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.networkOperatorName());
      }
      jsonWriter.name("phoneType");
      if (object.phoneType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.phoneType());
      }
      // The nested report is written in full by Gson's ServiceStateReport adapter. Whatever shape
      // that adapter produces is what read hands back to the same delegate.
      jsonWriter.name("serviceState");
      if (object.serviceState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ServiceStateReport> serviceStateReportAdapter = this.serviceStateReportAdapter;
        if (serviceStateReportAdapter == null) {
          serviceStateReportAdapter = gson.getAdapter(ServiceStateReport.class);
          this.serviceStateReportAdapter = serviceStateReportAdapter;
        }
        serviceStateReportAdapter.write(jsonWriter, object.serviceState());
      }
      // Mirrors the serviceState branch with the SignalStrengthReport delegate. Any exception it
      // throws leaves the outer object unfinished in the writer.
      jsonWriter.name("signalStrength");
      if (object.signalStrength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SignalStrengthReport> signalStrengthReportAdapter = this.signalStrengthReportAdapter;
        if (signalStrengthReportAdapter == null) {
          signalStrengthReportAdapter = gson.getAdapter(SignalStrengthReport.class);
          this.signalStrengthReportAdapter = signalStrengthReportAdapter;
        }
        signalStrengthReportAdapter.write(jsonWriter, object.signalStrength());
      }
      jsonWriter.name("simCarrierId");
      if (object.simCarrierId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.simCarrierId());
      }
      jsonWriter.name("simCarrierIdName");
      if (object.simCarrierIdName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.simCarrierIdName());
      }
      jsonWriter.name("simCountryIso");
      if (object.simCountryIso() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.simCountryIso());
      }
      jsonWriter.name("simOperator");
      if (object.simOperator() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.simOperator());
      }
      jsonWriter.name("simOperatorName");
      if (object.simOperatorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.simOperatorName());
      }
      jsonWriter.name("simSpecificCarrierId");
      if (object.simSpecificCarrierId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.simSpecificCarrierId());
      }
      jsonWriter.name("simSpecificCarrierIdName");
      if (object.simSpecificCarrierIdName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.simSpecificCarrierIdName());
      }
      // Written under the lowercase key "simstate" so it matches the case read looks for; changing
      // either side alone would drop the value on a round trip.
      jsonWriter.name("simstate");
      if (object.simstate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.simstate());
      }
      jsonWriter.name("slotId");
      if (object.slotId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.slotId());
      }
      jsonWriter.name("subscriptionId");
      if (object.subscriptionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.subscriptionId());
      }
      // tac and typeAllocationCode are written as two independent names, one after the other, even
      // when they hold equal text.
      jsonWriter.name("tac");
      if (object.tac() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.tac());
      }
      jsonWriter.name("typeAllocationCode");
      if (object.typeAllocationCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.typeAllocationCode());
      }
      jsonWriter.name("voiceNetworkType");
      if (object.voiceNetworkType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.voiceNetworkType());
      }
      jsonWriter.name("meid");
      if (object.meid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.meid());
      }
      jsonWriter.name("hasIccCard");
      if (object.hasIccCard() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.hasIccCard());
      }
      jsonWriter.name("concurrentVoiceAndDataSupported");
      if (object.concurrentVoiceAndDataSupported() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.concurrentVoiceAndDataSupported());
      }
      jsonWriter.name("dataConnectionAllowed");
      if (object.dataConnectionAllowed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.dataConnectionAllowed());
      }
      jsonWriter.name("dataRoamingEnabled");
      if (object.dataRoamingEnabled() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.dataRoamingEnabled());
      }
      jsonWriter.name("modemEnabledForSlot");
      if (object.modemEnabledForSlot() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.modemEnabledForSlot());
      }
      jsonWriter.name("networkRoaming");
      if (object.networkRoaming() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.networkRoaming());
      }
      jsonWriter.name("preferredOpportunisticDataSubscription");
      if (object.preferredOpportunisticDataSubscription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.preferredOpportunisticDataSubscription());
      }
      jsonWriter.name("rttSupported");
      if (object.rttSupported() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.rttSupported());
      }
      // worldPhone is the last name written, keeping the output order the same as the
      // constructor's parameter order.
      jsonWriter.name("worldPhone");
      if (object.worldPhone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.worldPhone());
      }
      // Closes the object. The name order above is the only order write produces, whereas read
      // accepts names in any order.
      jsonWriter.endObject();
    }

    /**
     * Returns the fixed text "TypeAdapter(BoundTelephonyManagerReport)" without touching the Gson
     * instance or any cached delegate, so it is safe to call at any time, including before first
     * use.
     */
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("BoundTelephonyManagerReport").append(")").toString();
    }
  }
}
