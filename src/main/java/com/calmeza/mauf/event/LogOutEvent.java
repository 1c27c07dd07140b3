/*
 * Field-less event; SettingsActivity handles it by returning to WelcomeActivity.
 */
package com.calmeza.mauf.event;

public class LogOutEvent {
}
