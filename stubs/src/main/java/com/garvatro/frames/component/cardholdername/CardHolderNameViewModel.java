// Stand-in for a library-internal class that the first commit names but doesn't hold (Checkout Frames Android SDK); only the members the project's code calls.
package com.garvatro.frames.component.cardholdername;

import com.garvatro.base.mapper.Mapper;
import com.garvatro.frames.component.base.InputComponentState;
import com.garvatro.frames.screen.manager.PaymentStateManager;
import com.garvatro.frames.style.component.CardHolderNameComponentStyle;
import com.garvatro.frames.style.component.base.InputComponentStyle;
import com.garvatro.frames.style.view.InputComponentViewStyle;

import javax.inject.Provider;

/** View model of the card-holder-name field; keeps what it is built with. */
public class CardHolderNameViewModel {
    final PaymentStateManager paymentStateManager;
    final Mapper<InputComponentStyle, InputComponentViewStyle> inputComponentStyleMapper;
    final Mapper<InputComponentStyle, InputComponentState> inputComponentStateMapper;
    final CardHolderNameComponentStyle style;

    public CardHolderNameViewModel(PaymentStateManager paymentStateManager,
            Mapper<InputComponentStyle, InputComponentViewStyle> inputComponentStyleMapper,
            Mapper<InputComponentStyle, InputComponentState> inputComponentStateMapper,
            CardHolderNameComponentStyle style) {
        this.paymentStateManager = paymentStateManager;
        this.inputComponentStyleMapper = inputComponentStyleMapper;
        this.inputComponentStateMapper = inputComponentStateMapper;
        this.style = style;
    }

    /** Builds the view model; its provider is injected by CardHolderNameViewModel_Factory_MembersInjector. */
    public static class Factory {
        public Provider<?> subComponentProvider;
    }
}
