/*
 * Adapter for a reorderable list of text phrases shown in a KeyPhraseView. The constructor creates
 * a drag helper whose callback calls moveItems with two positions, then attaches that helper to
 * the view. When the helper already holds a different view, it is first detached: running recovery
 * animations are cancelled and its velocity tracker and gesture listener are released. It is then
 * hooked onto the new view with fresh gesture objects. Each bound row shows its phrase and wires
 * its drag handle to a touch listener that carries this adapter and the row's holder.
 */
package app.core;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarex.component.keyphrase.KeyPhraseView;

import java.util.ArrayList;
import java.util.List;

public final class KeyPhraseTouchAdapter extends BaseAdapter
{
    public final ItemDragHelper helper;

    public KeyPhraseTouchAdapter(KeyPhraseView view, ActionRunner actionRunner)
    {
        ItemDragHelper touchHelper = new ItemDragHelper(new DragCallback(new FunctionRef(2, this, KeyPhraseTouchAdapter.class, "moveItems", "moveItems(II)V", 0, 0), actionRunner));
        RecyclerView currentView = touchHelper.recyclerView;
        // Attaching only when the view differs keeps a repeat call from registering the helper's
        // listeners twice.
        if (currentView != view)
        {
            ItemTouchListener listener = touchHelper.touchListener;
            // The detach block runs only when the helper already holds a view; a null current view
            // goes straight to attaching.
            if (currentView != null)
            {
                currentView.c0(touchHelper);
                RecyclerView previousView = touchHelper.recyclerView;
                previousView.u.remove(listener);
                if (previousView.v == listener)
                {
                    previousView.v = null;
                }
                ArrayList list = touchHelper.recyclerView.G;
                if (list != null)
                {
                    list.remove(touchHelper);
                }
                ArrayList animations = touchHelper.recoverAnimations;
                for (int i = animations.size() - 1; i >= 0; i--)
                {
                    SwipeRecovery recovery = (SwipeRecovery) animations.get(0);
                    recovery.animator.cancel();
                    RecyclerView recyclerView = touchHelper.recyclerView;
                    androidx.recyclerview.widget.o viewHolder = recovery.viewHolder;
                    touchHelper.callback.clearView(recyclerView, viewHolder);
                }
                animations.clear();
                touchHelper.overdrawChild = null;
                VelocityTracker tracker = touchHelper.velocityTracker;
                if (tracker != null)
                {
                    tracker.recycle();
                    touchHelper.velocityTracker = null;
                }
                DragGestureListener gestureListener = touchHelper.gestureListener;
                if (gestureListener != null)
                {
                    gestureListener.reactToLongPress = false;
                    touchHelper.gestureListener = null;
                }
                if (touchHelper.gestureDetector != null)
                {
                    touchHelper.gestureDetector = null;
                }
            }
            touchHelper.recyclerView = view;
            Resources resources = view.getResources();
            // Swipe escape velocities come from the library's dimension resources, returned in
            // pixels for the view's display.
            touchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
            touchHelper.maxSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
            ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
            touchHelper.recyclerView.i(touchHelper);
            touchHelper.recyclerView.u.add(listener);
            RecyclerView attachedView = touchHelper.recyclerView;
            // The list is created on first use before the helper is added to it.
            if (attachedView.G == null)
                attachedView.G = new ArrayList();
            attachedView.G.add(touchHelper);
            // A new gesture listener and detector are built on each attach, since the detach path
            // discards the previous ones.
            touchHelper.gestureListener = new DragGestureListener(touchHelper);
            touchHelper.gestureDetector = new AuthRequestFactory(touchHelper.recyclerView.getContext(), touchHelper.gestureListener);
        }
        helper = touchHelper;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.o holder, int position)
    {
        PhraseViewHolder viewHolder = (PhraseViewHolder) holder;
        // Items are read as strings, and position must be within the list.
        String item = (String) ((List) items).get(position);
        CommonUtils.checkNotNullParameter(item, "item");
        PhraseItemBinding binding = viewHolder.binding;
        binding.text.setText(item);
        // A new touch listener is made on every bind, so the drag handle always refers to the
        // holder now showing this position.
        DragHandleTouchListener touchListener = new DragHandleTouchListener(viewHolder.adapter, viewHolder);
        binding.dragHandle.setOnTouchListener(touchListener);
    }

    @Override
    public final androidx.recyclerview.widget.o onCreateViewHolder(ViewGroup parent, int i)
    {
        CommonUtils.checkNotNullParameter(parent, "parent");
        // Each holder gets a freshly inflated phrase row binding, using parent for layout.
        return new PhraseViewHolder(this, PhraseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
