package app.barcode.encode;

import app.data.SecurePrefs;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.CurrencyFormat;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.menu3.PopularNowToMenuItemDirections;
import app.menu3.NavDefaults;

import app.util.PriceFormatter;

import app.data.AppCache;
import app.data.AppHelper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public class InitialConfigAlt {
    public static InitialConfigAlt instance;
    public int type;

    public static void logAddPaymentInfo(PaymentActivity activity, List list, double value) {
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            Bundle itemBundle = new Bundle();
            MenuItem menuItem = (MenuItem) next;
            itemBundle.putString("item_id", menuItem.getId());
            itemBundle.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putDouble("price", menuItem.getAttributes().getPrice());
            itemBundle.putLong("quantity", menuItem.getAttributes().getQuantity());
            arrayList.add(itemBundle);
        }
        Bundle eventBundle = new Bundle();
        eventBundle.putString("currency", AppCache.getInstance().getConcept().getCurrencyCode());
        eventBundle.putDouble("value", value);
        eventBundle.putString("payment_type", AppCache.getInstance().getOrderPayment().getValue());
        eventBundle.putParcelableArrayList("items", arrayList);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        instance.logEvent("add_payment_info", eventBundle);
    }

    /**
     * A 200 x 200 barcode of the contents: type 4 a Data Matrix symbol, any other type a QR code
     * (ZXing's writers, with the hints they take).
     */
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException {
        switch (type) {
            case 4:
                return new DataMatrixWriter().encode(contents, format, 200, 200, hints);
            default:
                return new QRCodeWriter().encode(contents, format, 200, 200, hints);
        }
    }

    public InitialConfigAlt(int type) {
        this.type = type;
    }

    public static PopularNowToMenuItemDirections createDirections(String first, String second) {
        int defaultValue = NavDefaults.DEFAULT_VALUE;
        return new PopularNowToMenuItemDirections(-1, first, second, false, false);
    }

    public static void logAddToCart(Context context, MenuItem menuItem, MenuCategory menuCategory, double price, int quantity) {
        if (context != null) {
            Bundle itemBundle = new Bundle();
            Bundle cartBundle = new Bundle();
            Bundle eventBundle = new Bundle();
            itemBundle.putString("item_id", menuItem.getId());
            itemBundle.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putString("item_category", menuCategory == null ? null : menuCategory.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putDouble("price", price);
            cartBundle.putLong("quantity", quantity);
            cartBundle.getString("currency", AppCache.getInstance().getConcept().getCurrencyCode());
            cartBundle.getString("value", String.valueOf(price));
            cartBundle.putParcelableArray("items", new Parcelable[]{cartBundle});
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.logEvent("add_to_cart", eventBundle);
        }
    }

    public static String formatAmount(double amount, boolean twoDecimals) {
        Concept concept = AppCache.getInstance().getConcept();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(AppHelper.getInstance().getLocale());
        String pattern;
        if (twoDecimals) {
            if (amount == 0.0) {
                pattern = "#";
            } else {
                String zeros = StringsKt.repeat("0", 2);
                pattern = new StringBuilder("#,##0.").append(zeros).toString();
            }
        } else if (concept.getDecimalPlaces() <= 0) {
            pattern = "#";
        } else {
            String zeros = StringsKt.repeat("0", concept.getDecimalPlaces());
            pattern = new StringBuilder("#,##0.").append(zeros).toString();
        }
        return new DecimalFormat(pattern, decimalFormatSymbols).format(amount);
    }

    public static void logSelectItem(Context context, MenuItem menuItem, MenuCategory menuCategory, double price) {
        if (context != null) {
            Bundle itemBundle = new Bundle();
            Bundle eventBundle = new Bundle();
            itemBundle.putString("item_id", menuItem.getId());
            itemBundle.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            itemBundle.putString("item_category", menuCategory != null ? menuCategory.getName(AppHelper.getInstance().getStoredLanguageTag()) : null);
            itemBundle.putDouble("price", price);
            eventBundle.putString("item_list_id", menuCategory != null ? menuCategory.getId() : null);
            eventBundle.putString("item_list_name", menuCategory != null ? menuCategory.getName(AppHelper.getInstance().getStoredLanguageTag()) : null);
            eventBundle.putParcelableArray("items", new Bundle[]{itemBundle});
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.logEvent("select_item", eventBundle);
        }
    }

    public static void logSignIn(Context context, String customerId) {
        if (context != null) {
            String id = customerId == null || customerId.length() == 0 ? SecurePrefs.getInstance().getCustomer().getId() : customerId;
            Bundle eventBundle = new Bundle();
            eventBundle.putString("customer_id", id);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.logEvent("sign_in", eventBundle);
        }
    }

    public static SpannedString formatCurrency(double amount, boolean noSpace, boolean twoDecimals, boolean negative) {
        Concept concept = AppCache.getInstance().getConcept();
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(AppHelper.getInstance().getLocale());
        String pattern;
        if (twoDecimals) {
            if (amount == 0.0) {
                pattern = "#";
            } else {
                String zeros = StringsKt.repeat("0", 2);
                pattern = new StringBuilder("#,##0.").append(zeros).toString();
            }
        } else if (concept.getDecimalPlaces() <= 0) {
            pattern = "#";
        } else {
            String zeros = StringsKt.repeat("0", concept.getDecimalPlaces());
            pattern = new StringBuilder("#,##0.").append(zeros).toString();
        }
        String format = new DecimalFormat(pattern, decimalFormatSymbols).format(amount);
        String separator = "";
        String sign;
        if (negative) {
            sign = "-";
        } else {
            sign = "";
        }
        if (noSpace) {
            separator = "";
        }
        CurrencyFormat currencyFormat = concept.getCurrencyFormat();
        switch (currencyFormat) {
            case currencySymbolAmount:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencySymbol().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencySymbol()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(separator);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    return new SpannedString(spannableStringBuilder);
                }
            case currencyCodeAmount:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencyCode().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencyCode()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(separator);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    return new SpannedString(spannableStringBuilder);
                }
            case amountCurrencySymbol:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    spannableStringBuilder.append(separator);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencySymbol().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencySymbol()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    return new SpannedString(spannableStringBuilder);
                }
            case amountCurrencyCode:
                {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(sign);
                    spannableStringBuilder.append(PriceFormatter.toLatinDigits(format));
                    spannableStringBuilder.append(separator);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.58f);
                    int length = spannableStringBuilder.length();
                    AppCache appCache = AppCache.getInstance();
                    String lowerCase = concept.getCurrencyCode().toLowerCase(Locale.ROOT);
                    spannableStringBuilder.append(appCache.translateOrDefault(lowerCase, concept.getCurrencyCode()));
                    spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 17);
                    return new SpannedString(spannableStringBuilder);
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // Bits 2 and 4 of the mask reset noSpace and twoDecimals to false.
    public static SpannedString formatCurrencyDefaults(InitialConfigAlt initialConfigAlt, double amount, boolean noSpace, boolean twoDecimals, int mask) {
        boolean spacing = (mask & 2) != 0 ? false : noSpace;
        boolean decimals = (mask & 4) != 0 ? false : twoDecimals;
        return formatCurrency(amount, spacing, decimals, false);
    }

    public final SpannedString formatPriceWithCents(double amount, boolean twoDecimals) {
        return formatCurrencyDefaults(this, amount, true, twoDecimals, 8);
    }

    public final SpannedString formatPrice(double amount, boolean noSpace) {
        return formatCurrencyDefaults(this, amount, noSpace, false, 12);
    }

    @Override
    public final String toString() {
        switch (type) {
            case 27:
                return "GotPushDeviceDetails";
            default:
                return super.toString();
        }
    }

    public InitialConfigAlt(int type, int marker) {
        this(resolveType(type));
    }

    // Types without their own case fall back to 7.
    private static int resolveType(int type) {
        switch (type) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 29:
                return type;
            default:
                return 7;
        }
    }
}
