package components

/** A dependency component whose providers IndexedProvider numbers (MenuItemDao2's component mode). */
interface Component
