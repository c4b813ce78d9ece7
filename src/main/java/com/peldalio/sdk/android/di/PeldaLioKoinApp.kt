/*
 * Keeps a Koin application private to the SDK; init must register the SDK module before app
 * resolves dependencies.
 */
package com.peldalio.sdk.android.di

import org.koin.core.Koin
import org.koin.core.KoinApplication

internal object PeldaLioKoinApp {
    private val koinApplication = KoinApplication.init()

    internal val app: Koin
        get() = koinApplication.koin

    internal fun init() {
        koinApplication.modules(listOf(peldaLioModule))
    }
}
