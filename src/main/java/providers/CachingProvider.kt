package providers

/** Holds a factory whose product is made once and then reused (the caching wrapper of a component). */
class CachingProvider(@JvmField val factory: Any)
