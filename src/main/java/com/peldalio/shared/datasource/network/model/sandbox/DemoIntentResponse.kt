package com.peldalio.shared.datasource.network.model.sandbox

import kotlinx.serialization.Serializable

/**
 * Body of the sandbox "demo-intents" answer; no caller reads a field of it yet.
 */
@Serializable
class DemoIntentResponse
