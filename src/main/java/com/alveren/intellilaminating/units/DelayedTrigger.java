package com.alveren.intellilaminating.units;

import android.arch.lifecycle.n;
import android.os.Handler;

public class DelayedTrigger {
    public n<Boolean> trigger = new n<>();

    public void triggerAfterDelay() {
        // The Handler binds to the calling thread's Looper, so this must be called from a looper
        // thread. trigger.b(true) runs there after 2000 ms.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trigger.b(true);
            }
        }, 2000);
    }
}
