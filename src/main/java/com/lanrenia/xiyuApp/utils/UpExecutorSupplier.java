/*
 * Supplies the thread pools an image pipeline uses, as one instance built when the class loads.
 * Local storage reads, writes and thumbnail work share one two-thread pool. The decode, background
 * and scheduled background pools are each sized to the CPU count, and lightweight tasks get a
 * single thread. Every pool except the scheduled one uses UpThreadFactory at background priority.
 */
package com.lanrenia.xiyuApp.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.PriorityThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class UpExecutorSupplier implements ExecutorSupplier{
    private static final int NUM_IO_BOUND_THREADS = 2;
    private static final int NUM_LIGHTWEIGHT_BACKGROUND_THREADS = 1;

    private final Executor mIoBoundExecutor;
    private final Executor mDecodeExecutor;
    private final Executor mBackgroundExecutor;
    private final ScheduledExecutorService mBackgroundScheduledExecutorService;
    private final Executor mLightWeightBackgroundExecutor;
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static final UpExecutorSupplier instance;

    static {
        // Pool size comes from the processor count at class load. For example, 8 cores gives 8
        // threads each for decode, background and scheduled work, plus 2 I/O threads and 1
        // lightweight thread, up to 27 threads in all.
        instance = new UpExecutorSupplier(Runtime.getRuntime().availableProcessors());
    }

    public static final UpExecutorSupplier getInstance() {
        return instance;
    }


    private UpExecutorSupplier(int numCpuBoundThreads) {
        UpThreadFactory factory = new UpThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        mIoBoundExecutor = Executors.newFixedThreadPool(NUM_IO_BOUND_THREADS, factory);
        mDecodeExecutor = Executors.newFixedThreadPool(numCpuBoundThreads, factory);
        mBackgroundExecutor = Executors.newFixedThreadPool(numCpuBoundThreads, factory);
        // The scheduled pool uses the library's own PriorityThreadFactory instead of
        // UpThreadFactory, so its threads carry the name given here.
        mBackgroundScheduledExecutorService = Executors.newScheduledThreadPool(
                numCpuBoundThreads,
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "FrescoBackgroundExecutor", true));
        mLightWeightBackgroundExecutor = Executors.newFixedThreadPool(NUM_LIGHTWEIGHT_BACKGROUND_THREADS, factory);
    }

    /**
     * Returns the same pool as writes and thumbnails, so these three kinds of work queue behind
     * each other on two threads.
     */
    @Override
    public Executor forLocalStorageRead() {
        return mIoBoundExecutor;
    }

    @Override
    public Executor forLocalStorageWrite() {
        return mIoBoundExecutor;
    }

    @Override
    public Executor forDecode() {
        return mDecodeExecutor;
    }

    @Override
    public Executor forBackgroundTasks() {
        return mBackgroundExecutor;
    }

    @Override
    public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
        return mBackgroundScheduledExecutorService;
    }

    @Override
    public Executor forLightweightBackgroundTasks() {
        return mLightWeightBackgroundExecutor;
    }

    @Override
    public Executor forThumbnailProducer() {
        return mIoBoundExecutor;
    }
}
