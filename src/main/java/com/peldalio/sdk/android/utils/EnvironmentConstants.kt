package com.peldalio.sdk.android.utils

import com.peldalio.shared.util.Environment

/** The server the SDK's network module and web views use. */
object EnvironmentConstants {
    /**
     * Fixed to Staging, whose URLs follow the server setting at each read.
     */
    val ENVIRONMENT: Environment = Environment.Staging
}
