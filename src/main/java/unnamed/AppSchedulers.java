/*
 * Provides shared task schedulers that are built once at class load and handed out through
 * SchedulerHooks. The static block passes each holder to a SchedulerHooks init method, and each
 * accessor then passes the stored scheduler through an on-hook on every call. The trampoline
 * scheduler skips both hooks. setUp and tearDown start or shut down every shared scheduler, then
 * the scheduler pools, always going through the accessors.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Shared {@link TaskScheduler} instances, passed through {@link SchedulerHooks}.
 */
public final class AppSchedulers
{
    @NeverNull
    public static final TaskScheduler backgroundScheduler;

    @NeverNull
    public static final TaskScheduler computationScheduler;

    @NeverNull
    public static final TaskScheduler ioScheduler;

    @NeverNull
    public static final TaskScheduler trampolineScheduler;

    @NeverNull
    public static final TaskScheduler singleScheduler;

    /**
     * The trampoline scheduler comes straight from TrampolineTaskScheduler.instance(), so no init
     * hook can replace it, unlike the other four.
     */
    static
    {
        backgroundScheduler = SchedulerHooks.initBackground(new BackgroundHolder());
        computationScheduler = SchedulerHooks.initComputation(new ComputationHolder());
        ioScheduler = SchedulerHooks.initIo(new IoHolder());
        trampolineScheduler = TrampolineTaskScheduler.instance();
        singleScheduler = SchedulerHooks.initSingle(new SingleHolder());
    }

    public AppSchedulers()
    {
        // The constructor is public but always throws, so the class can only be used through its
        // static members.
        throw new IllegalStateException("No instances!");
    }

    @NeverNull
    public static TaskScheduler computation()
    {
        // The hook runs on every call, so the returned scheduler can differ from
        // computationScheduler when a hook swaps it.
        return SchedulerHooks.onComputation(computationScheduler);
    }

    /**
     * Wraps an {@link Executor} into a new scheduler instance.
     *
     * @param executor the executor to wrap
     * @return the new scheduler wrapping the executor
     */
    @NeverNull
    public static TaskScheduler fromExecutor(@NeverNull Executor executor)
    {
        // Each call builds a new scheduler that is not shared, so setUp and tearDown never start
        // or shut it down.
        return new ExecutorTaskScheduler(executor);
    }

    @NeverNull
    public static TaskScheduler io()
    {
        return SchedulerHooks.onIo(ioScheduler);
    }

    @NeverNull
    public static TaskScheduler single()
    {
        return SchedulerHooks.onSingle(singleScheduler);
    }

    /**
     * Starts all shared schedulers and the scheduler pools.
     */
    public static void setUp()
    {
        // Start order is computation, io, single, background, trampoline, then pools; tearDown
        // repeats this order for shutdown.
        computation().start();
        io().start();
        single().start();
        background().start();
        trampoline().start();
        SchedulerPools.start();
    }

    @NeverNull
    public static TaskScheduler background()
    {
        return SchedulerHooks.onBackground(backgroundScheduler);
    }

    /**
     * Shuts down all shared schedulers and the scheduler pools.
     */
    public static void tearDown()
    {
        computation().shutdown();
        io().shutdown();
        single().shutdown();
        background().shutdown();
        trampoline().shutdown();
        SchedulerPools.shutdown();
    }

    @NeverNull
    public static TaskScheduler trampoline()
    {
        // No on-hook is applied here, matching the static block, so the field is always returned
        // as stored.
        return trampolineScheduler;
    }

    /**
     * Calling this loads BackgroundInstance, so the scheduler is built only when call runs or the
     * class is otherwise first touched.
     */
    public static final class BackgroundHolder implements Callable<TaskScheduler>
    {
        @Override
        public TaskScheduler call() throws Exception
        {
            return BackgroundInstance.instance;
        }
    }

    public static final class ComputationHolder implements Callable<TaskScheduler>
    {
        @Override
        public TaskScheduler call() throws Exception
        {
            return ComputationInstance.instance;
        }
    }

    public static final class IoHolder implements Callable<TaskScheduler>
    {
        @Override
        public TaskScheduler call() throws Exception
        {
            return IoInstance.instance;
        }
    }

    public static final class SingleHolder implements Callable<TaskScheduler>
    {
        @Override
        public TaskScheduler call() throws Exception
        {
            return SingleInstance.instance;
        }
    }

    /**
     * The JVM runs this static initializer once, on first access, so instance is built a single
     * time even when several threads touch it.
     */
    public static final class BackgroundInstance
    {
        public static final TaskScheduler instance = new BackgroundTaskScheduler();
    }

    public static final class ComputationInstance
    {
        public static final TaskScheduler instance = new ComputationTaskScheduler();
    }

    public static final class IoInstance
    {
        public static final TaskScheduler instance = new IoTaskScheduler();
    }

    public static final class SingleInstance
    {
        public static final TaskScheduler instance = new SingleTaskScheduler();
    }
}
