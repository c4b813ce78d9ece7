// Stand-in for a material-components internal of the app bar (com.google.android.material.appbar.h_2) that the first
// commit's AppBarExpansionState extends; material keeps it out of its public API and nothing shows more of it than a
// no-argument base.
package com.google.android.material.appbar;

public abstract class h_2 {
}
