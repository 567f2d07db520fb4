/*
 * Serves as one accessibility delegate for several Material components, choosing its behaviour by
 * the type code fixed at construction and casting target to match: 0 a BottomSheetDialog, 1 a
 * BottomSheetDragHandleView, 2 a CheckableImageButton, 3 a MaterialButtonToggleGroup and 4 a
 * NavigationMenuItemView. Each overridden callback switches on type, and any code a callback does
 * not handle falls through to the base class behaviour. The target must be of the class its code
 * expects, or the cast throws ClassCastException.
 */
package app.core;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase
{
	/**
	 * Selects the branch in each callback and never changes after construction.
	 */
	public final int type;
	public final KeyEvent.Callback target;

	public AccessibilityDelegateAdapter(KeyEvent.Callback callback, int i) {
		this.type = i;
		this.target = callback;
	}

	@Override
	public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		int index = this.type;
		switch(index) {
			case 2:
				super.onInitializeAccessibilityEvent(host, event);
				// The base class fills in the event first, and then the button's e field sets only
				// the checked state.
				event.setChecked(((CheckableImageButton)target).e);
				break;

			default:
				super.onInitializeAccessibilityEvent(host, event);
		}		
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {	
		int index = this.type;
		KeyEvent.Callback currentTarget = this.target;
		
		// Cases 0, 2, 3 and 4 call the wrapped platform delegate with the raw
		// AccessibilityNodeInfo, while the default branch goes through the base class with the
		// wrapper.
		View.AccessibilityDelegate delegate = this.delegate;
		AccessibilityNodeInfo unwrapped = info.mInfo;
		
		switch(index){
			case 0:
				delegate.onInitializeAccessibilityNodeInfo(host, unwrapped);
				// Action id 1048576 is offered only while the dialog's n flag is set.
				// performAccessibilityAction checks the same flag before cancelling, so the
				// offered action and its handling stay in step.
				if (((BottomSheetDialog)currentTarget).n) {
					info.addAction(1048576);
					unwrapped.setDismissable(true);
				} else {
					unwrapped.setDismissable(false);
				}		
				break;
			case 2:
				delegate.onInitializeAccessibilityNodeInfo(host, unwrapped);
				unwrapped.setCheckable(((CheckableImageButton)currentTarget).f);
				unwrapped.setChecked(((CheckableImageButton)currentTarget).e);	
				break;
				
			case 3:
				delegate.onInitializeAccessibilityNodeInfo(host, unwrapped);
				
				final int groupInit = MaterialButtonToggleGroup.o;
				MaterialButtonToggleGroup self = (MaterialButtonToggleGroup)currentTarget;

				int index9 = 0;
				
				// The position is the number of MaterialButton children before host for which c(i)
				// is true. For example, children [button with c true, button with c false, host]
				// give 1. It stays -1 if host is not found or is not a MaterialButton.
				if (host instanceof MaterialButton) {
					index = -1;
					for (int i = 0; i < self.getChildCount(); i++) {
						if (self.getChildAt(i) == host) {
							index = index9;
							break;
						}

						if (self.getChildAt(i) instanceof MaterialButton && self.c(i)) {
							index9++;
						}
					}
				} else {
					index = -1;
				}

				info.setCollectionItemInfo(CollectionInfoHelper.obtainItemInfo(0, 1, index, 1, false, ((MaterialButton)host).p));		
				break;
				
			case 4:
				delegate.onInitializeAccessibilityNodeInfo(host, unwrapped);
				unwrapped.setCheckable(((NavigationMenuItemView)currentTarget).B);
				break;
				
			default:
				super.onInitializeAccessibilityNodeInfo(host, info);			
		}
	}

	@Override
	public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
		int index = this.type;
		KeyEvent.Callback currentTarget = this.target;
		switch(index) {
			case 1:
				super.onPopulateAccessibilityEvent(host, event);
				// Only events of type 1 trigger the handle's a(); any other event type is just
				// populated by the base class.
				if (event.getEventType() == 1) {
					final int handleInit = BottomSheetDragHandleView.n;
					((BottomSheetDragHandleView)currentTarget).a();
				}

				break;
			default:
				super.onPopulateAccessibilityEvent(host, event);
		}	
	}

	@Override
	public boolean performAccessibilityAction(View host, int action, Bundle args) {
		int index = this.type;
		KeyEvent.Callback currentTarget = this.target;
		
		switch(index){
			case 0:
				// Case 0 handles only action 1048576 while n is set. Any other action, or that
				// action when n is false, falls through into default and is passed to the base
				// class.
				if (action == 1048576) {
					BottomSheetDialog dialog = (BottomSheetDialog)currentTarget;
						if (dialog.n) {
							dialog.cancel();
							return true;
						}
					}

	        default:
				return super.performAccessibilityAction(host, action, args);	
		}
	}
}
