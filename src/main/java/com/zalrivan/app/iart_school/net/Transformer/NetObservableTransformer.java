package com.zalrivan.app.iart_school.net.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switch shared by all requests and timers.
 */
public class NetObservableTransformer {

    /**
     * The work (the HTTP call) runs on the io scheduler; every event is delivered on the Android
     * main thread, so observers may touch views.
     */
    public static <T> ObservableTransformer<T, T> threadChange() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
