package com.alveren.intellilaminating.units;

import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

public class DelayedTrigger {
    public MutableLiveData<Boolean> trigger = new MutableLiveData<>();

    public void triggerAfterDelay() {
        // The Handler binds to the calling thread's Looper, so this must be called from a looper
        // thread. trigger.setValue(true) runs there after 2000 ms.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trigger.setValue(true);
            }
        }, 2000);
    }
}
