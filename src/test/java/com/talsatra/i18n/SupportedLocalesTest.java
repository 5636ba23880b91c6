/*
 * JUnit checks on SupportedLocales' static API. getAll is expected to hold 22 entries in sorted
 * order and to reject changes. The two Locale views each hold 22 Locales, with underscore entries
 * split into language and country, and the merge order runs from en-US to zh-HK. isSupportedLocale
 * must match exactly with no fallback, and it prints a warning only for a language holding an
 * underscore.
 */
package com.talsatra.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

public class SupportedLocalesTest {

    @Test
    public void getAllIsSortedAndUnmodifiable() {
        // Copying into a list gives index access so the first five entries can be checked.
        List<String> all = new ArrayList<>(SupportedLocales.getAll());
        assertEquals(22, all.size());
        assertEquals(Arrays.asList("ar", "de", "el", "en_GB", "en_US"), all.subList(0, 5));
        try {
            SupportedLocales.getAll().add("xx");
            // Reached only if add succeeded instead of throwing.
            throw new AssertionError("set was changed");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void getAllLocalesTurnsUnderscoreEntriesIntoTwoPartLocales() {
        assertEquals(22, SupportedLocales.getAllLocales().size());
        assertTrue(SupportedLocales.getAllLocales().contains(Locale.forLanguageTag("zh-HK")));
        // This constructor keeps the whole string as the language, so it is not equal to zh-HK.
        assertFalse(SupportedLocales.getAllLocales().contains(new Locale("zh_HK")));
    }

    @Test
    public void getAllLocalesMergeOrderFollowsTheListedOrder() {
        List<Locale> merge = new ArrayList<>(SupportedLocales.getAllLocalesMergeOrder());
        assertEquals(22, merge.size());
        // Checking index 0 and index 21 fixes both ends of the 22 entries.
        assertEquals(Locale.US, merge.get(0));
        assertEquals(Locale.forLanguageTag("zh-HK"), merge.get(21));
    }

    @Test
    public void isSupportedLocaleMatchesExactlyWithoutFallback() {
        assertTrue(SupportedLocales.isSupportedLocale(Locale.US));
        assertTrue(SupportedLocales.isSupportedLocale(new Locale("de")));
        // GERMANY is de-DE, and only bare de is listed, so there is no fallback to the language
        // alone.
        assertFalse(SupportedLocales.isSupportedLocale(Locale.GERMANY));
        assertFalse(SupportedLocales.isSupportedLocale(new Locale("xx")));
    }

    @Test
    public void isSupportedLocaleWarnsOnlyForUnderscoreLanguage() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush makes the printed text readable at once.
        System.setOut(new PrintStream(captured, true));
        try {
            assertTrue(SupportedLocales.isSupportedLocale(Locale.UK));
            assertEquals("", captured.toString());
            // The underscore stays inside the language field, which triggers the warning while
            // still matching.
            assertTrue(SupportedLocales.isSupportedLocale(new Locale("en_US")));
            assertTrue(captured.toString().startsWith("WARNING - The specified language is of the format {language}_{country}."));
        } finally {
            System.setOut(out);
        }
    }
}
