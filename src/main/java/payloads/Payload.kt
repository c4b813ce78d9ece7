package payloads

/** The data a TaskRunner works on, held by a PendingRequest's ValueHolder. */
class Payload(@JvmField val data: Any?)
