package com.garvatro.tokenization.entity

/**
 * The body of a CVV tokenization request: the card's security code ("cvv"), as
 * TokenDataEntityJsonAdapter reads and writes it. The default lets the adapter build it when the
 * JSON has no "cvv".
 */
data class TokenDataEntity(
    val cvv: String = "",
)
