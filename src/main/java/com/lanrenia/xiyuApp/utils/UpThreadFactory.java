/*
 * Creates threads that set their own priority before running the task and are named after their
 * thread id; each thread is returned unstarted.
 */
package com.lanrenia.xiyuApp.utils;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class UpThreadFactory implements ThreadFactory {
    private final int mThreadPriority;

    public UpThreadFactory(int threadPriority) {
        mThreadPriority = threadPriority;
    }

    @Override
    public Thread newThread(Runnable r) {
        final Runnable r2 = r;
        Runnable r3 = () -> {
                try {
                    // A failed priority change is ignored, so the task still runs at the default
                    // priority.
                    Process.setThreadPriority(mThreadPriority);
                } catch (Throwable t) {
                    // nothing
                }

                 try {
                r2.run();
            } catch (Throwable t) {
                throw t;
            }
    };
        Thread thread = new Thread(r3);
        thread.setName("UpThreadFactory-" + thread.getId());
        return thread;
    }
}
