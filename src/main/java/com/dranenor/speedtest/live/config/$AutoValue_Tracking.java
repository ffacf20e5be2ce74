/*
 * Holds the full tracking configuration: a master enabled flag and seven required sections,
 * filter, hosts, sockets, networks, perf, events and apps. The constructor rejects a null section,
 * so equals, hashCode and toString can delegate to each section without guards. Equality and
 * hashing are therefore deep: two Tracking values match only when every nested section matches by
 * its own equals.
 */
package com.dranenor.speedtest.live.config;

/**
 * Fields, equality and toString of Tracking; AutoValue_Tracking adds the Gson type adapter.
 */
abstract class $AutoValue_Tracking extends Tracking {
    private final boolean enabled;
    private final Filter filter;
    private final Hosts hosts;
    private final Sockets sockets;
    private final Networks networks;
    private final Perf perf;
    private final Events events;
    private final Apps apps;

    $AutoValue_Tracking(
            boolean enabled,
            Filter filter,
            Hosts hosts,
            Sockets sockets,
            Networks networks,
            Perf perf,
            Events events,
            Apps apps) {
        // enabled is a primitive and skips the null check. The sections are checked in declaration
        // order, so the first null one names the exception; for example, a null hosts and a null
        // perf yield "Null hosts".
        this.enabled = enabled;
        if (filter == null) {
            throw new NullPointerException("Null filter");
        }
        this.filter = filter;
        if (hosts == null) {
            throw new NullPointerException("Null hosts");
        }
        this.hosts = hosts;
        if (sockets == null) {
            throw new NullPointerException("Null sockets");
        }
        this.sockets = sockets;
        if (networks == null) {
            throw new NullPointerException("Null networks");
        }
        this.networks = networks;
        if (perf == null) {
            throw new NullPointerException("Null perf");
        }
        this.perf = perf;
        if (events == null) {
            throw new NullPointerException("Null events");
        }
        this.events = events;
        if (apps == null) {
            throw new NullPointerException("Null apps");
        }
        this.apps = apps;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public Filter filter() {
        return filter;
    }

    @Override
    public Hosts hosts() {
        return hosts;
    }

    @Override
    public Sockets sockets() {
        return sockets;
    }

    @Override
    public Networks networks() {
        return networks;
    }

    @Override
    public Perf perf() {
        return perf;
    }

    @Override
    public Events events() {
        return events;
    }

    @Override
    public Apps apps() {
        return apps;
    }

    @Override
    public String toString() {
        // Nests each section's own toString, giving one line of text such as
        // Tracking{enabled=true, filter=Filter{...}, hosts=Hosts{...}, ...}.
        return "Tracking{"
                + "enabled=" + enabled + ", "
                + "filter=" + filter + ", "
                + "hosts=" + hosts + ", "
                + "sockets=" + sockets + ", "
                + "networks=" + networks + ", "
                + "perf=" + perf + ", "
                + "events=" + events + ", "
                + "apps=" + apps
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Tracking) {
            Tracking that = (Tracking) o;
            // Short-circuits on the first mismatch, checking the flag before any nested section.
            return this.enabled == that.enabled()
                    && this.filter.equals(that.filter())
                    && this.hosts.equals(that.hosts())
                    && this.sockets.equals(that.sockets())
                    && this.networks.equals(that.networks())
                    && this.perf.equals(that.perf())
                    && this.events.equals(that.events())
                    && this.apps.equals(that.apps());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All seven nested hashes are computed in full on every call, because nothing is cached.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= enabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= filter.hashCode();
        h$ *= 1000003;
        h$ ^= hosts.hashCode();
        h$ *= 1000003;
        h$ ^= sockets.hashCode();
        h$ *= 1000003;
        h$ ^= networks.hashCode();
        h$ *= 1000003;
        h$ ^= perf.hashCode();
        h$ *= 1000003;
        h$ ^= events.hashCode();
        h$ *= 1000003;
        h$ ^= apps.hashCode();
        return h$;
    }
}
