/*
 * Exposes a Koin module built from ModuleDefinitions.featureDefinitions, mirroring CoreModule.
 */
package app.di

import modules.ModuleDefinitions
import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureModule {
    val module: Module = module(moduleDeclaration = ModuleDefinitions.featureDefinitions)
}
