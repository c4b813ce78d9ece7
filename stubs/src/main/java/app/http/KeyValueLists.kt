// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** Two parallel lists (names and their values). */
class KeyValueLists(val keys: List<Any?>, val values: List<Any?>)
