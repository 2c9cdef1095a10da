/*
 * An event bus keyed by strings: each key maps to one lazily created KeyedLiveData, and the bus is
 * shared through a single process-wide instance. KeyedLiveData wraps every observeForever observer
 * in a SafeObserver and remembers which wrapper belongs to which original, so removeObserver with
 * the original object removes the wrapper that LiveData actually holds. SafeObserver drops any
 * delivery made inside LiveData.observeForever, so a new forever observer is not handed the value
 * already stored for its key and only sees later events.
 */
package com.app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于LiveData实现的消息总线，按事件键区分
 */
public class LiveDataBus {
    
    public final Map<String, KeyedLiveData<Object>> liveDataMap = new HashMap<>();

    /**
     * The first call for a key creates and stores its LiveData, and later calls return that same
     * object whatever type is passed, since type plays no part in the lookup and the cast is
     * unchecked.
     */
    public <T> UnFlowLiveData<T> getTypedLiveData(String eventKey, Class<T> type) {
        KeyedLiveData<Object> liveData;
        if (!liveDataMap.containsKey(eventKey)) {
            liveData = new KeyedLiveData<>();
            liveDataMap.put(eventKey, liveData);
        } else {
            liveData = liveDataMap.get(eventKey);
        }
        return (UnFlowLiveData<T>) liveData;
    }

    public UnFlowLiveData<Object> getLiveData(String eventKey) {
        return getTypedLiveData(eventKey, Object.class);
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which the JVM does once, on the first
         * getInstance call.
         */
        public static final LiveDataBus INSTANCE = new LiveDataBus();
        public static LiveDataBus getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static LiveDataBus getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class KeyedLiveData<T> extends UnFlowLiveData<T> {
        public Map<Observer, Observer> observerMap = new HashMap<>();
        
        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            // Registering the same observer again reuses its existing wrapper instead of creating
            // a second one.
            if (!observerMap.containsKey(observer)) {
                observerMap.put(observer, new SafeObserver<>(observer));
            }
            super.observeForever(observerMap.get(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Observers that were never wrapped here, such as ones added with observe, are passed
            // through unchanged.
            Observer<? super T> safeObserver = observerMap.containsKey(observer) ? observerMap.remove(observer) : observer;
            super.removeObserver(safeObserver);
        }
    }

    public static class SafeObserver<T> implements Observer<T> {
        public Observer<T> delegate;

        public SafeObserver(Observer<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onChanged(@Nullable T t) {
            if (delegate != null) {
                if (isFromObserveForever()) {
                    return;
                }
                delegate.onChanged(t);
            }
        }

        // 调用栈中含有LiveData.observeForever时跳过分发
        public final boolean isFromObserveForever() {
            // Scans the whole current stack on each dispatch; a LiveData.observeForever frame
            // means the delivery is registration replaying the stored value and not a newly posted
            // event.
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            if (stackTraceElements != null && stackTraceElements.length > 0) {
                for (StackTraceElement element : stackTraceElements) {
                    // Matched by the exact class and method name of AndroidX's LiveData.
                    if ("androidx.lifecycle.LiveData".equals(element.getClassName()) && "observeForever".equals(element.getMethodName())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public LiveDataBus() {}
}
