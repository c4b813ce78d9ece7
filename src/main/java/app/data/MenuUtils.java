/*
 * Helpers for menu handling: picking the menu URI or id that matches the current order type from
 * the application's order type menus, turning a saved favorite into a MenuItem, checking brand
 * listing, and parsing custom fields. Both menu pickers read the order type and menus from
 * AppCache and share the same first-match rules; getOrderTypeMenuUri also stores the matched id in
 * preferences under different_menu_id and appends a seconds timestamp. The custom field parsers
 * try Gson first and, when it throws, fall back to scanning key=value pieces and a patty list.
 */
package app.data;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.CustomFieldObject;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteIngredients;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.OrderTypeMenus;
import com.ixravel.solosdk.api.models.objects.Translated;

import app.util2.GsonProvider;
import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuUtils {
    /**
     * Picks the menu URI for the current order type; pickup, dine-in and elvetro all accept a
     * "pickup" menu.
     */
    public static String getOrderTypeMenuUri() {
        // The menu list is fetched before hasOrderTypeMenus is checked, so the application and its
        // attributes must already be loaded in AppCache.
        OrderType orderType = AppCache.getInstance().getOrderType();
        String refp = "";
        List<OrderTypeMenus> orderTypeMenusList = AppCache.getInstance().getApplication().getAttributes().getOrderTypeMenus();

        if (AppCache.getInstance().hasOrderTypeMenus()) {
            boolean gotit = false;
            if ((orderType == OrderType.PICKUP) || (orderType == OrderType.DINE_IN) || (orderType == OrderType.ELVETRO)) {
                gotit = true;
            }
            String menuUri = "";
            // The first entry in list order that matches wins: for a dine-in order, [dine-in,
            // pickup] picks the dine-in menu, while [pickup, dine-in] picks the pickup one. Types
            // compare ignoring case.
            for (OrderTypeMenus orderTypeMenus : orderTypeMenusList) {
                if (gotit && orderTypeMenus.getType().equalsIgnoreCase("pickup")) {
                    refp = orderTypeMenus.getId();
                    menuUri = orderTypeMenus.getMenuUri();
                    break;
                }
                if ((orderType == OrderType.DELIVERY) && orderTypeMenus.getType().equalsIgnoreCase("deliver")) {
                    refp = orderTypeMenus.getId();
                    menuUri = orderTypeMenus.getMenuUri();
                    break;
                }
                if ((orderType == OrderType.DINE_IN) && orderTypeMenus.getType().equalsIgnoreCase("dine-in")) {
                    refp = orderTypeMenus.getId();
                    menuUri = orderTypeMenus.getMenuUri();
                    break;
                }
            }
            // the matched menu's id is stored, its uri is used for the request
            TranslationHelper.putString(AppCache.getInstance().prefs, "different_menu_id", refp);
            // With no match, refp and menuUri are both still empty, so an empty id is stored and
            // the default menu ref below is used.
            refp = menuUri;
        }
        // Also taken when the matched menu has an empty uri or when no order type menus exist.
        if (refp.isEmpty()) {
            refp = AppCache.getInstance().getApplication().getAttributes().getMenuRef();
        }

        // Appends whole Unix seconds, so two calls within the same second produce the same string.
        return refp + "?timestamp=" + System.currentTimeMillis() / 1000;
    }

    /**
     * Applies the same first-match rules as getOrderTypeMenuUri but returns the menu id, falling
     * back to AppCache's menu id when the match has an empty id or nothing matches; unlike the URI
     * version it writes no preference and adds no timestamp.
     */
    public static String getOrderTypeMenuId() {
        OrderType orderType = AppCache.getInstance().getOrderType();
        String refp = "";
        List<OrderTypeMenus> orderTypeMenusList = AppCache.getInstance().getApplication().getAttributes().getOrderTypeMenus();

        if (AppCache.getInstance().hasOrderTypeMenus()) {
            boolean gotit = false;
            if ((orderType == OrderType.PICKUP) || (orderType == OrderType.DINE_IN) || (orderType == OrderType.ELVETRO)) {
                gotit = true;
            }
            for (OrderTypeMenus orderTypeMenus : orderTypeMenusList) {
                if (gotit && orderTypeMenus.getType().equalsIgnoreCase("pickup")) {
                    refp = orderTypeMenus.getId();
                    if (refp.isEmpty()) {
                        refp = AppCache.getInstance().getMenuId();
                    }
                    return refp;
                }
                if ((orderType == OrderType.DELIVERY) && orderTypeMenus.getType().equalsIgnoreCase("deliver")) {
                    refp = orderTypeMenus.getId();
                    if (refp.isEmpty()) {
                        refp = AppCache.getInstance().getMenuId();
                    }
                    return refp;
                }
                if ((orderType == OrderType.DINE_IN) && orderTypeMenus.getType().equalsIgnoreCase("dine-in")) {

                    refp = orderTypeMenus.getId();
                    if (refp.isEmpty()) {
                        refp = AppCache.getInstance().getMenuId();
                    }
                    return refp;
                }
            }

        }

        // Reached only when no entry matched or there are no order type menus, so refp is always
        // empty at this point.
        if (refp.isEmpty()) {
            refp = AppCache.getInstance().getMenuId();
        }

        return refp;
    }

    /**
     * Builds a new MenuItem with quantity 1 from the favorite's item id, name, image and price,
     * then appends one ModifierItem per favorite modifier and one Ingredient per favorite
     * ingredient, keeping their order.
     */
    public static MenuItem favoriteToMenuItem(Favorite favorite) {
        MenuItem menuItem = new MenuItem();
        menuItem.setId(favorite.getAttributes().getItemId());
        menuItem.getAttributes().setName(favorite.getAttributes().getName());
        menuItem.getAttributes().setImage(favorite.getAttributes().getImageUri());
        menuItem.getAttributes().setPrice(favorite.getAttributes().getPrice());
        menuItem.getAttributes().setQuantity(1);

        //set modifiers
        for (FavoriteModifier modifier : favorite.getAttributes().getModifiers()) {
            // The single name is copied into the plain name and into the English, Arabic and
            // French translations alike.
            ModifierItem modifierItem = new ModifierItem();
            modifierItem.setId(String.valueOf(modifier.getId()));
            String name = modifier.getName();
            Translated translated = new Translated();
            translated.setEnglish(name);
            translated.setArabic(name);
            translated.setFrench(name);
            modifierItem.getAttributes().setName(modifier.getName());
            modifierItem.getAttributes().setTranslatedName(translated);
            modifierItem.getAttributes().setPrice(modifier.getPrice());
            modifierItem.getAttributes().setQuantity(modifier.getQuantity());
            // The list is copied, extended and set back on each pass, so the item holds a new list
            // after every modifier; this needs getModifierItems to return a non-null list.
            ArrayList<ModifierItem> modifierItems = new ArrayList<>(menuItem.getModifierItems());
            modifierItems.add(modifierItem);
            menuItem.setModifierItems(modifierItems);
        }

        //set ingredients
        for (FavoriteIngredients favoriteIngredient : favorite.getAttributes().getIngredientsList()) {
            // Ingredients get an id, name, price and quantity but no translated name.
            Ingredient ingredient = new Ingredient();
            ingredient.setId(String.valueOf(favoriteIngredient.getIngredientId()));
            ingredient.getAttributes().setName(favoriteIngredient.getName());
            ingredient.getAttributes().setPrice(favoriteIngredient.getPrice());
            ingredient.getAttributes().setQuantity(favoriteIngredient.getQuantity());
            ArrayList<Ingredient> ingredients = new ArrayList<>(menuItem.getIngredients());
            ingredients.add(ingredient);
            menuItem.setIngredients(ingredients);
        }

        return menuItem;
    }

    /**
     * Always uses the application's default menu ref, ignoring order type menus, with the same
     * whole-seconds timestamp suffix as getOrderTypeMenuUri.
     */
    public static String getMenuRefWithTimestamp() {
        return AppCache.getInstance().getApplication().getAttributes().getMenuRef() + "?timestamp=" + System.currentTimeMillis() / 1000;
    }

    /**
     * True only when brandIds is non-empty and contains the application id as a String. The id
     * goes through Integer.parseInt and back, so an id of 007 is looked up as 7, and because
     * contains uses equals, Integer elements never match. A non-numeric id throws
     * NumberFormatException, which is printed and yields false.
     */
    public static boolean isStoreListed(List brandIds) {
        int brandId;
        try {
            if (brandIds.size() > 0) {
                brandId = Integer.parseInt(AppCache.getInstance().getApplication().getId());
                return brandIds.contains(String.valueOf(brandId));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Fills menuItem.customFieldObjectMap from customField. It serializes the field to JSON,
     * strips every space, and decodes the text as a CustomFieldObject unless it starts with [. If
     * that throws, it reads comma-separated key=value pieces into the existing map object and then
     * rebuilds the patty value from a patty=[...] segment.
     */
    public static void parseCustomFields(MenuItem menuItem) {
        String cf = new Gson().toJson(menuItem.customField);
        // Spaces are removed everywhere, including inside values, so a value Big Bun ends up as
        // BigBun.
        cf = cf.replace(" ", "");

        try {
            // When the text starts with [ nothing is assigned and customFieldObjectMap keeps
            // whatever it held before.
            if (!String.valueOf(cf.charAt(0)).equals("[")) {
                menuItem.customFieldObjectMap = GsonProvider.createGson().fromJson(cf, CustomFieldObject.class);
            }
        } catch (Exception ex) {
            // Fallback: the text is split on every comma, so a value containing a comma is cut
            // into separate pieces.
            String[] separated = cf.split(",");
            for (int i = 0; i < separated.length; i++) {

                String each = separated[i].replace("{", "").replace("}", "");
                // A piece such as {label=new loses its brace and gives key label and value new;
                // pieces that do not split into exactly two parts, such as label alone or a=b=c,
                // are skipped.
                String[] entity = each.split("=");

                if (entity.length == 2) {
                    // Keys match ignoring case and values are written into the existing
                    // customFieldObjectMap, which must already be non-null; unknown keys are
                    // ignored.
                    if (entity[0].equalsIgnoreCase("top_bun")) {
                        menuItem.customFieldObjectMap.topBun = entity[1];
                    } else if (entity[0].equalsIgnoreCase("bottom_bun")) {
                        menuItem.customFieldObjectMap.bottomBun = entity[1];
                    } else if (entity[0].equalsIgnoreCase("is-ingredient")) {
                        menuItem.customFieldObjectMap.isIngredient = entity[1];
                    } else if (entity[0].equalsIgnoreCase("modifier-group")) {
                        menuItem.customFieldObjectMap.modifierGroup = entity[1];
                    } else if (entity[0].equalsIgnoreCase("label")) {
                        menuItem.customFieldObjectMap.label = entity[1];
                    } else if (entity[0].equalsIgnoreCase("category-highlight")) {
                        // These two flags become true only for the text true in any case; any
                        // other value sets false.
                        menuItem.customFieldObjectMap.categoryHighlight = entity[1].equalsIgnoreCase("true");
                    } else if (entity[0].equalsIgnoreCase("cannot-switch-meal-sandwich")) {
                        menuItem.customFieldObjectMap.isNotItemable = entity[1].equalsIgnoreCase("true");
                    } else if (entity[0].equalsIgnoreCase("pattys")) {
                        menuItem.customFieldObjectMap.patty = entity[1];
                    } else if (entity[0].equalsIgnoreCase("disable-pos-android")) {
                        menuItem.customFieldObjectMap.disablePosAndroid = entity[1];
                    } else if (entity[0].equalsIgnoreCase("kiosk_address_id")) {
                        menuItem.customFieldObjectMap.kioskAddressId = entity[1];
                    }
                }
            }
            try {

                // patty= is six characters, so startPos lands on the [ itself; when the marker is
                // missing, indexOf gives -1 and the scan starts at index 5, but its result is then
                // discarded below.
                int startPos = cf.indexOf("patty=[") + 6;

                StringBuilder endCut = new StringBuilder();
                // Copies from startPos up to and including the first ], or to the end if there is
                // none.
                for (int i = startPos; i < cf.length(); i++) {
                    endCut.append(cf.charAt(i));
                    if (Character.toString(cf.charAt(i)).equalsIgnoreCase("]")) {
                        break;
                    }
                }
                String substring = endCut.toString();

                substring = substring.replace("[", "");
                substring = substring.replace("]", "");
                // For patty=[a,b] the text a,b splits into a and b, stored below as a JSON array
                // of those two strings; an empty patty=[] gives one empty string.
                String[] pattyKea = substring.split(",");

                ArrayList<String> pattyList = new ArrayList<>();

                for (int x = 0; x < pattyKea.length; x++) {
                    pattyList.add(pattyKea[x]);
                }
                // When a patty list is present, it is stored as a JSON array string, replacing
                // any "pattys" value set above.
                if (cf.contains("patty=[")) {
                    menuItem.customFieldObjectMap.patty = new Gson().toJson(pattyList);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            // The first Gson failure is printed only after the fallback has run; nothing is
            // rethrown to the caller.
            ex.printStackTrace();
        }
    }

    /**
     * Runs the same two-stage parse as parseCustomFields on a modifier group's attributes, except
     * that the raw text is customField.toString() rather than Gson output, so its format follows
     * that object's toString.
     */
    public static void parseModifierGroupCustomFields(ModifierGroupCdn modifierItem) {
        String cf = modifierItem.getAttributes().customField.toString();
        cf = cf.replace(" ", "");

        try {
            // A leading [ leaves the attributes' map unchanged; an empty string throws at
            // charAt(0), which is caught and sends it to the fallback.
            if (!String.valueOf(cf.charAt(0)).equals("[")) {
                modifierItem.getAttributes().customFieldObjectMap = GsonProvider.createGson().fromJson(cf, CustomFieldObject.class);
            }
        } catch (Exception ex) {
            // Fallback writes into the attributes' existing customFieldObjectMap with the same
            // keys, case rules and two-part check as parseCustomFields.
            String[] separated = cf.split(",");
            for (int i = 0; i < separated.length; i++) {
                String each = separated[i].replace("{", "");
                each = each.replace("}", "");
                String[] entity = each.split("=");

                if (entity.length == 2) {
                    if (entity[0].equalsIgnoreCase("top_bun")) {
                        modifierItem.getAttributes().customFieldObjectMap.topBun = entity[1];
                    } else if (entity[0].equalsIgnoreCase("bottom_bun")) {
                        modifierItem.getAttributes().customFieldObjectMap.bottomBun = entity[1];
                    } else if (entity[0].equalsIgnoreCase("is-ingredient")) {
                        modifierItem.getAttributes().customFieldObjectMap.isIngredient = entity[1];
                    } else if (entity[0].equalsIgnoreCase("modifier-group")) {
                        modifierItem.getAttributes().customFieldObjectMap.modifierGroup = entity[1];
                    } else if (entity[0].equalsIgnoreCase("label")) {
                        modifierItem.getAttributes().customFieldObjectMap.label = entity[1];
                    } else if (entity[0].equalsIgnoreCase("category-highlight")) {
                        modifierItem.getAttributes().customFieldObjectMap.categoryHighlight = entity[1].equalsIgnoreCase("true");
                    } else if (entity[0].equalsIgnoreCase("cannot-switch-meal-sandwich")) {
                        modifierItem.getAttributes().customFieldObjectMap.isNotItemable = entity[1].equalsIgnoreCase("true");
                    } else if (entity[0].equalsIgnoreCase("pattys")) {
                        modifierItem.getAttributes().customFieldObjectMap.patty = entity[1];
                    } else if (entity[0].equalsIgnoreCase("disable-pos-android")) {
                        modifierItem.getAttributes().customFieldObjectMap.disablePosAndroid = entity[1];
                    } else if (entity[0].equalsIgnoreCase("kiosk_address_id")) {
                        modifierItem.getAttributes().customFieldObjectMap.kioskAddressId = entity[1];
                    }
                }
            }
            try {
                // Same patty scan: it starts on the [ after patty= and keeps the list only when
                // that marker is present.
                int startPos = cf.indexOf("patty=[") + 6;
                StringBuilder endCut = new StringBuilder();
                for (int i = startPos; i < cf.length(); i++) {
                    endCut.append(cf.charAt(i));
                    if (Character.toString(cf.charAt(i)).equalsIgnoreCase("]")) {
                        break;
                    }
                }

                String substring = endCut.toString();

                substring = substring.replace("[", "");
                substring = substring.replace("]", "");
                String[] pattyKea = substring.split(",");

                ArrayList<String> pattyList = new ArrayList<>();

                for (int x = 0; x < pattyKea.length; x++) {
                    pattyList.add(pattyKea[x]);
                }
                if (cf.contains("patty=[")) {
                    modifierItem.getAttributes().customFieldObjectMap.patty = new Gson().toJson(pattyList);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            ex.printStackTrace();
        }
    }
}
