/*
 * Resolves a scheduler from a Callable and optionally wraps a scheduler, passing each through a
 * replaceable hook when one is set. With no hook, resolveScheduler just calls the callable and
 * wrapScheduler returns its input. A null scheduler from either route raises a
 * NullPointerException.
 */
package app.dortetor;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.functions.Function;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * Holds optional hooks that resolve and wrap schedulers.
 */
public final class SchedulerHooks {

    /** Utility class. */
    private SchedulerHooks() {
        throw new AssertionError("No instances.");
    }

    public static volatile Function<Callable<Scheduler>, Scheduler> callableHook;
    public static volatile Function<Scheduler, Scheduler> schedulerHook;


    /**
     * Any throwable from the function is rethrown unchecked through ExceptionHelper.wrapOrThrow,
     * so callers need no throws clause.
     */
    public static <T, R> R applyHook(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> request) {
        Scheduler scheduler = applyHook(handler, request);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    public static Scheduler invokeCallable(Callable<Scheduler> request) {
        try {
            // A null from the callable throws inside the try, and wrapOrThrow rethrows it
            // unchanged as a runtime exception.
            Scheduler scheduler = request.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler resolveScheduler(Callable<Scheduler> request) {
        if (request == null) {
            throw new NullPointerException("scheduler == null");
        }

        // The volatile hook is read once into a local, so a concurrent reset cannot make it null
        // between the check and the call.
        Function<Callable<Scheduler>, Scheduler> f = callableHook;

        if (f == null) {
            return invokeCallable(request);
        }
        return applyCallableHook(f, request);
    }

    public static Scheduler wrapScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Reads the hook once, as in resolveScheduler.
        Function<Scheduler, Scheduler> f = schedulerHook;
        if (f == null) {
            return scheduler;
        }
        return applyHook(f, scheduler);
    }

}
