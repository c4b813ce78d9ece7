package com.peldalio.shared.datasource.network.model.common

/**
 * Extra input sent along with a selected method; a saved card may carry its CVV.
 */
data class MethodMetaData(
    val cvv: String? = null,
)
