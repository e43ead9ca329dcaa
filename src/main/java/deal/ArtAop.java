/*
 * Connects an Activity's annotated methods to events by reflection. annotatedMethods walks the
 * activity's class chain, checks each annotated method's parameters and makes it callable. init
 * binds every SingleClick method to its view through a debounced listener, so it must run after
 * the content view exists. regiestNetworkListenner puts one NetworkCallback per activity in a
 * shared static map, and that callback calls the NetWork methods only when the network type really
 * changes. Each registration should be paired with unRegiestNetworkListenner, which takes the
 * callback out of the map and off the ConnectivityManager.
 */
package deal;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotation.NetWork;
import annotation.SingleClick;

/**
 * Wires the annotated methods of an Activity: {@link SingleClick} methods become debounced click
 * handlers ({@link #init}), {@link NetWork} methods hear network changes
 * ({@link #regiestNetworkListenner} / {@link #unRegiestNetworkListenner}).
 */
public final class ArtAop {

    /** Taps on the same view closer than this run the method once. */
    private static final long CLICK_INTERVAL_MS = 500;

    /**
     * These are the values passed to NetWork methods: none, Wi-Fi or Ethernet, fast mobile (LTE,
     * IWLAN, NR), and any other connected network.
     */
    private static final int NETWORK_NONE = -1;
    private static final int NETWORK_WIFI = 0;
    private static final int NETWORK_MOBILE_FAST = 1;
    private static final int NETWORK_MOBILE_OTHER = 2;

    /** TelephonyManager.NETWORK_TYPE_LTE, _IWLAN and _NR. */
    private static final int SUBTYPE_LTE = 13;
    private static final int SUBTYPE_IWLAN = 18;
    private static final int SUBTYPE_NR = 20;

    /**
     * The map is read and written only inside synchronized (CALLBACKS). An activity stays
     * referenced here until unRegiestNetworkListenner removes it.
     */
    private static final Map<Activity, NetworkCallback> CALLBACKS = new HashMap<>();

    private ArtAop() {
    }

