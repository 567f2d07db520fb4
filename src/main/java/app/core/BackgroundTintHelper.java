/*
 * Tints a view's background from two stored tints. The default tint comes from the background
 * resource and is kept in backgroundTintInfo. The direct tint is set through setBackgroundTintList
 * or setBackgroundTintMode and is kept in internalBackgroundTintInfo. Every setter and
 * background-change hook ends by calling applyBackgroundTint, which redraws the current background
 * with whichever tint wins. loadFromAttributes seeds these from XML attributes, and the getters
 * report only the direct tint, never the default one.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

public final class BackgroundTintHelper {
   /**
    * Default tint looked up for backgroundResId. It is null when that resource has no tint list or
    * when the background was replaced by a drawable.
    */
   public TintInfo backgroundTintInfo;
   /**
    * -1 means no background resource is known, as after onBackgroundDrawableSet or when the
    * attribute is absent.
    */
   public int backgroundResId = -1;
   public final DrawableManager drawableManager;
   public TintInfo internalBackgroundTintInfo;
   public final View view;
   /**
    * Scratch TintInfo reused across applyBackgroundTint calls, so a pass does not allocate a new
    * one.
    */
   public TintInfo tempTintInfo;

   public BackgroundTintHelper(View view) {
      this.view = view;
      this.drawableManager = DrawableManager.get();
   }

   public final void applyBackgroundTint() {
      View view = this.view;
      Drawable background = view.getBackground();
      if(background != null) {
         // Only when a default tint exists, values read from the view through
         // ViewBackgroundTintApi21.c and .d are tried first. If either is non-null, they are
         // applied and the stored tints are skipped.
         if(this.backgroundTintInfo != null) {
            if(this.tempTintInfo == null) {
               this.tempTintInfo = new TintInfo(0);
            }

            TintInfo tempTint = this.tempTintInfo;
            // All four fields are cleared so values from an earlier pass cannot leak into this
            // one.
            tempTint.c = null;
            tempTint.b = false;
            tempTint.d = null;
            tempTint.a = false;
            ColorStateList tintList = ViewBackgroundTintApi21.c(view);
            if(tintList != null) {
               tempTint.b = true;
               tempTint.c = tintList;
            }

            PorterDuff.Mode tintMode = ViewBackgroundTintApi21.d(view);
            if(tintMode != null) {
               tempTint.a = true;
               tempTint.d = tintMode;
            }

            if(tempTint.b || tempTint.a) {
               DrawableManager.tintDrawable(background, tempTint, view.getDrawableState());
               return;
            }
         }

         // Otherwise the direct tint wins over the default one. The default is used only when no
         // direct tint was ever set, because internalBackgroundTintInfo is never reset to null.
         TintInfo tint = this.internalBackgroundTintInfo;
         if(tint != null) {
            DrawableManager.tintDrawable(background, tint, view.getDrawableState());
         } else {
            tint = this.backgroundTintInfo;
            if(tint != null) {
               DrawableManager.tintDrawable(background, tint, view.getDrawableState());
            }
         }
      }

   }

   public final ColorStateList getBackgroundTintList() {
      TintInfo tint = this.internalBackgroundTintInfo;
      return tint != null ? (ColorStateList)tint.c : null;
   }

   public final PorterDuff.Mode getBackgroundTintMode() {
      TintInfo tint = this.internalBackgroundTintInfo;
      return tint != null ? (PorterDuff.Mode)tint.d : null;
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      View view = this.view;
      TintTypedArray tintArray = TintTypedArray.r(view.getContext(), attrs, R.styleable.ViewBackgroundHelper, defStyleAttr);
      TypedArray typedArray = tintArray.f;
      ViewCompatConstants.saveAttributeData(view, view.getContext(), R.styleable.ViewBackgroundHelper, attrs, tintArray.f, defStyleAttr);

      try {
         if(typedArray.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
            this.backgroundResId = typedArray.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
            DrawableManager manager = this.drawableManager;
            Context context = view.getContext();
            int resId = this.backgroundResId;
            ColorStateList tintList;
            synchronized(manager) {
               tintList = manager.resourceManager.getTintList(context, resId);
            }

            if(tintList != null) {
               this.setDefaultBackgroundTint(tintList);
            }
         }

         if(typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
            ViewBackgroundTintApi21.j(view, tintArray.h(R.styleable.ViewBackgroundHelper_backgroundTint));
         }

         if(typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
            ViewBackgroundTintApi21.k(view, TintModeParser.parseTintMode(typedArray.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
         }
      } finally {
         tintArray.u();
      }
   }

   /**
    * A drawable set directly has no resource id, so the default tint is cleared before reapplying.
    */
   public final void onBackgroundDrawableSet() {
      this.backgroundResId = -1;
      this.setDefaultBackgroundTint(null);
      this.applyBackgroundTint();
   }

   public final void onBackgroundResourceSet(int resId) {
      this.backgroundResId = resId;
      DrawableManager manager = this.drawableManager;
      ColorStateList tintList;
      // Without a manager the tint list stays null, which clears any default tint.
      if(manager != null) {
         Context context = this.view.getContext();
         synchronized(manager) {
            tintList = manager.resourceManager.getTintList(context, resId);
         }
      } else {
         tintList = null;
      }

      this.setDefaultBackgroundTint(tintList);
      this.applyBackgroundTint();
   }

   /**
    * A null list drops the default TintInfo entirely. A non-null list reuses or creates it,
    * storing the list in c with b set to true.
    */
   public final void setDefaultBackgroundTint(ColorStateList tintList) {
      if(tintList != null) {
         if(this.backgroundTintInfo == null) {
            this.backgroundTintInfo = new TintInfo(0);
         }

         TintInfo tint = this.backgroundTintInfo;
         tint.c = tintList;
         tint.b = true;
      } else {
         this.backgroundTintInfo = null;
      }

      this.applyBackgroundTint();
   }

   /**
    * Each call keeps the other half of the direct tint, so setting a list leaves a previously set
    * mode in place.
    */
   public final void setBackgroundTintList(ColorStateList tintList) {
      if(this.internalBackgroundTintInfo == null) {
         this.internalBackgroundTintInfo = new TintInfo(0);
      }

      TintInfo tint = this.internalBackgroundTintInfo;
      tint.c = tintList;
      tint.b = true;
      this.applyBackgroundTint();
   }

   public final void setBackgroundTintMode(PorterDuff.Mode tintMode) {
      if(this.internalBackgroundTintInfo == null) {
         this.internalBackgroundTintInfo = new TintInfo(0);
      }

      TintInfo tint = this.internalBackgroundTintInfo;
      tint.d = tintMode;
      tint.a = true;
      this.applyBackgroundTint();
   }
}
