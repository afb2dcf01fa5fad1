// Stand-in for rxlifecycle-components' RxAppCompatActivity (com.trello.rxlifecycle2:rxlifecycle-components), on androidx and the served rxlifecycle jars.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

public abstract class RxAppCompatActivity extends AppCompatActivity {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public RxAppCompatActivity() {
        // ON_CREATE becomes CREATE, and so on.
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event != Lifecycle.Event.ON_ANY) {
                lifecycleSubject.onNext(ActivityEvent.valueOf(event.name().substring(3)));
            }
        });
    }

    /** Ends the stream at the event that undoes the current one (CREATE at DESTROY, and so on). */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
