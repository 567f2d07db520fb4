/*
 * A zero-argument lambda whose kind picks its result. Kind 0 returns the fragment's arguments
 * Bundle and throws IllegalStateException when it is null; any other kind returns the fragment
 * itself.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltarex.profile.auth.twofactor.presentation.backup.RegenerateBackupCodeFragment;
import kotlin.jvm.internal.Lambda;

public final class RegenerateBackupCodeLazyArgs extends Lambda<Object> implements ConnectionAction {
   public final int kind;
   public final RegenerateBackupCodeFragment fragment;

   public RegenerateBackupCodeLazyArgs(RegenerateBackupCodeFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Arguments are read at each invoke call, not at construction, so the fragment's arguments
      // may be set after this object is created.
      switch(this.kind) {
         case 0:
            Fragment owner = this.fragment;
            Bundle arguments = owner.getArguments();
            if(arguments == null) {
               throw new IllegalStateException("Fragment " + owner + " has null arguments");
            } else {
               return arguments;
            }
         default:
            return this.fragment;
      }
   }
}
