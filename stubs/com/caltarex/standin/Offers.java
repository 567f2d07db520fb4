// Local stand-in for the app's servers: the subscription bundles (paywall offers) a caller gets,
// with the product ids the billing stand-in sells, worded in the caller's language.
package com.caltarex.standin;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Offers {
    /** Button texts per language: monthly first line, monthly second, annual first, annual second. */
    private static final Map<String, String[]> TEXTS = Map.of(
            "en", new String[]{"Unlimited access", "%price monthly", "Start %days-day free trial", "then %price per year"},
            "de", new String[]{"Unbegrenzter Zugang", "%price monatlich", "%days Tage kostenlos testen", "danach %price pro Jahr"},
            "es", new String[]{"Acceso ilimitado", "%price al mes", "Prueba gratis de %days días", "luego %price al año"},
            "fr", new String[]{"Accès illimité", "%price par mois", "Essai gratuit de %days jours", "puis %price par an"},
            "ru", new String[]{"Безлимитный доступ", "%price в месяц", "%days дней бесплатно", "затем %price в год"});

    private String monthlyId = "com.caltarex.vpn.23.monthly";
    private String annualId = "com.caltarex.vpn.23.annual";
    private int trialDays = 7;
    private int discountPercent;
    private int discountDays;
    private long discountStartSeconds;

    Offers() {
    }

    public synchronized void setProducts(String monthly, String annual, int trialDays) {
        this.monthlyId = monthly;
        this.annualId = annual;
        this.trialDays = trialDays;
    }

    /** Adds a time-limited discounted annual offer starting now; percent 0 removes it. */
    public synchronized void setDiscount(int percent, int days) {
        discountPercent = percent;
        discountDays = days;
        discountStartSeconds = System.currentTimeMillis() / 1000;
    }

    public synchronized List<String> productIds() {
        return List.of(monthlyId, annualId);
    }

    /** Length of the annual plan's free trial, which the billing stand-in sells as well. */
    public synchronized int trialDays() {
        return trialDays;
    }

    /** {"offers":[...]} for the caller's language and application ("vpn" or "browser"). */
    synchronized JSONObject bundles(String language, String application) {
        String lang = language == null ? "en" : language.trim().toLowerCase(Locale.ROOT);
        if (lang.length() > 2) {
            lang = lang.substring(0, 2);
        }
        String[] text = TEXTS.getOrDefault(lang, TEXTS.get("en"));
        String monthly = productFor(monthlyId, application);
        String annual = productFor(annualId, application);
        String trial = text[2].replace("%days", String.valueOf(trialDays));

        JSONArray buttons = new JSONArray();
        buttons.put(button(monthly, "double", text[0], text[1]));
        buttons.put(button(annual, "double", trial, text[3]));
        JSONArray items = new JSONArray();
        items.put(item(1, buttons, null, null, null));
        if (discountPercent > 0) {
            JSONArray discountButtons = new JSONArray();
            discountButtons.put(button(annual, "single", "-" + discountPercent + "%", text[3]));
            items.put(item(2, discountButtons, discountPercent, discountDays, discountStartSeconds));
        }
        JSONObject bundle = Json.object(
                "type", "BASIC",
                "priority", 0,
                "items", items,
                "premiumPlusItems", new JSONArray());
        JSONArray offers = new JSONArray();
        offers.put(bundle);
        return Json.object("offers", offers);
    }

    /** The same plan under the browser's product line when the browser asks. */
    private static String productFor(String productId, String application) {
        if ("browser".equalsIgnoreCase(application)) {
            return productId.replace("com.caltarex.vpn.", "com.caltarex.browser.");
        }
        return productId;
    }

    private static JSONObject button(String bundleId, String layout, String first, String second) {
        return Json.object(
                "bundle_id", bundleId,
                "divider", 1,
                "layout_type", layout,
                "first_line", first,
                "second_line", second);
    }

    private static JSONObject item(int id, JSONArray buttons, Integer discount, Integer duration, Long start) {
        JSONObject item = Json.object("bundles", buttons, "id", id);
        if (discount != null) {
            Json.put(item, "discount", discount);
            Json.put(item, "duration", duration);
            Json.put(item, "before", 0);
            Json.put(item, "start_date", start);
        }
        return item;
    }
}
