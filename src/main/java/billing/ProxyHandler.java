package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers calls on a Play Billing listener proxy. Kind 1 (the PurchasesUpdatedListener given to the
 * billing client builder, and DialogUtils' connection-state listener) acts on nothing: every call
 * returns null.
 */
public final class ProxyHandler implements InvocationHandler {
    public final int kind;

    public ProxyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // The billing listener callbacks return void, so null is an accepted answer for them.
        return null;
    }
}
