// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK, the data-binding BR ids of its payment sheet); only the members the project's code calls.
package com.beldedor.android.sdk;

/** Ids of the bindable properties of the SDK's layouts; _all stands for "every property". */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
