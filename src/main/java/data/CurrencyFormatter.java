package data;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;

import com.ixravel.solosdk.api.models.objects.CurrencyFormat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.data.AppCache;
import app.data.AppHelper;
import app.util.PriceFormatter;

/**
 * A price with the concept's currency label, the label at 0.58 size, laid out by the concept's
 * currency format. The same rule as InitialConfigAlt.formatCurrency (app.barcode.encode, still
 * in pending/) without its negative option.
 */
public final class CurrencyFormatter {

    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    private CurrencyFormatter() {
    }

    /**
     * The amount has the concept's decimal places with grouping, or none ("#") when there are
     * none. Label and amount are never separated, with or without noSpace.
     */
    public SpannedString formatCurrency(double amount, boolean noSpace) {
        // Never forces two decimals; the concept's decimal places decide.
        return formatPrice(amount, noSpace, false);
    }

    /** As formatPrice(amount, noSpace, twoDecimals), with a leading minus sign when negative is set. */
    public static SpannedString formatPrice(double amount, boolean noSpace, boolean twoDecimals, boolean negative) {
        SpannedString price = formatPrice(amount, noSpace, twoDecimals);
        // The sign goes in front of everything, including a leading label: "-" then the label,
        // then the amount. The label's size span is kept.
        return negative ? new SpannedString(new SpannableStringBuilder("-").append(price)) : price;
    }

    /**
     * With twoDecimals a non-zero amount always has two decimal places (a zero one has none),
     * whatever the concept's decimal places.
     */
    public static SpannedString formatPrice(double amount, boolean noSpace, boolean twoDecimals) {
        AppCache cache = AppCache.getInstance();
        // The locale sets the decimal and grouping separators; the digits are turned into Latin
        // ones below.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(AppHelper.getInstance().getLocale());

        // "#" means no decimals and no grouping, for example 1234.5 gives "1234" under
        // DecimalFormat's default half-even rounding.
        StringBuilder pattern = new StringBuilder("#");
        if (twoDecimals) {
            // A zero amount keeps "#" and shows no decimals.
            if (amount != 0.0) {
                pattern = new StringBuilder("#,##0.00");
            }
        } else if (cache.getConcept().getDecimalPlaces() > 0) {
            // With three decimal places the pattern is "#,##0.000", so 1234.5 gives "1,234.500" in
            // an English locale. Zero or negative places keep "#".
            pattern = new StringBuilder("#,##0.");
            for (int i = 0; i < cache.getConcept().getDecimalPlaces(); i++) {
                pattern.append('0');
            }
        }

        String amountText = PriceFormatter.toLatinDigits(new DecimalFormat(pattern.toString(), symbols).format(amount));

        String label;
        boolean labelFirst;
        CurrencyFormat currencyFormat = cache.getConcept().getCurrencyFormat();
        // A null format throws NullPointerException here.
        switch (currencyFormat) {
            case currencySymbolAmount:
                label = cache.getConcept().getCurrencySymbol();
                labelFirst = true;
                break;
            case currencyCodeAmount:
                label = cache.getConcept().getCurrencyCode();
                labelFirst = true;
                break;
            case amountCurrencySymbol:
                label = cache.getConcept().getCurrencySymbol();
                labelFirst = false;
                break;
            // Any other format puts the amount first, then the currency code.
            default:
                label = cache.getConcept().getCurrencyCode();
                labelFirst = false;
                break;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!labelFirst) {
            builder.append(amountText);
        }

        int start = builder.length();
        // The lowercased label is the translation key, lowercased with Locale.ROOT so the user's
        // locale cannot change its letters; the label itself is the fallback. A null symbol or
        // code throws.
        builder.append(cache.translateOrDefault(label.toLowerCase(Locale.ROOT), label));
        // The span covers only the label, so the amount keeps full size.
        builder.setSpan(new RelativeSizeSpan(0.58f), start, builder.length(), 17);

        if (labelFirst) {
            builder.append(amountText);
        }

        // An immutable copy, so later changes to builder do not reach the caller.
        return new SpannedString(builder);
    }
}
