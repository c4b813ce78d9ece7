// Stand-in for a library-internal class that the first commit names but doesn't hold (Checkout Frames Android SDK); only the members the project's code calls.
package com.garvatro.frames.component.cardnumber;

import javax.inject.Provider;

/** View model of the card-number field. */
public class CardNumberViewModel {

    /** Builds the view model; its provider is injected by CardNumberViewModel_Factory_MembersInjector. */
    public static class Factory {
        public Provider<?> subComponentProvider;
    }
}
