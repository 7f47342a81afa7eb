package app.thread.pool

import java.util.concurrent.ExecutorService

interface ThreadPool {
    val executor: ExecutorService
}
