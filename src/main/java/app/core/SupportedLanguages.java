package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The languages the app is translated into, by the codes the language setting stores: a language
 * code, or language-region for the two Chinese scripts (see LocaleUtils.parseLocale).
 */
public final class SupportedLanguages {
    /**
     * The list is unmodifiable, so every caller of getCodes gets this same list and cannot change
     * it. Only the Chinese entries carry a region.
     */
    private static final List<String> CODES = Collections.unmodifiableList(Arrays.asList(
            "ar", "ca", "zh-CN", "zh-TW", "hr", "cs", "da", "nl", "en", "fi", "fr", "de", "el", "he",
            "hi", "hu", "id", "it", "ja", "ko", "ms", "nb", "fa", "pl", "pt", "ro", "ru", "sk", "es",
            "sv", "th", "tr", "uk", "vi"));

    public List<String> getCodes() {
        return CODES;
    }
}
