/*
 * Wraps Context.bindService and unbindService in a process-wide singleton. Binding refuses an
 * explicit intent whose target package has the stopped flag set. Connections that aren't
 * InternalConnection are kept in a concurrent map only while their bind succeeded. Unbinding uses
 * that map to decide which object to unbind. The three caught unbind exceptions are swallowed in
 * every path.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.InternalConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import util.Intrinsics;

import wrappers.PackageWrapper;

public final class ConnectionTracker {

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check of getInstance also
     * sees a fully constructed tracker.
     */
    @Nullable
    public static volatile ConnectionTracker instance;
    public static final Object LOCK = new Object();

    /**
     * Maps each tracked connection to itself; an entry exists only between a successful bind and
     * the matching unbind.
     */
    public final ConcurrentHashMap serviceConnections;

    @NonNull
    public static ConnectionTracker getInstance() {
        // Double-checked: the unlocked test skips LOCK once the instance exists, and the second
        // test inside LOCK stops two racing threads from each creating one.
        if (ConnectionTracker.instance == null) {
            synchronized (LOCK) {
                if (ConnectionTracker.instance == null) {
                    ConnectionTracker.instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = ConnectionTracker.instance;
        Intrinsics.checkNotNull(tracker);
        return tracker;
    }

    public ConnectionTracker() {
        this.serviceConnections = new ConcurrentHashMap();
    }

    public final boolean bindService(@NonNull Context context, @NonNull String resolvedType, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags) {
        ComponentName component = intent.getComponent();
        // Only explicit intents are checked; if the package can't be found, the exception is
        // ignored and binding goes ahead.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000: the target package is in the stopped state
                if ((PackageWrapper.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean shouldTrack = false;
        // Internal connections are bound directly and never enter the map.
        if (serviceConnection instanceof InternalConnection) {
            shouldTrack = context.bindService(intent, serviceConnection, flags);
        } else {
            ConcurrentHashMap concurrentHashMap = this.serviceConnections;
            Object registered = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            // Warns only when an equal but different object already holds the slot; binding still
            // proceeds.
            if (registered != null && serviceConnection != registered) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, resolvedType, intent.getAction()));
            }
            try {
                shouldTrack = context.bindService(intent, serviceConnection, flags);
            } finally {
                // Runs even if bindService throws; a false result or an exception removes the
                // entry, and the two-argument remove leaves a mapping to any other object alone.
                if (shouldTrack) {
                    // should be tracked
                } else {
                    concurrentHashMap.remove(serviceConnection, serviceConnection);
                }
            }
        }
        return shouldTrack;
    }

    public final void unbindService(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        if (serviceConnection instanceof InternalConnection) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
            return;
        }
        ConcurrentHashMap concurrentHashMap = this.serviceConnections;
        // A connection never recorded here is unbound directly.
        if (!concurrentHashMap.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
            return;
        }
        // The entry is removed in the finally block even when unbinding throws.
        try {
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
            try {
                context.unbindService(serviceConnection2);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                return;
            }
        } finally {
            concurrentHashMap.remove(serviceConnection);
        }
    }
}
