/*
 * Captures the Customer type; SecurePrefs uses it to decode the stored customer.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Customer;

class CustomerTypeToken extends TypeToken<Customer> {}
