// Stand-in for Kochava's job system (not served on Maven): the SDK instance a scheduled task prepares
// with (no member is used).
package engine;

public class EngineInstance {
}
