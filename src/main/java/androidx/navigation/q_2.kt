// The first commit's name (androidx.navigation.q_2) of androidx.navigation.NavBackStackEntry.
package androidx.navigation

/**
 * An alias only; q_2 and NavBackStackEntry are one type.
 */
typealias q_2 = NavBackStackEntry
