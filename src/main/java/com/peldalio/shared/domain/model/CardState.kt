/*
 * Represents a card operation's outcome: unknown, success or failure carrying the card result, or
 * plain error messages.
 */
package com.peldalio.shared.domain.model

import com.peldalio.shared.datasource.network.model.card.CardIntentResult

sealed class CardState {
    object Unknown : CardState()

    class Success(val cardResult: CardIntentResult) : CardState()
    class Failed(val cardResult: CardIntentResult) : CardState()
    class Error(val errors: List<String>) : CardState()

}
