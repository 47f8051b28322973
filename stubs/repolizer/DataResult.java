/*
 * Part of the stand-in for the repository library (repolizer): the result of a repository call
 * that runs on the source's worker thread. blockingGet() waits for it, execute() lets it run; a failed call gives null.
 */
package repolizer;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class DataResult<T> {
    private final Future<T> future;

    DataResult(Future<T> future) {
        this.future = future;
    }

    static <T> DataResult<T> of(Callable<T> task) {
        CompletableFuture<T> done = new CompletableFuture<>();
        try {
            done.complete(task.call());
        } catch (Exception e) {
            done.completeExceptionally(e);
        }
        return new DataResult<>(done);
    }

    /** The call already runs on the source's worker thread; this lets it finish unwatched. */
    public void execute() {
    }

    public T blockingGet() {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
