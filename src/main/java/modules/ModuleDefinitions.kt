package modules

import org.koin.core.module.Module

/**
 * The definitions behind app.di.CoreModule and FeatureModule, which BaseApplication's Koin start
 * loads. No app class resolves anything from the application's Koin container (the PeldaLio SDK
 * keeps its own), so both declare no definitions.
 */
object ModuleDefinitions {
    @JvmField
    val coreDefinitions: Module.() -> Unit = {}

    @JvmField
    val featureDefinitions: Module.() -> Unit = {}
}
