package app.http

import android.content.pm.PackageManager

/** Which installed packages AppHelper.mockLocationApps looks through. */
enum class PackageSource {
    /** The packages installed now. */
    INSTALLED,

    /** None: the check is skipped. */
    NONE,

    /** The packages listed the first time they were asked for. */
    CACHED
}

/** A mock-location check: where the packages come from. */
class MockLocationRequest(@JvmField val source: PackageSource)

/** Names of installed packages. */
class PackageList(@JvmField val packages: List<String>)

/** Lists the installed packages, now or once (cached). */
class PackageListProvider(private val packageManager: PackageManager) {

    /**
     * Flag 0 asks for no extra package details; only each package's name is kept.
     */
    fun installed(): PackageList = PackageList(packageManager.getInstalledPackages(0).map { it.packageName })

    /**
     * Listed on first access and reused after, so packages installed later are not seen here.
     * Kotlin's default lazy mode lists only once even when threads read it together.
     */
    @JvmField
    val cached: Lazy<PackageList> = lazy { installed() }
}

object ParallelTasks {
    /** Runs every task on the shared pool and returns, in order, each one's value or error. */
    @JvmStatic
    fun runAll(vararg tasks: () -> Any?): List<Result> {
        // Every task is submitted before any result is awaited, so the tasks run at the same time
        // on the pool.
        val futures = tasks.map { task ->
            ExecutorHolder.THREAD_POOL.submit<Result> {
                try {
                    // Throwable, not only Exception, is caught, so one task's failure becomes its
                    // own FailureResult and the rest of the batch still completes.
                    SuccessResult(task())
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            }
        }
        // Blocks the caller until each task has finished; results keep the order of the tasks,
        // whatever order they finish in.
        return futures.map { it.get() }
    }
}

/**
 * Where a request goes: urlFormat takes a number picked within range and the name; the path, after
 * queryPrefix, is the value of the queryKey parameter.
 */
class RequestEnvironment(
    @JvmField val urlFormat: String,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val range: IntRange,
    @JvmField val queryKey: String,
    @JvmField val queryPrefix: String
)

enum class HttpMethod {
    GET
}
