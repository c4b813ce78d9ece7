package components

/** Stands for the component's provider with the given number. */
class IndexedProvider(@JvmField val component: Component, @JvmField val index: Int)
