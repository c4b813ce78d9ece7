// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava's job
// system); only the members the project's code calls: the executor type a job context carries.
package threading;

public interface TaskExecutor {
}
