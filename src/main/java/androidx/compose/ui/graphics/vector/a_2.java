// The first commit's name (a_2.g()) of the signed-in customer's id, SecurePrefs' customer.
package androidx.compose.ui.graphics.vector;

import app.data.SecurePrefs;

public final class a_2 {
    private a_2() {
    }

    public static String g() {
        return SecurePrefs.getInstance().getCustomer().getId();
    }
}
