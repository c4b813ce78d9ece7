// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava's job
// system); only the members the project's code calls: why a waiting task is resumed.
package task;

public enum ResumeReason {
    ResumeWaitForDependencies
}
