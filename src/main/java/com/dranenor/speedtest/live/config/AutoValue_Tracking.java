/*
 * Reads and writes the Tracking configuration as a JSON object. That object holds a boolean
 * enabled and seven nested objects: filter, hosts, sockets, networks, perf, events and apps. Each
 * nested value is parsed or written by the adapter Gson returns for its type. That adapter is
 * fetched on first use and cached in a volatile field. A nested key that is missing or null leaves
 * its component null. write emits an explicit JSON null for each null component, so every key is
 * always present in the output.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Tracking extends $AutoValue_Tracking {
  /**
   * The eight values are passed on in the same order as the Tracking accessors and the JSON keys.
   */
  AutoValue_Tracking(
      final boolean enabled,
      final Filter filter,
      final Hosts hosts,
      final Sockets sockets,
      final Networks networks,
      final Perf perf,
      final Events events,
      final Apps apps) {
    super(enabled, filter, hosts, sockets, networks, perf, events, apps);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Tracking> {

    private final Gson gson;
    /**
     * There is one lazily cached adapter per distinct value type, so each nested type is looked up
     * from Gson at most once per racing thread.
     */
    private volatile TypeAdapter<Apps> apps_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Events> events_adapter;
    private volatile TypeAdapter<Filter> filter_adapter;
    private volatile TypeAdapter<Hosts> hosts_adapter;
    private volatile TypeAdapter<Networks> networks_adapter;
    private volatile TypeAdapter<Perf> perf_adapter;
    private volatile TypeAdapter<Sockets> sockets_adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Tracking").append(")").toString();
    }

    @Override
    public Tracking read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object is consumed and read as a null Tracking.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean enabled = false;
      // Nested components start as null, not as default objects. A Tracking parsed from JSON that
      // lacks a key therefore holds null for that component, and only enabled falls back to a
      // primitive false.
      Filter filter = null;
      Hosts hosts = null;
      Sockets sockets = null;
      Networks networks = null;
      Perf perf = null;
      Events events = null;
      Apps apps = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored, which leaves that component null and
        // enabled false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            enabled = boolean__adapter.read(jsonReader).booleanValue();
            break;
          }
          case "filter": {
            TypeAdapter<Filter> filter_adapter = this.filter_adapter;
            if (filter_adapter == null) {
              filter_adapter = gson.getAdapter(Filter.class);
              this.filter_adapter = filter_adapter;
            }
            // Parsing of the nested object is delegated entirely to the adapter Gson supplies for
            // Filter. The rest of the object is then read only after that adapter has consumed the
            // nested value.
            filter = filter_adapter.read(jsonReader);
            break;
          }
          case "hosts": {
            TypeAdapter<Hosts> hosts_adapter = this.hosts_adapter;
            if (hosts_adapter == null) {
              hosts_adapter = gson.getAdapter(Hosts.class);
              this.hosts_adapter = hosts_adapter;
            }
            hosts = hosts_adapter.read(jsonReader);
            break;
          }
          case "sockets": {
            TypeAdapter<Sockets> sockets_adapter = this.sockets_adapter;
            if (sockets_adapter == null) {
              sockets_adapter = gson.getAdapter(Sockets.class);
              this.sockets_adapter = sockets_adapter;
            }
            sockets = sockets_adapter.read(jsonReader);
            break;
          }
          case "networks": {
            TypeAdapter<Networks> networks_adapter = this.networks_adapter;
            if (networks_adapter == null) {
              networks_adapter = gson.getAdapter(Networks.class);
              this.networks_adapter = networks_adapter;
            }
            networks = networks_adapter.read(jsonReader);
            break;
          }
          case "perf": {
            TypeAdapter<Perf> perf_adapter = this.perf_adapter;
            if (perf_adapter == null) {
              perf_adapter = gson.getAdapter(Perf.class);
              this.perf_adapter = perf_adapter;
            }
            perf = perf_adapter.read(jsonReader);
            break;
          }
          case "events": {
            TypeAdapter<Events> events_adapter = this.events_adapter;
            if (events_adapter == null) {
              events_adapter = gson.getAdapter(Events.class);
              this.events_adapter = events_adapter;
            }
            events = events_adapter.read(jsonReader);
            break;
          }
          case "apps": {
            TypeAdapter<Apps> apps_adapter = this.apps_adapter;
            if (apps_adapter == null) {
              apps_adapter = gson.getAdapter(Apps.class);
              this.apps_adapter = apps_adapter;
            }
            apps = apps_adapter.read(jsonReader);
            break;
          }
          // Keys that are not among the eight known names have their whole value skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"enabled": true, "perf": {...}} gives enabled true, perf from the Perf
      // adapter, and the other six components null.
      return new AutoValue_Tracking(
          enabled,
          filter,
          hosts,
          sockets,
          networks,
          perf,
          events,
          apps);
    }

    @Override
    public void write(JsonWriter jsonWriter, Tracking object) throws IOException {
      // A null Tracking is written as a JSON null, matching the null read returns for a null
      // token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enabled");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.enabled());
      jsonWriter.name("filter");
      // A null component is written as JSON null rather than left out. When read meets that null
      // it discards it, so the component comes back null again.
      Filter filter = object.filter();
      if (filter == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Filter> filter_adapter = this.filter_adapter;
        if (filter_adapter == null) {
          filter_adapter = gson.getAdapter(Filter.class);
          this.filter_adapter = filter_adapter;
        }
        filter_adapter.write(jsonWriter, filter);
      }
      jsonWriter.name("hosts");
      Hosts hosts = object.hosts();
      if (hosts == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Hosts> hosts_adapter = this.hosts_adapter;
        if (hosts_adapter == null) {
          hosts_adapter = gson.getAdapter(Hosts.class);
          this.hosts_adapter = hosts_adapter;
        }
        hosts_adapter.write(jsonWriter, hosts);
      }
      jsonWriter.name("sockets");
      Sockets sockets = object.sockets();
      if (sockets == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Sockets> sockets_adapter = this.sockets_adapter;
        if (sockets_adapter == null) {
          sockets_adapter = gson.getAdapter(Sockets.class);
          this.sockets_adapter = sockets_adapter;
        }
        sockets_adapter.write(jsonWriter, sockets);
      }
      jsonWriter.name("networks");
      Networks networks = object.networks();
      if (networks == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Networks> networks_adapter = this.networks_adapter;
        if (networks_adapter == null) {
          networks_adapter = gson.getAdapter(Networks.class);
          this.networks_adapter = networks_adapter;
        }
        networks_adapter.write(jsonWriter, networks);
      }
      jsonWriter.name("perf");
      Perf perf = object.perf();
      if (perf == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Perf> perf_adapter = this.perf_adapter;
        if (perf_adapter == null) {
          perf_adapter = gson.getAdapter(Perf.class);
          this.perf_adapter = perf_adapter;
        }
        perf_adapter.write(jsonWriter, perf);
      }
      jsonWriter.name("events");
      Events events = object.events();
      if (events == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Events> events_adapter = this.events_adapter;
        if (events_adapter == null) {
          events_adapter = gson.getAdapter(Events.class);
          this.events_adapter = events_adapter;
        }
        events_adapter.write(jsonWriter, events);
      }
      jsonWriter.name("apps");
      Apps apps = object.apps();
      if (apps == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Apps> apps_adapter = this.apps_adapter;
        if (apps_adapter == null) {
          apps_adapter = gson.getAdapter(Apps.class);
          this.apps_adapter = apps_adapter;
        }
        apps_adapter.write(jsonWriter, apps);
      }
      jsonWriter.endObject();
    }
  }
}
