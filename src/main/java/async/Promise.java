package async;

import java.util.concurrent.Future;

/**
 * A result that arrives later, such as the end of a fade-out: read it with get().
 */
public interface Promise<T> extends Future<T> {
}
