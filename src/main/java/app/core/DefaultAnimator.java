/*
 * Item animator that can snap any view holder to its end state and drop it from every queue, batch
 * and running list it sits in. animateMove records a MoveInfo in pendingMoves and offsets the view
 * back to where it was drawn before layout. endAnimation handles one holder and endAnimations
 * handles all of them: they zero the translation, restore alpha to 1, report each dropped entry
 * finished and remove it. isRunning is true while any of the eleven lists holds an entry, and
 * dispatchFinishedWhenDone relies on it. Lists are walked from the end, so removals never shift
 * indexes that have not been visited yet.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

public final class DefaultAnimator extends SimpleItemAnimator {
  private static final boolean DEBUG = false;
  /**
   * Shared by all instances and set lazily by resetAnimation from a fresh ValueAnimator's
   * interpolator.
   */
  public static TimeInterpolator defaultInterpolator;
  public ArrayList<ViewHolder> pendingRemovals = new ArrayList();
  public ArrayList<ViewHolder> pendingAdditions = new ArrayList();
  /**
   * Filled by animateMove; each entry keeps the holder and its start and target coordinates.
   */
  public ArrayList<MoveInfo> pendingMoves = new ArrayList();
  public ArrayList<ChangeInfo> pendingChanges = new ArrayList();
  public ArrayList<ArrayList<ViewHolder>> additionsList = new ArrayList();
  public ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList();
  public ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList();
  public ArrayList<ViewHolder> addAnimations = new ArrayList();
  public ArrayList<ViewHolder> removeAnimations = new ArrayList();
  public ArrayList<ViewHolder> changeAnimations = new ArrayList();
  public ArrayList<ViewHolder> moveAnimations = new ArrayList();

  /**
   * Cancels each holder's view animator, last to first; the list itself is left as it is.
   */
  public static void cancelAll(ArrayList<ViewHolder> viewHolders) {
    for(int i = viewHolders.size() - 1; i >= 0; --i) {
      viewHolders.get(i).itemView.animate().cancel();
    }
  }

  /**
   * Returns one holder to rest and reports each entry it had as finished, then lets
   * dispatchFinishedWhenDone check whether the animator has gone idle.
   */
  @Override
  public final void endAnimation(ViewHolder item) {
    View view = item.itemView;
    view.animate().cancel();

    int i;
    // There is no break here, so if a holder was queued twice, both MoveInfo entries are cleared
    // and each reports finished.
    for(i = this.pendingMoves.size() - 1; i >= 0; --i) {
      MoveInfo moveInfo = (MoveInfo)this.pendingMoves.get(i);
      if (moveInfo.holder == item) {
        view.setTranslationY(0.0F);
        view.setTranslationX(0.0F);
        this.dispatchAnimationFinished(item);
        this.pendingMoves.remove(i);
      }
    }

    // A change entry is dropped only once both of its holders are cleared.
    this.removeFromChangeList(this.pendingChanges, item);
    // remove(Object) returns true only if the holder was present, so finished is reported only for
    // holders that were queued.
    if (this.pendingRemovals.remove(item)) {
      view.setAlpha(1.0F);
      this.dispatchAnimationFinished(item);
    }

    if (this.pendingAdditions.remove(item)) {
      view.setAlpha(1.0F);
      this.dispatchAnimationFinished(item);
    }

    // Empty batches are removed so that isRunning can become false again.
    for(i = this.changesList.size() - 1; i >= 0; --i) {
      ArrayList<ChangeInfo> changes = (ArrayList)this.changesList.get(i);
      this.removeFromChangeList(changes, item);
      if (changes.isEmpty()) {
        this.changesList.remove(i);
      }
    }

    for(i = this.movesList.size() - 1; i >= 0; --i) {
      ArrayList<MoveInfo> moves = (ArrayList)this.movesList.get(i);

      for(int j = moves.size() - 1; j >= 0; --j) {
        MoveInfo moveInfo = (MoveInfo)moves.get(j);
        if (moveInfo.holder == item) {
          view.setTranslationY(0.0F);
          view.setTranslationX(0.0F);
          this.dispatchAnimationFinished(item);
          moves.remove(j);
          if (moves.isEmpty()) {
            this.movesList.remove(i);
          }
          // Only the first match in each batch is handled; the outer loop still visits the other
          // batches.
          break;
        }
      }
    }

    for(i = this.additionsList.size() - 1; i >= 0; --i) {
      ArrayList<ViewHolder> additions = (ArrayList)this.additionsList.get(i);
      if (additions.remove(item)) {
        view.setAlpha(1.0F);
        this.dispatchAnimationFinished(item);
        if (additions.isEmpty()) {
          this.additionsList.remove(i);
        }
      }
    }

    // The running lists are only pruned here, with no finished report.
    this.removeAnimations.remove(item);
    this.changeAnimations.remove(item);
    this.moveAnimations.remove(item);
    this.addAnimations.remove(item);
    this.dispatchFinishedWhenDone();
  }

  /**
   * Pending queues are always drained; the batched and running lists are only processed if
   * isRunning still reports work after that.
   */
  @Override
  public final void endAnimations() {
    int i;
    for(i = this.pendingMoves.size() - 1; i >= 0; --i) {
      MoveInfo moveInfo = (MoveInfo)this.pendingMoves.get(i);
      View view = moveInfo.holder.itemView;
      view.setTranslationY(0.0F);
      view.setTranslationX(0.0F);
      this.dispatchAnimationFinished(moveInfo.holder);
      this.pendingMoves.remove(i);
    }

    // Pending removals only report finished; their alpha is left unchanged.
    for(i = this.pendingRemovals.size() - 1; i >= 0; --i) {
      ViewHolder item = (ViewHolder)this.pendingRemovals.get(i);
      this.dispatchAnimationFinished(item);
      this.pendingRemovals.remove(i);
    }

    for(i = this.pendingAdditions.size() - 1; i >= 0; --i) {
      ViewHolder item = (ViewHolder)this.pendingAdditions.get(i);
      item.itemView.setAlpha(1.0F);
      this.dispatchAnimationFinished(item);
      this.pendingAdditions.remove(i);
    }

    for(i = this.pendingChanges.size() - 1; i >= 0; --i) {
      ChangeInfo changeInfo = (ChangeInfo)this.pendingChanges.get(i);
      ViewHolder oldHolder = changeInfo.oldHolder;
      if (oldHolder != null) {
        this.endChangeAnimation(changeInfo, oldHolder);
      }
      ViewHolder newHolder = changeInfo.newHolder;
      if (newHolder != null) {
        this.endChangeAnimation(changeInfo, newHolder);
      }
    }

    // endChangeAnimation nulls holders but never removes entries, so the queue is emptied in one
    // step here.
    this.pendingChanges.clear();
    // Now that the pending queues are empty, this is true only while a batched or running list
    // still holds entries.
    if (this.isRunning()) {
      for(i = this.movesList.size() - 1; i >= 0; --i) {
        ArrayList<MoveInfo> moves = (ArrayList)this.movesList.get(i);

        for(int j = moves.size() - 1; j >= 0; --j) {
          MoveInfo moveInfo = (MoveInfo)moves.get(j);
          View view = moveInfo.holder.itemView;
          view.setTranslationY(0.0F);
          view.setTranslationX(0.0F);
          this.dispatchAnimationFinished(moveInfo.holder);
          moves.remove(j);
          if (moves.isEmpty()) {
            this.movesList.remove(moves);
          }
        }
      }

      for(i = this.additionsList.size() - 1; i >= 0; --i) {
        ArrayList<ViewHolder> additions = (ArrayList)this.additionsList.get(i);

        for(int j = additions.size() - 1; j >= 0; --j) {
          ViewHolder item = (ViewHolder)additions.get(j);
          item.itemView.setAlpha(1.0F);
          this.dispatchAnimationFinished(item);
          additions.remove(j);
          if (additions.isEmpty()) {
            this.additionsList.remove(additions);
          }
        }
      }

      for(i = this.changesList.size() - 1; i >= 0; --i) {
        ArrayList<ChangeInfo> changes = (ArrayList)this.changesList.get(i);

        for(int j = changes.size() - 1; j >= 0; --j) {
          ChangeInfo changeInfo = (ChangeInfo)changes.get(j);
          ViewHolder oldHolder = changeInfo.oldHolder;
          if (oldHolder != null) {
            this.endChangeAnimation(changeInfo, oldHolder);
          }
          ViewHolder newHolder = changeInfo.newHolder;
          if (newHolder != null) {
            this.endChangeAnimation(changeInfo, newHolder);
          }
          if (changes.isEmpty()) {
            this.changesList.remove(changes);
          }
        }
      }

      // Stops the view animators of every holder in the four running lists.
      cancelAll(this.removeAnimations);
      cancelAll(this.addAnimations);
      cancelAll(this.changeAnimations);
      cancelAll(this.moveAnimations);
      // Any registered finished listener ends in an error; the list is cleared otherwise.
      ArrayList finishedListeners = this.mFinishedListeners;
      if (finishedListeners.size() > 0) {
        throw OutlinedCalls.elementError(finishedListeners, 0);
      }
      finishedListeners.clear();
    }

  }

  @Override
  public final boolean isRunning() {
    return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.addAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.moveAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty();
  }

  /**
   * Worked case: fromX 100 with translationX 20 counts as a start of 120; with toX 200 the view
   * gets translationX -80, so it is still drawn at 120, and the MoveInfo keeps 120 and 200. A zero
   * delta on both axes reports finished at once, returns false and queues nothing.
   */
  @Override
  public final boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
    View view = holder.itemView;
    // Translation is read before resetAnimation, because the endAnimation inside it zeroes the
    // translation of a pending move and the visible position would be lost.
    fromX += (int)holder.itemView.getTranslationX();
    fromY += (int)holder.itemView.getTranslationY();
    this.resetAnimation(holder);
    int deltaX = toX - fromX;
    int deltaY = toY - fromY;
    if (deltaX == 0 && deltaY == 0) {
      this.dispatchAnimationFinished(holder);
      return false;
    } else {
      // An axis with no change keeps the translation the reset left on it.
      if (deltaX != 0) {
        view.setTranslationX((float)(-deltaX));
      }

      if (deltaY != 0) {
        view.setTranslationY((float)(-deltaY));
      }

      MoveInfo moveInfo = new MoveInfo();
      moveInfo.holder = holder;
      moveInfo.fromX = fromX;
      moveInfo.fromY = fromY;
      moveInfo.toX = toX;
      moveInfo.toY = toY;
      this.pendingMoves.add(moveInfo);
      return true;
    }
  }

  /**
   * Does nothing while isRunning is true.
   */
  public final void dispatchFinishedWhenDone() {
    if (!this.isRunning()) {
      ArrayList finishedListeners = this.mFinishedListeners;
      if (finishedListeners.size() > 0) {
        throw OutlinedCalls.elementError(finishedListeners, 0);
      }
      finishedListeners.clear();
    }

  }

  /**
   * Sets the shared interpolator on the view animator, then ends any earlier animation for the
   * holder, so a new one starts from rest.
   */
  public final void resetAnimation(ViewHolder holder) {
    if (defaultInterpolator == null) {
      defaultInterpolator = new ValueAnimator().getInterpolator();
    }

    holder.itemView.animate().setInterpolator(defaultInterpolator);
    this.endAnimation(holder);
  }

  /**
   * An entry is removed only when this call cleared one of its holders and the other holder was
   * already null.
   */
  public final void removeFromChangeList(ArrayList<ChangeInfo> changes, ViewHolder item) {
    for(int j = changes.size() - 1; j >= 0; --j) {
      ChangeInfo changeInfo = (ChangeInfo)changes.get(j);
      if (this.endChangeAnimation(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
        changes.remove(changeInfo);
      }
    }

  }

  /**
   * newHolder is checked first, so if one holder fills both slots, a single call clears only
   * newHolder. If the holder is in neither slot, it returns false and leaves the view untouched.
   */
  public final boolean endChangeAnimation(ChangeInfo changeInfo, ViewHolder item) {
    if (changeInfo.newHolder == item) {
      changeInfo.newHolder = null;
    } else {
      if (changeInfo.oldHolder != item) {
        return false;
      }

      changeInfo.oldHolder = null;
    }

    item.itemView.setAlpha(1.0F);
    item.itemView.setTranslationX(0.0F);
    item.itemView.setTranslationY(0.0F);
    this.dispatchAnimationFinished(item);
    return true;
  }
}
