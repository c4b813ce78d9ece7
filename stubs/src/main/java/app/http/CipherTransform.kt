// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** Decrypted bytes, with whether the payload's marker byte was the high marker. */
class CipherTransform(val bytes: ByteArray, val highMarker: Boolean)
