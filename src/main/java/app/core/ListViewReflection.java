/*
 * Resolves three non-public list-view methods by reflection, once, when the class loads. These are
 * AbsListView.positionSelector and AdapterView's setSelectedPositionInt and
 * setNextSelectedPositionInt. Each is made accessible and published in a static field.
 * reflectionReady turns true only when all three lookups succeed, so callers should test it before
 * invoking any of the Method fields.
 */
package app.core;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {

    public static final boolean reflectionReady;

    public static final Method setNextSelectedPositionIntMethod;

    public static final Method setSelectedPositionIntMethod;

    public static final Method positionSelectorMethod;

    static {

        boolean reflectionReadyTemp = false;

        Method setNextSelectedPositionIntMethodTemp = null;

        Method setSelectedPositionIntMethodTemp = null;

        Method positionSelectorMethodTemp = null;

        try {

            // The lookup must match the exact parameter types: int, View, boolean, float, float.
            positionSelectorMethodTemp = AbsListView.class.getDeclaredMethod(
                    "positionSelector",
                    new Class[] {int.class, View.class, Boolean.TYPE, float.class, float.class});

            // setAccessible lets later invoke calls through this Method pass Java access checks.
            positionSelectorMethodTemp.setAccessible(true);

            setSelectedPositionIntMethodTemp = AdapterView.class.getDeclaredMethod(
                    "setSelectedPositionInt",
                    new Class[] {int.class});

            setSelectedPositionIntMethodTemp.setAccessible(true);

            setNextSelectedPositionIntMethodTemp = AdapterView.class.getDeclaredMethod(
                    "setNextSelectedPositionInt",
                    new Class[] {int.class});

            setNextSelectedPositionIntMethodTemp.setAccessible(true);

            reflectionReadyTemp = true;
        }
        catch (NoSuchMethodException e) {

            // will disable reflection
            e.printStackTrace();
        }

        // Methods found before a failed lookup stay non-null, so the Method fields alone do not
        // show that reflection is usable.
        reflectionReady = reflectionReadyTemp;

        setNextSelectedPositionIntMethod = setNextSelectedPositionIntMethodTemp;

        setSelectedPositionIntMethod = setSelectedPositionIntMethodTemp;

        positionSelectorMethod = positionSelectorMethodTemp;
    }
}
