/* Stand-in for ironSource's MobileCore SDK, an ad service that is not rebuilt here: only the members the functions call. */
package com.ironsource.mobilcore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The slider menu and its widgets; the getters without a caller in the functions are for the host. */
public class Slider {
    private boolean open;
    private final Set<String> hiddenWidgets = new HashSet<String>();
    private String emphasizedWidget;
    private final Map<String, String> texts = new HashMap<String, String>();
    private final Map<String, Integer> icons = new HashMap<String, Integer>();

    public void openSliderMenu() {
        open = true;
    }

    public void closeSliderMenu() {
        open = false;
    }

    public void toggleSliderMenu() {
        open = !open;
    }

    public boolean isSliderMenuOpen() {
        return open;
    }

    public void showWidget(String widgetId) {
        hiddenWidgets.remove(widgetId);
    }

    public void hideWidget(String widgetId) {
        hiddenWidgets.add(widgetId);
    }

    public boolean isWidgetShowing(String widgetId) {
        return !hiddenWidgets.contains(widgetId);
    }

    public void setEmphasizedWidget(String widgetId) {
        emphasizedWidget = widgetId;
    }

    public String getEmphasizedWidget() {
        return emphasizedWidget;
    }

    public void setWidgetTextProperty(String widgetId, MCEWidgetTextProperties property, String text) {
        texts.put(widgetId + "/" + property, text);
    }

    public String getWidgetTextProperty(String widgetId, MCEWidgetTextProperties property) {
        return texts.get(widgetId + "/" + property);
    }

    public void setWidgetIconResource(String widgetId, int resId) {
        icons.put(widgetId, resId);
    }

    public Integer getWidgetIconResource(String widgetId) {
        return icons.get(widgetId);
    }
}
