package com.talsatra.i18n;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * The locale list in this file comprises of the locales currently supported.
 */
public class SupportedLocales {

    /**
     * TreeSet sorts the entries, so getAll iterates in sorted order ("ar", "de", "el", "en_GB",
     * "en_US", ...), not in the listed order.
     */
    private static final Set<String> SUPPORTED_LOCALES = Collections.unmodifiableSet(new TreeSet<>(Arrays.asList(
            "en_US",
            "ar",
            "de",
            "en_GB",
            "el",
            "es",
            "fr_CA",
            "fr_CH",
            "fr_FR",
            "he",
            "it",
            "ja",
            "ko",
            "nl",
            "pl",
            "pt",
            "ru",
            "sv",
            "th",
            "tr",
            "zh_CN",
            "zh_HK"
    )));

    /**
     * forLanguageTag expects hyphens, so "zh_HK" is turned into "zh-HK". The resulting set has no
     * defined iteration order.
     */
    private static final Set<Locale> SUPPORTED_LOCALES_AS_LOCALES = Collections.unmodifiableSet(SUPPORTED_LOCALES.stream().map(l -> Locale.forLanguageTag(l.replace("_", "-"))).collect(Collectors.toSet()));

    // LinkedHashSet keeps the merge order as listed
    private static final Set<Locale> SUPPORTED_LOCALES_MERGE_ORDER = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            Locale.forLanguageTag("en-US"),
            Locale.forLanguageTag("ar"),
            Locale.forLanguageTag("de"),
            Locale.forLanguageTag("en-GB"),
            Locale.forLanguageTag("el"),
            Locale.forLanguageTag("es"),
            Locale.forLanguageTag("fr-CA"),
            Locale.forLanguageTag("fr-CH"),
            Locale.forLanguageTag("fr-FR"),
            Locale.forLanguageTag("he"),
            Locale.forLanguageTag("it"),
            Locale.forLanguageTag("ja"),
            Locale.forLanguageTag("ko"),
            Locale.forLanguageTag("nl"),
            Locale.forLanguageTag("pl"),
            Locale.forLanguageTag("pt"),
            Locale.forLanguageTag("ru"),
            Locale.forLanguageTag("sv"),
            Locale.forLanguageTag("th"),
            Locale.forLanguageTag("tr"),
            Locale.forLanguageTag("zh-CN"),
            Locale.forLanguageTag("zh-HK")
    )));

    /**
     * Returns a set of all supported locales with underscore.
     *
     * @return supported locales
     */
    public static Set<String> getAll() {
        return SUPPORTED_LOCALES;
    }

    /**
     * Returns a set of all supported locales as Locale objects.
     *
     * @return supported locales
     */
    public static Set<Locale> getAllLocales() {
        return SUPPORTED_LOCALES_AS_LOCALES;
    }

    /**
     * Returns a set of all supported locales as Locale objects in a merge-ready order.
     *
     * @return supported locales
     */
    public static Set<Locale> getAllLocalesMergeOrder() {
        return SUPPORTED_LOCALES_MERGE_ORDER;
    }

    /**
     * Validates the presence of the given locale in the supported locale list.
     * @param localeToCheck Locale to be checked for being part of supported locales list
     * @return If locale is supported, then true, otherwise false
     */
    public static boolean isSupportedLocale(Locale localeToCheck) {
        // Each entry also becomes a single-argument Locale, which lowercases the language but
        // keeps the underscore (for example, "en_US" gives language "en_us"). This lets a Locale
        // mistakenly built as new Locale("en_US") still match.
        Set<Locale> availableLocales = SUPPORTED_LOCALES.stream().map(l -> new Locale(l)).collect(Collectors.toSet());
        // Only "language_country" entries need the proper two-part form; plain entries already
        // match through the first set.
        Set<Locale> localesWithCountries = SUPPORTED_LOCALES.stream()
                .filter(l -> isBundleFormat(l))
                .map(l -> Locale.forLanguageTag(l.replace("_", "-"))).collect(Collectors.toSet());
        availableLocales.addAll(localesWithCountries);

        // localeToCheck must not be null. An underscore in the language means the single-argument
        // constructor was used. The warning is only printed, and the check still goes ahead.
        if(isBundleFormat(localeToCheck.getLanguage())) {
            System.out.println("WARNING - The specified language is of the format {language}_{country}. " +
                    "Confirm the Locale is being instantiated using the appropriate constructor: " +
                    "new Locale({language}, {country}) or Locale.forLanguageTag(\"{language}-{country}\")");
        }
        // Matching uses Locale equality, so there is no fallback: de-DE is not matched by "de".
        return availableLocales.contains(localeToCheck);
    }

    /**
     * Returns if the language is using the "_" notation.
     * @return If "_" notation is being used, then true, otherwise false
     */
    private static boolean isBundleFormat(String stringToCheck) {
        return stringToCheck.contains("_");
    }
}
