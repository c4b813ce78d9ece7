package com.peldalio.sdk.android.card

import androidx.lifecycle.ViewModel
import com.peldalio.sdk.android.result.ResultType

/** Shared by CardActivity and its fragment: the card intent id, the result mode and the last card status. */
class CardActivityViewModel : ViewModel() {
    var cardIntentId: String? = null
    /**
     * Kept until the activity sets the mode it was started with.
     */
    var resultType: ResultType = ResultType.RESULT_SCREEN_WITH_CALLBACK
    /**
     * Null until a card status is known.
     */
    var cardStatus: CardStatus? = null
}
