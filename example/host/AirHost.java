/*
 * Builds an activity, initializes the extension, creates its context and takes the context's
 * name-to-function map, then reads the calls file line by line. On each line the first token picks
 * the function and the remaining tokens become FREObject arguments. After each call it prints the
 * result, only the status events added by that call, and the activities started since the previous
 * line. Once every line has run, the context is disposed before the extension.
 */
package host;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lanvatia.plugin.air.extensions.LanvatiaAirExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Does the AIR runtime's part, under Robolectric: loads the extension, takes its context's functions
 * and runs the ActionScript calls listed in the file named by -Dcalls (example/calls.txt by default),
 * one a line: the function's name, then its arguments ("a string", 12, true; any other word is a
 * string). Prints what each call returned, the status events it dispatched and the activities
 * it started.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
    /**
     * Group 1 is a double-quoted run with no inner quotes, the quotes dropped; group 2 is any run
     * of non-spaces. For MCOpenUrl "a b" true the tokens are MCOpenUrl, a b and true.
     */
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout, so the extension's log lines appear next to the
        // printed results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FREExtension extension = new LanvatiaAirExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        Map<String, FREFunction> functions = context.getFunctions();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            Matcher token = TOKEN.matcher(line);
            // Skips comment and blank lines. On other lines this find() has already consumed the
            // function name, so the loop below starts at the first argument.
            if (line.trim().startsWith("#") || !token.find()) {
                continue;
            }
            System.out.println("> " + line.trim());
            FREFunction function = functions.get(token.group());
            List<FREObject> args = new ArrayList<FREObject>();
            while (token.find()) {
                // A quoted token stays a string even when it reads "12"; an unquoted one is typed
                // by argument().
                args.add(token.group(1) != null ? FREObject.newObject(token.group(1)) : argument(token.group(2)));
            }
            if (function == null) {
                System.out.println("  no function of that name");
                continue;
            }
            // The context's event list keeps growing across lines, so this count marks where this
            // call's own events begin.
            int seen = context.getStatusEvents().size();
            System.out.println("  returned " + function.call(context, args.toArray(new FREObject[0])));
            for (String[] event : context.getStatusEvents().subList(seen, context.getStatusEvents().size())) {
                System.out.println("  status event: code=" + event[0] + ", level=" + event[1]);
            }
            // getNextStartedActivity removes each intent it returns, so every start is printed
            // once, under the call that caused it.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + started.getAction() + " " + started.getDataString());
            }
        }
        context.dispose();
        extension.dispose();
    }

    /**
     * Gives a boolean for exactly true or false, else an int if Integer.parseInt accepts the word
     * (-5, but not 1.5 or 3000000000), else the word as a string.
     */
    private static FREObject argument(String word) throws Exception {
        if (word.equals("true") || word.equals("false")) {
            return FREObject.newObject(Boolean.parseBoolean(word));
        }
        try {
            return FREObject.newObject(Integer.parseInt(word));
        } catch (NumberFormatException e) {
            return FREObject.newObject(word);
        }
    }
}
