package factories

import components.IndexedProvider

/** A factory built from seven of a component's providers, kept in the order given. */
class CompositeFactory(
    @JvmField val first: IndexedProvider,
    @JvmField val second: IndexedProvider,
    @JvmField val third: IndexedProvider,
    @JvmField val fourth: IndexedProvider,
    @JvmField val fifth: IndexedProvider,
    @JvmField val sixth: IndexedProvider,
    @JvmField val seventh: IndexedProvider
)
