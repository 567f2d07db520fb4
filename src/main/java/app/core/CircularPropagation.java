/*
 * Computes a transition start delay that grows with a view's distance from an epicenter, scaled by
 * the scene root's diagonal and by the transition's duration. The view's position comes from the
 * TransitionValues chosen by visibility. The epicenter is the provider's rect centre, or else the
 * on-screen centre of the scene root.
 */
package app.core;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public final class CircularPropagation extends VisibilityPropagation
{
	@Override
	public final long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues)
	{
		// With no values on either side there is no view to place, so the delay is 0.
		if (startValues == null && endValues == null)
		{
			return 0L;
		}

		boolean condition1 = endValues != null;

		int i;
		TransitionValues transitionValues;

		// i first holds the visibility read from startValues, or 8 if absent. It is then replaced
		// by the sign of the delay: -1 with startValues when that visibility is 0, otherwise +1
		// with endValues. With no endValues the sign is -1 with startValues.
		if (condition1){
			i = 8;

			if (startValues != null) {
				Map map = startValues.values;

				String key = "android:visibilityPropagation:visibility";

				Object currentObj = map.get(key);
				Integer integer = (Integer)currentObj;

				if(integer != null){
					i = integer;
				}
			}

			boolean isVisible = (i == 0);

			int direction;
			if (isVisible) {
				direction = -1;
				transitionValues = startValues;
			}
			else{
				direction = 1;
				transitionValues = endValues;
			}

			i = direction;
		}
		else{
			i = -1;
			transitionValues = startValues;
		}

		int x0 = VisibilityPropagation.getViewCoordinate(transitionValues, 0);
		int y0 = VisibilityPropagation.getViewCoordinate(transitionValues, 1);

		EpicenterProvider epicenter = transition.A;
		Rect epicenterRect = (epicenter == null) ? null : epicenter.getEpicenterRect();
		int x, y;
		boolean condition2 = epicenterRect != null;

		if(condition2)
		{
			int viewX = epicenterRect.centerX();
			x = viewX;
			int viewY = epicenterRect.centerY();
			y = viewY;
		}
		else
		{
			int[] intArray = new int[2];
			sceneRoot.getLocationOnScreen(intArray);

			int leftChild = intArray[0];
			int width = sceneRoot.getWidth();

			// This is the scene root's on-screen centre, shifted by its translation and rounded to
			// whole pixels.
			int elem0_1 = leftChild + width / 2;

			float currentX = elem0_1;
			float translationX = sceneRoot.getTranslationX();
			float finalX = currentX + translationX;

			int floatToIntX = Math.round(finalX);

			x = floatToIntX;

			int currentY = intArray[1];
			int height = sceneRoot.getHeight();

			int elem1_1 = currentY + height / 2;

			float floatY = elem1_1;
			float translationY = sceneRoot.getTranslationY();
			float structY = floatY + translationY;

			int floatToIntStructY = Math.round(structY);

			y = floatToIntStructY;
		}

		float distanceX2 = (float) x - x0;
		float distanceY2 = (float) y - y0;

		float floatX2 = distanceX2 * distanceX2;

		float floatY2 = distanceY2 * distanceY2;

		float distance = (float) Math.sqrt(floatX2 + floatY2);

		float finalDist = distance;

		float sceneWidth = sceneRoot.getWidth();
		float sceneHeight = sceneRoot.getHeight();

		float sceneRect = (sceneWidth - 0.0f) * (sceneWidth - 0.0f);
		float sceneRect2Square = (sceneHeight - 0.0f) * (sceneHeight - 0.0f);

		float sceneRect2 = (float) Math.sqrt(sceneRect + sceneRect2Square);

		// Gives the distance as a fraction of the diagonal; for example, a 300x400 root has a
		// diagonal of 500, so a distance of 250 gives 0.5.
		float diagonalPercent = finalDist / sceneRect2;

		long millis = transition.getDuration();

		// A negative duration falls back to 300 ms.
		long duration = (millis < 0) ? 300L : millis;

		long elemX = duration * i;

		// Delay = duration × sign / 3 × fraction. With 300 ms and 0.5 this is 50 ms, or -50 ms
		// when the sign is -1.
		float elemY = (elemX / 3.0f) * diagonalPercent;

		long longRounded = Math.round(elemY);

		return longRounded;
	}
}
