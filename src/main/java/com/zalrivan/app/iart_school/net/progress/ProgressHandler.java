/*
 * Ties a loading dialog to the lifetime of one subscription to a request stream. applyProgressBar
 * decides when the chain is built whether a dialog is wanted at all. Each subscription then runs
 * withDialog again, with its own holder slot. The subscribe hook shows the dialog and doFinally
 * closes it. Both steps run on the main thread through LatteLoader's helpers.
 */
package com.zalrivan.app.iart_school.net.progress;

import android.app.Activity;

import com.zalrivan.app.iart_school.weigets.dialog.ArtLoaderDialog;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Loading dialog bound to one request.
 */
public class ProgressHandler {

    /**
     * When showLoading is true, an ArtLoaderDialog is shown over the activity as soon as the chain
     * is subscribed and closed when it completes, fails or is disposed. Each subscription has its
     * own dialog, so parallel requests do not close each other's. With false, or without an
     * activity, the stream passes unchanged.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity, final boolean showLoading) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(final Observable<T> upstream) {
                if (!showLoading || activity == null) {
                    return upstream;
                }
                // Without defer, withDialog would run once when the chain is built. Every
                // subscription would then share one holder, and a second subscription could
                // overwrite the first dialog's reference and leave that dialog open.
                return Observable.defer(new Callable<ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> call() {
                        return withDialog(upstream, activity);
                    }
                });
            }
        };
    }

    private static <T> Observable<T> withDialog(Observable<T> upstream, final Activity activity) {
        // A one-element array gives the anonymous callbacks a shared slot they can change, since
        // captured locals must be final.
        final ArtLoaderDialog[] holder = new ArtLoaderDialog[1];
        return upstream
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The subscribe callback may run off the main thread, so the dialog is
                        // built and shown through runOnMain.
                        LatteLoader.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                // For a finishing activity no dialog is made; holder stays null
                                // and doFinally has nothing to close.
                                if (LatteLoader.isGone(activity)) {
                                    return;
                                }
                                ArtLoaderDialog dialog = new ArtLoaderDialog(activity);
                                dialog.setCancelable(false);
                                holder[0] = dialog;
                                dialog.show();
                            }
                        });
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        LatteLoader.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                ArtLoaderDialog dialog = holder[0];
                                // The slot is cleared before dismissing, so a repeated finally
                                // finds null and does nothing.
                                holder[0] = null;
                                if (dialog != null) {
                                    LatteLoader.dismiss(dialog);
                                }
                            }
                        });
                    }
                });
    }
}
