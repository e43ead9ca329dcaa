package com.zalrivan.app.iart_school.net.progress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.zalrivan.app.iart_school.weigets.dialog.ArtLoaderDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading dialog for work that is not an Rx chain (IM join, Alipay). Every startLoading opens one
 * ArtLoaderDialog; stopLoading closes all of them. Both may be called from any thread; the
 * dialogs are always handled on the main thread.
 */
public class LatteLoader {

    private static final List<ArtLoaderDialog> LOADERS = new ArrayList<>();

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void startLoading(final Context context) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (isGone(context)) {
                    return;
                }
                ArtLoaderDialog dialog = new ArtLoaderDialog(context);
                dialog.setCancelable(false);
                LOADERS.add(dialog);
                dialog.show();
            }
        });
    }

    public static void stopLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (ArtLoaderDialog dialog : LOADERS) {
                    dismiss(dialog);
                }
                LOADERS.clear();
            }
        });
    }

    /**
     * Dismisses the dialog unless its Activity is already finishing or gone, in which case the
     * window is being removed with the Activity anyway.
     */
    static void dismiss(ArtLoaderDialog dialog) {
        if (dialog.isShowing() && !isGone(dialog.getContext())) {
            dialog.dismiss();
        }
    }

    static boolean isGone(Context context) {
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            Context next = ((ContextWrapper) base).getBaseContext();
            if (next == null || next == base) {
                break;
            }
            base = next;
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
