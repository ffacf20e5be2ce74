/*
 * Wraps one SDK with the test machinery it needs. It points the SDK at the test server named in
 * AppStart's saved setting, registers the binders of the two services the engines bind, and
 * records every connection state. Calls go through first, which waits for an ICallback's one
 * value, or through await. await keeps the main looper turning and starts or destroys the services
 * the SDK asks for, until the work has ended and its state has been reported. The services map
 * owns every service controller, so close destroys them all before AppStart closes.
 */
package com.cyvano.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;
import com.cyvano.vpn.sdk.callback.ICallback;
import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration;
import com.cyvano.vpn.sdk.model.VpnNotification;
import com.cyvano.vpn.sdk.model.VpnServer;
import com.cyvano.vpn.sdk.model.VpnState;

import io.reactivex.Completable;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.strongswan.android.logic.VpnStateService;
import org.syrario.android.speedtest.AppStart;

/**
 * An app that uses the VPN SDK, on a device (AppStart's: the stand-in server, whose VPN API is
 * stubs/server/standin_vpn.py, and a Wi-Fi network) that runs the services the SDK's engines bind,
 * start and stop, as Android does and Robolectric does not. Shared by VpnSdkExample and VpnSdkTest.
 */
final class VpnSdkUser implements AutoCloseable {
    /**
     * One limit serves both the looper run and the interrupting timer in await.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(20);
    /**
     * Owns the app, its files and the test server; it is closed last, by close.
     */
    final AppStart start = new AppStart();
    final VpnSdk sdk;
    /** Each state the SDK reports, from the one it is in when listened to. */
    final List<VpnState> states = new CopyOnWriteArrayList<>();
    /**
     * Controllers by component. service creates them on first use and serve removes them when the
     * SDK stops them, so a service stopped and then started again is built anew.
     */
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Incremented before each use, so the first start gets 1; it is never reset.
     */
    private int startId;

    VpnSdkUser() throws Exception {
        sdk = new VpnSdk(start.app, new SdkConfig.Builder("example", "example-key", "example")
                .apiHost(server() + "/vpn%s").build());
        // Robolectric hands a bound service's binder to a connection only if it has it beforehand.
        for (Class<? extends Service> bound : List.of(VPNModuleOpenVPNService.class, VpnStateService.class)) {
            Intent intent = new Intent(start.app, bound);
            // service creates each bound service here, so its onBind runs now, and that binder is
            // the one the SDK's later binding receives.
            shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                    service(intent.getComponent()).get().onBind(intent));
        }
        sdk.listenToConnectState().subscribe(state -> {
            states.add(state);
            return Unit.INSTANCE;
        }, null);
    }

    /** The stand-in server that AppStart's setting points at. */
    String server() throws Exception {
        // Reads the one-line properties file that AppStart writes and strips the serverUrl= key,
        // leaving the base URL. Anything else in the file would stay in the result.
        return new String(Files.readAllBytes(new File(start.app.getFilesDir(), "app_local_config.properties").toPath()),
                StandardCharsets.UTF_8).trim().replaceFirst("^serverUrl=", "");
    }

    /** An account of the VPN provider, made on its stand-in. */
    void makeAccount(String username, String password, String plan) throws Exception {
        // A POST to the test server's accounts path, with a JSON body of username, password and
        // plan.
        HttpURLConnection connection = (HttpURLConnection) new URL(server() + "/standin/vpn/accounts").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("username", username).put("password", password).put("plan", plan)
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        // Fails unless the server answered 200, so a later login never runs against an account
        // that was not made.
        assertEquals(200, connection.getResponseCode());
    }

    /** The one value of an SDK call, or the error it ends with, thrown. */
    <T> T first(ICallback<T> call) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The references are read right after subscribe returns, so this needs blockCurrentThread
        // to deliver before it returns. compareAndSet keeps the first value if more than one
        // arrives.
        call.blockCurrentThread().subscribe(t -> {
            value.compareAndSet(null, t);
            return Unit.INSTANCE;
        }, e -> {
            error.set(e);
            return Unit.INSTANCE;
        });
        // An error wins over any value received; the AssertionError keeps the SDK's throwable as
        // its cause, which VpnSdkTest unwraps.
        if (error.get() != null) throw new AssertionError(error.get());
        // This is null when the call ended with neither a value nor an error.
        return value.get();
    }

    /** Connects to the server with the configuration given; the error, or null. */
    Throwable connect(VpnServer server, VpnConnectionConfiguration configuration) {
        // Both SDK notifications share this one notification and differ only by id, 1 and 2.
        Notification notification = new Notification.Builder(start.app, "vpn")
                .setSmallIcon(android.R.drawable.stat_sys_warning).setContentTitle("VPN").build();
        return await(sdk.connect(server, new VpnNotification(notification, 1), new VpnNotification(notification, 2),
                configuration));
    }

    Throwable disconnect() {
        return await(sdk.disconnect());
    }

    /**
     * Runs the main looper and the services the SDK's engines use until the work ends, and then
     * until the state it reached has been reported; the error it ended with, or null.
     */
    private Throwable await(Completable work) {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Work that waits on the thread it is started from would hold up the main looper it needs:
        // it is interrupted when the time is up, so that it fails and the run goes on.
        Thread caller = Thread.currentThread();
        Thread timer = new Thread(() -> {
            try {
                Thread.sleep(TIMEOUT.toMillis());
                caller.interrupt();
            } catch (InterruptedException answered) {
                // the work ended in time
            }
        });
        // The timer is a daemon, so one still sleeping never keeps the JVM alive.
        timer.setDaemon(true);
        timer.start();
        // Both endings set done, and an error is kept first, so a failing connect still ends the
        // wait and is returned.
        work.subscribe(() -> done.set(true), e -> {
            error.set(e);
            done.set(true);
        });
        // Each pass serves the services asked for, then checks two things: the work is done, and
        // the last reported state equals the router's state. If a connect has completed but the
        // report still lags behind the router, the loop goes on until the report catches up.
        boolean answered = start.runUntil(() -> {
            serve();
            return done.get() && !states.isEmpty()
                    && states.get(states.size() - 1).getConnectionState() == sdk.vpnRouter.getState();
        }, TIMEOUT);
        // Stops the timer, so that it cannot interrupt this thread during a later call.
        timer.interrupt();
        // A timeout is a test failure, not a returned error; the message includes any error
        // already seen.
        assertTrue("the SDK did not answer: " + error.get(), answered);
        return error.get();
    }

    /** Starts each service the SDK has started since, with its intent, and destroys each it has stopped. */
    private void serve() {
        Intent intent;
        // Drains every start requested since the last pass. A service not yet built is created
        // first, and each start gets the next start id.
        while ((intent = shadowOf(start.app).getNextStartedService()) != null) {
            service(intent.getComponent()).withIntent(intent).startCommand(0, ++startId);
        }
        // A stop removes the controller, so each service is destroyed once. A stop for a service
        // that was never built is ignored.
        while ((intent = shadowOf(start.app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> stopped = services.remove(intent.getComponent());
            if (stopped != null) stopped.destroy();
        }
    }

    private ServiceController<? extends Service> service(ComponentName name) {
        // The class is loaded by the component's name; a name that cannot be loaded fails the test
        // at once.
        return services.computeIfAbsent(name, n -> {
            try {
                return Robolectric.buildService(Class.forName(n.getClassName()).asSubclass(Service.class)).create();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Override
    public void close() {
        services.values().forEach(ServiceController::destroy);
        start.close();
    }
}
