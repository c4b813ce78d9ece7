package io.card.payment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * card.io keeps CardIOActivity's step to manual card entry (the keyboard button's action) private;
 * app.core.ClickDispatcher's default branch reaches it through this class in card.io's package.
 */
public final class CardIOActivityAccess {
    private CardIOActivityAccess() {
    }

    public static void nextActivity(CardIOActivity activity) {
        try {
            // The method is looked up by name on each call, and if it is absent this becomes an
            // IllegalStateException.
            Method method = CardIOActivity.class.getDeclaredMethod("nextActivity");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwrapped so that callers see card.io's own exception as the cause.
            throw new IllegalStateException(e.getCause());
        }
    }
}
