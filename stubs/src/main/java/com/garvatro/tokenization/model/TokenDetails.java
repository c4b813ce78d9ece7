// Stand-in for the Garvatro card-tokenization SDK's result (a payment gateway, not served here):
// the token a card was exchanged for. Without the gateway no card is ever tokenized, so nothing
// creates one here; the payment screens only read its token.
package com.garvatro.tokenization.model;

public final class TokenDetails {
    private final String token;

    public TokenDetails(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
