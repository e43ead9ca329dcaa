/*
 * Stand-in for RxPermissions 0.x for RxJava 2 (com.tbruyelle.rxpermissions2), which no registry
 * serves to this build: only the members this app calls, written from its callers.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runtime permission requests as Observables. Each subscription checks the permissions with
 * ContextCompat.checkSelfPermission and asks the user for the missing ones through a headless
 * fragment added to the activity, whose onRequestPermissionsResult delivers the answer.
 * Subscribe on the main thread.
 */
public class RxPermissions {

    private static final String FRAGMENT_TAG = RxPermissions.class.getName();

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission for all the given permissions together, then completes: granted when
     * every one is granted, and shouldShowRequestPermissionRationale when any denied one may
     * still be asked for again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("requestEachCombined requires at least one permission");
        }
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(new Permission(TextUtils.join(", ", permissions), true, false));
                    emitter.onComplete();
                    return;
                }
                requestFragment().request(missing.toArray(new String[0]), new ResultCallback() {
                    @Override
                    public void onResult(String[] requested, int[] grantResults, boolean[] rationale) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        boolean allGranted = requested.length > 0;
                        boolean anyRationale = false;
                        for (int i = 0; i < requested.length; i++) {
                            boolean granted = i < grantResults.length
                                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                            if (!granted) {
                                allGranted = false;
                                anyRationale |= rationale[i];
                            }
                        }
                        emitter.onNext(new Permission(TextUtils.join(", ", permissions), allGranted, anyRationale));
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof RequestFragment) {
            return (RequestFragment) existing;
        }
        RequestFragment fragment = new RequestFragment();
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    interface ResultCallback {
        /**
         * @param rationale per permission, shouldShowRequestPermissionRationale after the answer
         */
        void onResult(String[] permissions, int[] grantResults, boolean[] rationale);
    }

    /**
     * View-less fragment that issues the system permission requests and routes each answer back
     * to the callback of its request code.
     */
    public static class RequestFragment extends Fragment {

        private final SparseArray<ResultCallback> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        @SuppressWarnings("deprecation")
        void request(String[] permissions, ResultCallback callback) {
            int requestCode = nextRequestCode;
            // FragmentActivity only accepts request codes in the lower 16 bits.
            nextRequestCode = nextRequestCode >= 0xffff ? 1 : nextRequestCode + 1;
            pending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            ResultCallback callback = pending.get(requestCode);
            if (callback == null) {
                return;
            }
            pending.remove(requestCode);
            boolean[] rationale = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                rationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            callback.onResult(permissions, grantResults, rationale);
        }
    }
}
