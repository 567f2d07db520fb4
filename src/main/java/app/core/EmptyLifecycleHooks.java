/*
 * One shared instance whose onStart and onStop hooks do nothing.
 */
package app.core;

public final class EmptyLifecycleHooks {
   public static final EmptyLifecycleHooks INSTANCE = new EmptyLifecycleHooks();

   public void onStart() {
   }

   public void onStop() {
   }
}
