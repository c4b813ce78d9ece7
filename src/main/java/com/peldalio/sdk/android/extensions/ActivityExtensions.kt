/*
 * Adds or replaces a fragment in a container through the support fragment manager and commits at
 * once.
 */
package com.peldalio.sdk.android.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal fun FragmentActivity.addFragment(
    fragment: Fragment,
    containerViewId: Int,
    tag: String? = null
) {
    supportFragmentManager
        .beginTransaction()
        .add(containerViewId, fragment)
        .apply {
            if (tag != null) {
                // A non-null tag only switches on a back stack entry, named after the fragment's
                // class rather than the tag, so back undoes the add.
                addToBackStack(fragment::class.java.name)
            }
        }
        .commit()
}

internal fun FragmentActivity.replaceFragment(
    fragment: Fragment,
    containerViewId: Int,
    tag: String? = null
) {
    supportFragmentManager
        .beginTransaction()
        .replace(containerViewId, fragment)
        .apply {
            if (tag != null) {
                addToBackStack(fragment::class.java.name)
            }
        }
        .commit()
}
