/*
 * Gives Gson the LinkedList<Notification> type for parsing a page of notifications.
 */
package app.notification;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.LinkedList;

class NotificationListTypeToken extends TypeToken<LinkedList<Notification>> {
}
