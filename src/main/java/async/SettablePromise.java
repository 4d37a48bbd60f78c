package async;

import java.util.concurrent.CompletableFuture;

/**
 * The Promise that its maker completes with setResult.
 */
public class SettablePromise<T> extends CompletableFuture<T> implements Promise<T> {

    public void setResult(T result) {
        complete(result);
    }
}
