package com.zalrivan.app.iart_school.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels keyed by name, built on LiveData: post with
 * {@code with(key).setValue(v)} (main thread) or postValue, receive with
 * {@code with(key, Type.class).observe(owner, observer)} or observeForever.
 * <p>
 * Channels are not sticky: an observer receives only values set after it registered, not the
 * value a channel already holds.
 */
public class LiveDataBus {

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private static final class Holder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    /**
     * The channel named key, created on first use. The type is not checked: observers of a key
     * must agree with what is posted on it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * LiveData that counts its values and hands each observer only values newer than the one
     * current when it registered.
     */
    private static final class BusMutableLiveData<T> extends MutableLiveData<T> {

        private int version;

        private final Map<Observer<? super T>, ObserverWrapper<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            if (observer instanceof ObserverWrapper) {
                // LiveData itself removes the wrapper when the owner is destroyed.
                wrappers.remove(((ObserverWrapper<?>) observer).observer);
                super.removeObserver(observer);
                return;
            }
            ObserverWrapper<T> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private ObserverWrapper<T> wrap(Observer<? super T> observer) {
            ObserverWrapper<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = new ObserverWrapper<>(this, observer, version);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }

    private static final class ObserverWrapper<T> implements Observer<T> {

        private final BusMutableLiveData<T> owner;
        private final Observer<? super T> observer;
        private final int startVersion;

        ObserverWrapper(BusMutableLiveData<T> owner, Observer<? super T> observer, int startVersion) {
            this.owner = owner;
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public void onChanged(T t) {
            if (owner.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }
}
