package io.ktor.client;

import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import java.lang.reflect.Field;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ktor keeps a client's plugin configurations private to HttpClientConfig; the plugin-install role
 * of app.lambdas.SwitchLambda (id 15) reads the configuration block installed for a plugin key
 * through this class, with the key of the client's installed-plugins list (internal to ktor's Kotlin
 * code, public to Java).
 */
public final class HttpClientAccess {
    private HttpClientAccess() {
    }

    public static AttributeKey<Attributes> pluginInstalledList() {
        return HttpClientPluginKt.getPLUGIN_INSTALLED_LIST();
    }

    @SuppressWarnings("unchecked")
    public static Map<AttributeKey<?>, Function1<Object, Unit>> pluginConfigurations(HttpClient client) {
        // The $ktor_client_core suffix is how Kotlin names an internal member for Java callers.
        HttpClientConfig<?> config = client.getConfig$ktor_client_core();
        try {
            // The field is found by name, so if ktor renames it every call throws
            // IllegalStateException.
            Field field = HttpClientConfig.class.getDeclaredField("pluginConfigurations");
            field.setAccessible(true);
            // This is the client config's own map object, so changes made through it reach that
            // config.
            return (Map<AttributeKey<?>, Function1<Object, Unit>>) field.get(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ktor's HttpClientConfig has no plugin configurations", e);
        }
    }
}