    /**
     * Sets a debounced click listener on the view of every {@link SingleClick} method of the
     * activity; call after the content view is set.
     *
     * @throws IllegalStateException if the layout has no view with such an id
     */
    public static void init(Activity activity) {
        for (final Method method : annotatedMethods(activity.getClass(), SingleClick.class)) {
            int id = method.getAnnotation(SingleClick.class).id();
            View view = activity.findViewById(id);
            if (view == null) {
                throw new IllegalStateException("@SingleClick " + method.getName() + ": no view with id 0x"
                        + Integer.toHexString(id) + " in " + activity.getClass().getName());
            }
            final Activity target = activity;
            // annotatedMethods has already made sure the method takes either nothing or one View,
            // so a count of one means the View form.
            final boolean takesView = method.getParameterTypes().length == 1;
            view.setOnClickListener(new View.OnClickListener() {
                // Each listener keeps its own time, so the debounce applies per view. Zero means
                // no earlier tap, so the first tap always runs.
                private long lastClickTime;

                @Override
                public void onClick(View v) {
                    // elapsedRealtime does not jump when the wall clock is changed, so the
                    // interval stays true.
                    long now = SystemClock.elapsedRealtime();
                    // With taps at 1000, 1400 and 1600 ms, the 1400 tap is dropped (400 < 500).
                    // The time is not updated by a dropped tap, so the 1600 tap runs (600 ≥ 500).
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) return;
                    lastClickTime = now;
                    if (takesView) {
                        invoke(method, target, v);
                    } else {
                        invoke(method, target);
                    }
                }
            });
        }
    }

    /**
     * Starts telling the activity's {@link NetWork} methods about network changes (not about the
     * network at the time of this call). Activities without such methods are skipped.
     */
    public static void regiestNetworkListenner(Activity activity) {
        List<Method> methods = annotatedMethods(activity.getClass(), NetWork.class);
        // Returning here keeps activities without NetWork methods out of the map entirely.
        if (methods.isEmpty()) return;
        ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        synchronized (CALLBACKS) {
            // A second call for the same activity does nothing, so no method is told about one
            // change twice.
            if (CALLBACKS.containsKey(activity)) return;
            NetworkCallback callback = new NetworkCallback(activity, methods, manager);
            // From API 24 the callback follows the default network. Before that, it hears any
            // network with internet capability, and onChange filters events that leave the active
            // type unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(callback);
            } else {
                manager.registerNetworkCallback(new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback);
            }
            CALLBACKS.put(activity, callback);
        }
    }

    public static void unRegiestNetworkListenner(Activity activity) {
        NetworkCallback callback;
        synchronized (CALLBACKS) {
            // The entry is removed under the lock and unregistered outside it. A missing entry
            // makes repeated calls a no-op.
            callback = CALLBACKS.remove(activity);
        }
        if (callback != null) {
            callback.manager.unregisterNetworkCallback(callback);
        }
    }

    /**
     * The network in use, in the values the {@link NetWork} methods get.
     */
    @SuppressWarnings("deprecation")
    private static int networkType(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that is known but not connected counts as none.
        if (info == null || !info.isConnected()) return NETWORK_NONE;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case SUBTYPE_LTE:
                    case SUBTYPE_IWLAN:
                    case SUBTYPE_NR:
                        return NETWORK_MOBILE_FAST;
                    default:
                        return NETWORK_MOBILE_OTHER;
                }
            default:
                return NETWORK_MOBILE_OTHER;
        }
    }

    private static final class NetworkCallback extends ConnectivityManager.NetworkCallback {
        private final Activity activity;
        private final List<Method> methods;
        private final ConnectivityManager manager;
        private int lastType;

        NetworkCallback(Activity activity, List<Method> methods, ConnectivityManager manager) {
            this.activity = activity;
            this.methods = methods;
            this.manager = manager;
            // The type at registration becomes the baseline. Events that keep this type report
            // nothing, which is why the network at registration time is never delivered.
            this.lastType = networkType(manager);
        }

        @Override
        public void onAvailable(Network network) {
            // All three events re-read the active network and ignore the Network argument.
            onChange();
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            onChange();
        }

        @Override
        public void onLost(Network network) {
            onChange();
        }

        private void onChange() {
            int type = networkType(manager);
            // The compare and set happen under one lock, so if two events race to the same new
            // type, only one of them delivers it. The methods are then called on the thread that
            // delivered the event.
            synchronized (this) {
                if (type == lastType) return;
                lastType = type;
            }
            for (Method method : methods) {
                invoke(method, activity, type);
            }
        }
    }

    /**
     * Methods of the class and its superclasses carrying the annotation, up to the first class of
     * the Android framework or AndroidX; they must take no argument, or one of the type the
     * annotation's caller passes (View for SingleClick, int for NetWork).
     */
    private static List<Method> annotatedMethods(Class<?> clazz, Class<? extends java.lang.annotation.Annotation> annotation) {
        List<Method> result = new ArrayList<>();
        // SingleClick methods may take a View, and NetWork methods may take the network type.
        Class<?> expected = annotation == SingleClick.class ? View.class : int.class;
        for (Class<?> c = clazz; c != null && !isPlatformClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(annotation)) continue;
                Class<?>[] params = method.getParameterTypes();
                // NetWork methods have no no-argument form. They may declare int or Integer, since
                // the type reaches invoke boxed.
                boolean noArg = params.length == 0 && annotation == SingleClick.class;
                boolean oneArg = params.length == 1
                        && (params[0] == expected || (expected == int.class && params[0] == Integer.class));
                if (!noArg && !oneArg) {
                    throw new IllegalStateException("@" + annotation.getSimpleName() + " " + c.getName() + "."
                            + method.getName() + " has wrong parameters");
                }
                // This lets private annotated methods be called from the listeners and callbacks.
                method.setAccessible(true);
                result.add(method);
            }
        }
        return result;
    }

    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        // The java. prefix also ends the walk at Object.
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static void invoke(Method method, Object target, Object... args) {
        try {
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // The method's own unchecked exception is rethrown unchanged. Checked ones are wrapped
            // in RuntimeException.
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
