/*
 * Captures the generic ConsumerData type so Gson can deserialize into it.
 */
package app.startup;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ConsumerData;

class ConsumerDataType extends TypeToken<ConsumerData> {

}
