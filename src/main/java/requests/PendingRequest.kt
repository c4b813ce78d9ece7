package requests

/** A request waiting to run: the runner, the holder of its payload and its options. */
class PendingRequest(@JvmField val runner: Any?, @JvmField val holder: Any?, @JvmField val options: Any?)
