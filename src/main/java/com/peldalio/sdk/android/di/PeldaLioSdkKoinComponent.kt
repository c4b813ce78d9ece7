package com.peldalio.sdk.android.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Koin component of the SDK's screens: resolves from the SDK's own Koin app (PeldaLioKoinApp),
 * not the host app's global one.
 */
interface PeldaLioSdkKoinComponent : KoinComponent {
    /**
     * Every get or inject made through this component resolves from this app.
     */
    override fun getKoin(): Koin = PeldaLioKoinApp.app
}
