/* Stand-in for ironSource's MobileCore SDK, an ad service that is not rebuilt here: only the members the functions call. */
package com.ironsource.mobilcore;

public enum MCEWidgetTextProperties { MAIN_TEXT, SECONDARY_TEXT, BADGE_TEXT }
