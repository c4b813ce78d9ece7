/*
 * Handles the server reply to deleting a saved card from the edit-profile screen, which it reaches
 * through the handler's owner. Both paths first dismiss that screen's dialogs. A failure shows an
 * alert with the server's detail text, or a translated fallback. A success removes the card from
 * the in-memory list, refreshes the adapter, then rewrites the cached card list as JSON, or clears
 * it when no cards remain.
 */
package com.ixravel.account.views;

import android.view.View;

import handlers.CardActionHandler;

import logging.ErrorLogger;

import app.api.ApiCallback;

import app.data.AppCache;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardDeleteCallback implements ApiCallback {
    /**
     * Supplies both the owning screen and the card to remove; the owner is cast to
     * EditProfileActivity, so any other owner type throws ClassCastException.
     */
    public final CardActionHandler holder;

    public CardDeleteCallback(CardActionHandler cardActionHandler) {
        this.holder = cardActionHandler;
    }

    @Override // app.api.ApiCallback
    public final void onError(Object error) {
        CardActionHandler actionHandler = this.holder;
        ((EditProfileActivity) actionHandler.owner).dismissDialogs();
        ErrorLogger.log(error);
        if (error instanceof JSONObject) {
            try {
                // A missing "error" key throws JSONException, which is caught below and ends in
                // the fallback alert; a value that is neither object nor array keeps the fallback
                // text.
                Object errorField = ((JSONObject) error).get("error");
                String message = AppCache.getInstance().translate("sorry_error_payment");
                if (errorField instanceof JSONObject) {
                    message = ((JSONObject) errorField).getString("detail");
                } else if (errorField instanceof JSONArray) {
                    // Only the first array entry is read, e.g. [{"detail":"Card in
                    // use"},{"detail":"x"}] shows "Card in use"; an empty array throws and falls
                    // through to the fallback.
                    message = ((JSONArray) errorField).getJSONObject(0).getString("detail");
                }
                ((EditProfileActivity) actionHandler.owner).showAlertDialog("", message);
                // Returning here keeps the generic alert below from also being shown.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ((EditProfileActivity) actionHandler.owner).showAlertDialog("", AppCache.getInstance().translate("sorry_error_payment"));
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Object result) {
        CardActionHandler actionHandler = this.holder;
        ((EditProfileActivity) actionHandler.owner).dismissDialogs();
        ((EditProfileActivity) actionHandler.owner).savedCards.remove(actionHandler.card);
        ((EditProfileActivity) actionHandler.owner).savedCardsAdapter.notifyDataSetChanged();
        // With no cards left the cache holds null rather than an empty JSON array, and the section
        // label is hidden.
        if (((EditProfileActivity) actionHandler.owner).savedCards.isEmpty()) {
            AppCache.getInstance().setCustomerCards(null);
            ((EditProfileActivity) actionHandler.owner).savedCardsLabel.setVisibility(View.GONE);
            return;
        }
        // The cache is rebuilt from the remaining list, so the cache and the adapter show the same
        // cards.
        AppCache.getInstance().setCustomerCards(new Gson().toJson(((EditProfileActivity) actionHandler.owner).savedCards));
        ((EditProfileActivity) actionHandler.owner).savedCardsLabel.setVisibility(View.VISIBLE);
    }
}
