// The first commit's name (androidx.fragment.app.f0_2) of androidx.fragment.app.Fragment.
package androidx.fragment.app

/**
 * An alias only; f0_2 and Fragment are the same type.
 */
typealias f0_2 = Fragment
