// Stand-in for androidx.navigation.NavInflater: reads a navigation graph resource
// (<navigation>, <fragment>, <dialog>, <action>, <argument>, <deepLink>, <include>) from a
// compiled XML resource.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import app.core.NavDestination;
import app.core.NavGraphNode;
import app.core.NavNode;

public final class NavInflater {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    /**
     * The controller's inflater: the graph's node kinds are the screens the controller shows
     * itself, so the provider adds nothing to what the resource says.
     */
    public NavInflater(Context context, NavController navigatorProvider) {
        // The second argument is ignored in this stub, whereas the library builds each tag's
        // destination through the navigator its provider registers under that tag's name.
        this(context);
    }

    public NavGraphNode inflate(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // Skip to the root element.
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            NavNode root = inflateNode(parser);
            if (!(root instanceof NavGraphNode)) {
                throw new IllegalArgumentException("Root element <" + parser.getName() + "> did not inflate into a NavGraph");
            }
            return (NavGraphNode) root;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating " + res.getResourceName(graphResId) + " line " + parser.getLineNumber(), e);
        } finally {
            parser.close();
        }
    }

    /** Reads the element the parser is on, with its children, and leaves the parser on its end tag. */
    private NavNode inflateNode(XmlResourceParser parser) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        NavNode node;
        if ("navigation".equals(tag)) {
            NavGraphNode graph = new NavGraphNode();
            graph.startDestinationId = appResourceAttr(parser, "startDestination");
            node = graph;
        } else if ("include".equals(tag)) {
            int graphId = appResourceAttr(parser, "graph");
            if (graphId == 0) {
                throw new XmlPullParserException("<include> must include an app:graph attribute");
            }
            skipElement(parser);
            return inflate(graphId);
        } else {
            // Every tag other than navigation and include becomes a plain screen here, while the
            // library throws when no navigator is registered for the tag.
            NavDestination destination = new NavDestination();
            destination.className = androidStringAttr(parser, android.R.attr.name);
            destination.isDialog = "dialog".equals(tag);
            node = destination;
        }
        node.id = androidResourceAttr(parser, android.R.attr.id);
        node.label = androidStringAttr(parser, android.R.attr.label);

        int outerDepth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String child = parser.getName();
            if ("action".equals(child)) {
                inflateAction(parser, node);
            } else if ("argument".equals(child)) {
                inflateArgument(parser, node);
            } else if ("deepLink".equals(child)) {
                String uri = appStringAttr(parser, "uri");
                // Only app:uri is kept and a link without one is dropped, while the library also
                // reads action and mimeType and throws when all three are missing.
                if (uri != null) {
                    node.deepLinks.add(uri);
                }
                skipElement(parser);
            } else if (node instanceof NavGraphNode && ("navigation".equals(child) || "fragment".equals(child)
                    || "dialog".equals(child) || "include".equals(child))) {
                ((NavGraphNode) node).addNode(inflateNode(parser));
            } else {
                // Other elements (e.g. <activity>) are not used by this host.
                skipElement(parser);
            }
        }
        return node;
    }

    private void inflateAction(XmlResourceParser parser, NavNode node) throws XmlPullParserException, IOException {
        int actionId = androidResourceAttr(parser, android.R.attr.id);
        if (actionId == 0) {
            throw new XmlPullParserException("<action> needs an android:id");
        }
        int destination = appResourceAttr(parser, "destination");
        int popUpTo = appResourceAttr(parser, "popUpTo");
        // Enter, exit and pop animations are not read here, though the library keeps them in the
        // action's options.
        boolean inclusive = appBooleanAttr(parser, "popUpToInclusive");
        boolean singleTop = appBooleanAttr(parser, "launchSingleTop");
        Bundle defaults = null;
        int outerDepth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
            if (type == XmlPullParser.START_TAG && "argument".equals(parser.getName())) {
                NavNode holder = new NavNode();
                inflateArgument(parser, holder);
                if (defaults == null) {
                    defaults = new Bundle();
                }
                defaults.putAll(holder.addInDefaultArgs(null));
            }
        }
        node.actions.put(actionId, new NavNode.Action(destination, popUpTo, inclusive, singleTop, defaults));
    }

    private void inflateArgument(XmlResourceParser parser, NavNode node) throws XmlPullParserException, IOException {
        String name = androidStringAttr(parser, android.R.attr.name);
        if (name == null) {
            throw new XmlPullParserException("Arguments must have a name");
        }
        String argType = appStringAttr(parser, "argType");
        boolean nullable = appBooleanAttr(parser, "nullable");
        boolean hasDefault = false;
        Object defaultValue = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeNameResource(i) == android.R.attr.defaultValue) {
                hasDefault = true;
                defaultValue = parseDefault(parser, i, argType);
            }
        }
        skipElement(parser);
        node.arguments.put(name, new NavNode.Argument(argType, nullable, hasDefault, defaultValue));
    }

    private Object parseDefault(XmlResourceParser parser, int index, String argType) {
        String raw = parser.getAttributeValue(index);
        // A compiled @null reads back as reference 0.
        if (raw == null || "@null".equals(raw) || "@0".equals(raw)) {
            return null;
        }
        if ("reference".equals(argType)) {
            return parser.getAttributeResourceValue(index, 0);
        }
        // A resource reference is resolved to its value here, while the library, with no
        // app:argType, keeps the id as a reference default and throws for other types.
        if (raw.startsWith("@")) {
            int resId = parser.getAttributeResourceValue(index, 0);
            if (resId != 0) {
                TypedValue value = new TypedValue();
                context.getResources().getValue(resId, value, true);
                CharSequence coerced = value.coerceToString();
                raw = coerced != null ? coerced.toString() : raw;
            }
        }
        if (argType == null) {
            // Inferred the way the library does: integer, then long, float, boolean, else text.
            try {
                return Integer.decode(raw);
            } catch (NumberFormatException ignored) {
            }
            if (raw.endsWith("L")) {
                try {
                    return Long.decode(raw.substring(0, raw.length() - 1));
                } catch (NumberFormatException ignored) {
                }
            }
            try {
                return Float.parseFloat(raw);
            } catch (NumberFormatException ignored) {
            }
            if ("true".equals(raw) || "false".equals(raw)) {
                return Boolean.parseBoolean(raw);
            }
            return raw;
        }
        switch (argType) {
            case "integer":
                return Integer.decode(raw);
            case "long":
                return Long.decode(raw.endsWith("L") ? raw.substring(0, raw.length() - 1) : raw);
            case "float":
                return Float.parseFloat(raw);
            // Any text but true gives false here, where the library throws for text other than
            // true or false.
            case "boolean":
                return Boolean.parseBoolean(raw);
            // Other type names, such as arrays, enums or classes, keep the raw text here, while
            // the library resolves them to a NavType and throws for a name it cannot load.
            default:
                return raw;
        }
    }

    private static void skipElement(XmlResourceParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            // Children of a skipped element are skipped with it.
        }
    }

    private static boolean isAndroidAttr(XmlResourceParser parser, int index) {
        return ANDROID_NS.equals(parser.getAttributeNamespace(index))
                || (parser.getAttributeNameResource(index) >>> 24) == 0x01;
    }

    private static int androidResourceAttr(XmlResourceParser parser, int attr) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeNameResource(i) == attr) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String androidStringAttr(XmlResourceParser parser, int attr) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeNameResource(i) == attr) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static int appIndex(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i)) && !isAndroidAttr(parser, i)) {
                return i;
            }
        }
        return -1;
    }

    private static int appResourceAttr(XmlResourceParser parser, String name) {
        int i = appIndex(parser, name);
        return i < 0 ? 0 : parser.getAttributeResourceValue(i, 0);
    }

    private static boolean appBooleanAttr(XmlResourceParser parser, String name) {
        int i = appIndex(parser, name);
        return i >= 0 && parser.getAttributeBooleanValue(i, false);
    }

    private static String appStringAttr(XmlResourceParser parser, String name) {
        int i = appIndex(parser, name);
        return i < 0 ? null : parser.getAttributeValue(i);
    }
}
