/*
 * Turns a fixed kind, chosen at construction, into a dispatch rule, so one class serves as several
 * executors; neither kind nor target changes afterwards.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Either only wraps the given StateHolder (the reference cannot change after construction), or
 * is an Executor whose dispatch depends on kind: kinds 0 to 3 post to a Handler; any other kind
 * hands off to an ExecutorService. A StateHolder wrapper has no target and must not execute.
 */
public final class ConfigHolder implements Executor, ScopeProvider {
   public final StateHolder state;
   /**
    * -1 marks the StateHolder wrapper; target is null there.
    */
   public final int kind;
   public final Object target;

   public ConfigHolder(StateHolder stateHolder) {
      this.state = stateHolder;
      this.kind = -1;
      this.target = null;
   }

   public ConfigHolder(Object target, int kind) {
      this.state = null;
      this.kind = kind;
      this.target = target;
   }

   /**
    * Both switch arms build a main-looper Handler, so this constructor gives every kind a
    * main-thread target. Only the (target, kind) constructor can supply the ExecutorService that
    * the default branch of execute expects.
    */
   public ConfigHolder(int kind) {
      this.state = null;
      this.kind = kind;
      switch(kind) {
         case 1:
            target = new Handler(Looper.getMainLooper());
            return;
         default:
            target = new Handler(Looper.getMainLooper());
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      // Kinds 0 and 1 ignore the boolean that Handler.post returns, so a runnable refused by a
      // quitting looper is silently lost.
      switch(kind) {
         case 0:
            ((Handler)target).post(runnable);
            return;
         case 1:
            ((Handler)target).post(runnable);
            return;
         // Kinds 2 and 3 reject a null runnable up front and turn a failed post into a
         // RejectedExecutionException naming the handler.
         case 2:
            if(runnable == null) {
               throw new NullPointerException();
            } else {
               Handler handler = (Handler)target;
               if(!handler.post(runnable)) {
                  StringBuilder message = new StringBuilder();
                  message.append(handler);
                  message.append(" is shutting down");
                  throw new RejectedExecutionException(message.toString());
               }
               return;
            }
         case 3:
            if (runnable == null) {
               throw new NullPointerException();
            }
            Handler handler = (Handler) this.target;
            if (!handler.post(runnable)) {
               StringBuilder message = new StringBuilder();
               message.append(handler);
               message.append(" is shutting down");
               throw new RejectedExecutionException(message.toString());
            }
            return;
         // Any other kind wraps the runnable in a WrappedRunnable before handing it to the
         // ExecutorService held in target.
         default:
            WrappedRunnable wrapped = new WrappedRunnable(runnable, 0);
            ((ExecutorService) this.target).execute(wrapped);
            return;
      }
   }
}
