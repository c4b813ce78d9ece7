package holders

/** Holds one value that a request reads when it runs. */
class ValueHolder(@JvmField var value: Any?)
