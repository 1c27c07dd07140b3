/*
 * Event carrying a new language code; SettingsActivity switches locale when it receives one.
 */
package com.calmeza.mauf.event;

public class LanguageChangedEvent {
    public final String language;

    public LanguageChangedEvent(String language) {
        this.language = language;
    }
}
