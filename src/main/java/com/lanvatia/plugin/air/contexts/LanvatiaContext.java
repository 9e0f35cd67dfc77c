/*
 * Acts as the extension context handed to the AIR runtime, and its main work is getFunctions,
 * which builds a name-to-FREFunction table of 28 entries. Each key is spelled exactly like the
 * simple name of the class it maps to, so a call by that name reaches a new instance of that
 * class. dispose only logs, and the class has no fields, so the functions share no state through
 * this context.
 */
package com.lanvatia.plugin.air.contexts;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.lanvatia.plugin.air.functions.MCDropIcon;
import com.lanvatia.plugin.air.functions.MCInit;
import com.lanvatia.plugin.air.functions.MCOfferwall;
import com.lanvatia.plugin.air.functions.MCOfferwallForce;
import com.lanvatia.plugin.air.functions.MCOfferwallOnExit;
import com.lanvatia.plugin.air.functions.MCOpenUrl;
import com.lanvatia.plugin.air.functions.MCcloseSliderMenu;
import com.lanvatia.plugin.air.functions.MCdirectToMarket;
import com.lanvatia.plugin.air.functions.MCgetWidgetTextProperty;
import com.lanvatia.plugin.air.functions.MChideStickee;
import com.lanvatia.plugin.air.functions.MChideWidget;
import com.lanvatia.plugin.air.functions.MCisDirectToMarketReady;
import com.lanvatia.plugin.air.functions.MCisOfferwallReady;
import com.lanvatia.plugin.air.functions.MCisSliderMenuOpen;
import com.lanvatia.plugin.air.functions.MCisStickeeReady;
import com.lanvatia.plugin.air.functions.MCisStickeeShowing;
import com.lanvatia.plugin.air.functions.MCisStickeeShowingOffers;
import com.lanvatia.plugin.air.functions.MCopenSliderMenu;
import com.lanvatia.plugin.air.functions.MCrefreshOffers;
import com.lanvatia.plugin.air.functions.MCsetDirectToMarketReadyListener;
import com.lanvatia.plugin.air.functions.MCsetEmphasizedWidget;
import com.lanvatia.plugin.air.functions.MCsetOfferwallReadyListener;
import com.lanvatia.plugin.air.functions.MCsetStickeezReadyListener;
import com.lanvatia.plugin.air.functions.MCsetWidgetIconResource;
import com.lanvatia.plugin.air.functions.MCsetWidgetTextProperty;
import com.lanvatia.plugin.air.functions.MCshowStickee;
import com.lanvatia.plugin.air.functions.MCshowWidget;
import com.lanvatia.plugin.air.functions.MCtoggleSliderMenu;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is initialized whenever an object of this extension is created
 * in ActionScript.
 * 
 * Its purpose is to map ActionScript methods with classes implementing the FREFunction interface.
 */
public class LanvatiaContext extends FREContext {

    /**
     * The constructor does nothing, because the class holds no fields to set up.
     */
    public LanvatiaContext() {}
    
    /**
     * Method called when this extension gets disposed by AIR.
     */
    @Override
    public void dispose() {
        // Nothing is released here because the context owns no resources of its own; the log line
        // is the only effect.
        Log.i("LanvatiaContext", "Context disposed.");
    }

    /**
     * Upon creation of this extension's context in ActionScript, this 
     * method shall return a map defining which methods are available 
     * for use in ActionScript (the key being used to call from AS code, 
     * the value being the class implementing a method).
     * 
     * @see com.adobe.fre.FREFunction
     */	
    @Override
    public Map<String, FREFunction> getFunctions() {

        // A new HashMap and new function objects are created on every call, so no instance is
        // reused between calls, and the order of the put calls carries no meaning.
        Map<String, FREFunction> map = new HashMap<String, FREFunction>();
	    // Keys are case-sensitive and must match the ActionScript call names character for
	    // character, including the differing capitalisation after the prefix, as in MCOfferwall
	    // versus MCcloseSliderMenu; a put with a repeated key would silently replace the earlier
	    // entry.
	    map.put( "MCOfferwall", new MCOfferwall() );
	    map.put( "MCOfferwallForce", new MCOfferwallForce() );
	    map.put( "MCInit", new MCInit() );
	    map.put( "MCOpenUrl", new MCOpenUrl() );
	    map.put( "MCcloseSliderMenu", new MCcloseSliderMenu() );
	    map.put( "MCgetWidgetTextProperty", new MCgetWidgetTextProperty() );
	    map.put( "MChideWidget", new MChideWidget() );
	    map.put( "MCisSliderMenuOpen", new MCisSliderMenuOpen() );
	    map.put( "MCopenSliderMenu", new MCopenSliderMenu() );
	    map.put( "MCsetEmphasizedWidget", new MCsetEmphasizedWidget() );
	    map.put( "MCsetWidgetTextProperty", new MCsetWidgetTextProperty() );
	    map.put( "MCshowWidget", new MCshowWidget() );
	    map.put( "MCtoggleSliderMenu", new MCtoggleSliderMenu() );
	    map.put( "MCsetWidgetIconResource", new MCsetWidgetIconResource() );
	    map.put( "MCsetOfferwallReadyListener", new MCsetOfferwallReadyListener() );
	    map.put( "MCrefreshOffers", new MCrefreshOffers() );
	    map.put( "MCisOfferwallReady", new MCisOfferwallReady() );
	    // This key spells Stickeez with a z, matching its class name, while the related entries
	    // below use Stickee, so callers must use each spelling exactly as it stands.
	    map.put( "MCsetStickeezReadyListener", new MCsetStickeezReadyListener() );
	    map.put( "MCshowStickee", new MCshowStickee() );
	    map.put( "MChideStickee", new MChideStickee() );
	    map.put( "MCisStickeeReady", new MCisStickeeReady() );
	    map.put( "MCisStickeeShowing", new MCisStickeeShowing() );
	    map.put( "MCisStickeeShowingOffers", new MCisStickeeShowingOffers() );
	    map.put( "MCdirectToMarket", new MCdirectToMarket() );
	    map.put( "MCisDirectToMarketReady", new MCisDirectToMarketReady() );
	    map.put( "MCsetDirectToMarketReadyListener", new MCsetDirectToMarketReadyListener() );
	    // Adding a function takes a class implementing FREFunction, its import above and one put
	    // here, and a class left out of this map cannot be called by name.
	    map.put( "MCDropIcon", new MCDropIcon() );
	    map.put( "MCOfferwallOnExit", new MCOfferwallOnExit() );
        return map;
    }
}
