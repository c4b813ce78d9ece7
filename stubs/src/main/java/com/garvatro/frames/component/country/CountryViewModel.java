// Stand-in for a library-internal class that the first commit names but doesn't hold (Checkout Frames Android SDK); only the members the project's code calls.
package com.garvatro.frames.component.country;

import javax.inject.Provider;

/** View model of the country field. */
public class CountryViewModel {

    /** Builds the view model; its provider is injected by CountryViewModel_Factory_MembersInjector. */
    public static class Factory {
        public Provider<?> subComponentProvider;
    }
}
