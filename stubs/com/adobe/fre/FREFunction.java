/* Stand-in for the Adobe AIR runtime (not served by any registry); only what this extension and its host use. */
package com.adobe.fre;

/** One function that ActionScript calls by the name its context maps it to. */
public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
