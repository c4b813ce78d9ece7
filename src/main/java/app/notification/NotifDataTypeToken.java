/*
 * Gives Gson the NotifData type for parsing one notification's attributes.
 */
package app.notification;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;

class NotifDataTypeToken extends TypeToken<NotifData> {
}
