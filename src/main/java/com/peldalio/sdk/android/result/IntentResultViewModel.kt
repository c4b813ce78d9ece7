package com.peldalio.sdk.android.result

import androidx.lifecycle.ViewModel

/** The result screen keeps no state of its own: everything comes in its arguments. */
class IntentResultViewModel : ViewModel()
