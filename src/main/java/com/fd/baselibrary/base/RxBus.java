/*
 * Eagerly created singleton holding a two-level map: channel tag to a map from each registered
 * Observable to the Subject feeding it. register and unregister are synchronized, so creating and
 * dropping a channel's map cannot race; post takes no lock and reads the concurrent maps.
 */
package com.fd.baselibrary.base;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus keyed by channel name: each register returns its own Observable on that channel (only
 * events of the given type pass), post delivers to every Observable registered there, unregister
 * drops one.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * Inner maps are keyed by the Observable that register returned, so unregister must pass that
     * same instance.
     */
    private final Map<Object, Map<Observable<?>, Subject<Object>>> channels = new ConcurrentHashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public synchronized <T> Observable<T> register(Object tag, Class<T> clazz) {
        Map<Observable<?>, Subject<Object>> subjects = channels.get(tag);
        if (subjects == null) {
            subjects = new ConcurrentHashMap<>();
            channels.put(tag, subjects);
        }
        // Serialized so that post may be called from any thread.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        // Example: posting "Loginfailure" reaches a String registration on that channel but not an
        // Integer one.
        Observable<T> observable = subject.ofType(clazz);
        subjects.put(observable, subject);
        return observable;
    }

    public synchronized void unregister(Object tag, Observable<?> observable) {
        Map<Observable<?>, Subject<Object>> subjects = channels.get(tag);
        if (subjects != null) {
            Subject<Object> subject = subjects.remove(observable);
            if (subject != null) {
                // Completes that Observable, ending its subscribers.
                subject.onComplete();
            }
            // An empty channel is dropped, so the next register creates it again.
            if (subjects.isEmpty()) {
                channels.remove(tag);
            }
        }
    }

    public void post(Object tag, Object content) {
        Map<Observable<?>, Subject<Object>> subjects = channels.get(tag);
        if (subjects != null) {
            // PublishSubject replays nothing, so an event posted before anyone subscribes is lost.
            for (Subject<Object> subject : subjects.values()) {
                subject.onNext(content);
            }
        }
    }
}
