/*
 * Immutable money value made of a double amount, an optional currency symbol and a non-null
 * locale, equal to another only when all three match.
 */
package currency;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class Amount {
    public Amount(double amount, String symbol, Locale locale) {
        // Only locale is checked; symbol may be null, and equals and hashCode handle that case.
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.amount = amount;
        this.symbol = symbol;
        this.locale = locale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Amount)) {
            return false;
        }
        Amount other = (Amount) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }

        if (!Intrinsics.areEqual(this.symbol, other.symbol)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.locale, other.locale)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int amountHash = Double.hashCode(this.amount);
        // Computed as (amountHash*31 + symbolHash)*31 + localeHash, where a null symbol
        // contributes 0.
        return this.locale.hashCode() + (amountHash * 31 + (this.symbol == null ? 0 : this.symbol.hashCode())) * 31;
    }

    public final String toString() {
        return "Amount(amount=" + this.amount + ", symbol=" + this.symbol + ", locale=" + this.locale + ")";
    }

    public final double amount;

    public final String symbol;

    public final Locale locale;
}
