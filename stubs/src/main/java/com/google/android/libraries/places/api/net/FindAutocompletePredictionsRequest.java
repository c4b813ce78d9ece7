// STAND-IN for Google Places SDK's FindAutocompletePredictionsRequest (maps/places service; not
// served): the typed query and the session it belongs to.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public final class FindAutocompletePredictionsRequest {
    public final AutocompleteSessionToken sessionToken;
    public final String query;

    private FindAutocompletePredictionsRequest(AutocompleteSessionToken sessionToken, String query) {
        this.sessionToken = sessionToken;
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AutocompleteSessionToken sessionToken;
        private String query;

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(sessionToken, query);
        }
    }
}
