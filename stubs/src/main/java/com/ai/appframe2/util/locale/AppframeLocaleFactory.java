/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.util.locale;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Messages from the project's resource bundles (UTF-8 properties files on the class path). */
public class AppframeLocaleFactory {
    public static String getResource(String bundle, String key) {
        try {
            return ResourceBundle.getBundle(bundle).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The message with {0}, {1}, ... replaced by the arguments. */
    public static String getResource(String bundle, String key, Object[] args) {
        return MessageFormat.format(getResource(bundle, key), args);
    }
}
