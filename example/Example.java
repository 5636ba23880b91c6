/*
 * Prints the three collections from SupportedLocales, then reports for each command-line language
 * tag whether isSupportedLocale accepts the Locale parsed from it.
 */
import com.talsatra.i18n.SupportedLocales;
import java.util.Locale;

public class Example {
    public static void main(String[] args) {
        System.out.println("getAll: " + SupportedLocales.getAll());
        System.out.println("getAllLocales: " + SupportedLocales.getAllLocales());
        System.out.println("getAllLocalesMergeOrder: " + SupportedLocales.getAllLocalesMergeOrder());
        for (String tag : args) {
            // Tags are read as BCP 47 language tags, so a country is joined with a hyphen, as in
            // zh-HK.
            System.out.println(tag + ": " + SupportedLocales.isSupportedLocale(Locale.forLanguageTag(tag)));
        }
    }
}
