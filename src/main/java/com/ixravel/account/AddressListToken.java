/*
 * Keeps the full ArrayList<Address> type at runtime for Gson deserialization.
 */
package com.ixravel.account;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;

class AddressListToken extends TypeToken<ArrayList<Address>> {

}
