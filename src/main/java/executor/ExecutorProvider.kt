package executor

import android.app.Application
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * One background thread pool for the app's small jobs.
 */
object ExecutorProvider {
    private val executor: Executor = Executors.newCachedThreadPool()

    fun getExecutor(app: Application): Executor = executor
}
