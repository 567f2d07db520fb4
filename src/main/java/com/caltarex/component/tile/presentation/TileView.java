/*
 * A FrameLayout tile that inflates the view_tile layout into itself, binds its four required
 * children, and switches between an image tile and a rich tile whose content is inflated on first
 * use from a ViewStub. The constructor fills binding once. richContentBinding and
 * richContentInflated are shared between setRichTile, which creates them on its first call, and
 * setImageTile, which only hides the rich content if it already exists. The two click setters
 * register callbacks on the close button and on the image view.
 */
package com.caltarex.component.tile.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.component.tile.R;
import com.caltarex.component.view.ShimmerPlaceholderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.ActivityFinder;
import app.core.CoroutineFactory;
import kotlin.jvm.functions.Function0;
import app.core.ImageTileData;
import app.core.RichTileData;
import app.core.RootLayoutBinding;
import app.core.TileBinding;
import app.core.TileClickListenerWrapper;
import app.core.TileData;
import app.core.ViewSetup;
import app.core.IntrinsicsShortcuts;
import app.core.ResultKtShortcuts;

public final class TileView extends FrameLayout {
   public static final int $stable;
   /**
    * Null until the first successful rich-content inflation; it is read only after
    * richContentInflated is true.
    */
   public RootLayoutBinding richContentBinding;
   /**
    * Set to true only together with richContentBinding, after all eight rich views were found, so
    * a failed inflation leaves it false.
    */
   public boolean richContentInflated;
   public final TileBinding binding;

   static {
      $stable = 0;
   }

   private final void setImageTile(ImageTileData tile) {
      // Before any rich tile has been shown there is nothing to hide, so the stub is left
      // uninflated.
      if (this.richContentInflated) {
         RootLayoutBinding contentBinding = this.richContentBinding;
         if (contentBinding == null) {
            IntrinsicsShortcuts.i0("richContentBinding");
            throw null;
         }

         View root = contentBinding.rootView;
         IntrinsicsShortcuts.l(root, "getRoot(...)");
         // Visibility 8 takes the rich content out of layout while the image tile is in use.
         root.setVisibility(8);
      }

      ShapeableImageView imageView = this.binding.tileImageView;
      throw null;
   }

   private final void setRichTile(RichTileData tile) {
      // The labeled block lets the success path break out of the nested checks, while any missing
      // view falls through to the exception below.
      inflate: {
         if (!this.richContentInflated) {
            // inflate() replaces the stub with the rich content layout and returns its root; this
            // happens only while richContentInflated is false.
            View content = this.binding.tileContentStub.inflate();
            // id is reassigned before each check so that, when a check fails, it holds the id of
            // the view that was missing.
            int id = R.id.badge;
            LinearLayout badge = (LinearLayout)ResultKtShortcuts.U(id, content);
            if (badge != null) {
               id = R.id.badgeIcon;
               ImageView badgeIcon = (ImageView)ResultKtShortcuts.U(id, content);
               if (badgeIcon != null) {
                  id = R.id.badgeText;
                  TextView badgeText = (TextView)ResultKtShortcuts.U(id, content);
                  if (badgeText != null) {
                     id = R.id.bottomSpace;
                     Space bottomSpace = (Space)ResultKtShortcuts.U(id, content);
                     if (bottomSpace != null) {
                        id = R.id.description;
                        TextView description = (TextView)ResultKtShortcuts.U(id, content);
                        if (description != null) {
                           id = R.id.tileIllustration;
                           ImageView illustration = (ImageView)ResultKtShortcuts.U(id, content);
                           if (illustration != null) {
                              id = R.id.title;
                              TextView title = (TextView)ResultKtShortcuts.U(id, content);
                              if (title != null) {
                                 id = R.id.topSpace;
                                 Space topSpace = (Space)ResultKtShortcuts.U(id, content);
                                 if (topSpace != null) {
                                    // topSpace and bottomSpace must be present but are not kept in
                                    // the binding.
                                    this.richContentBinding = new RootLayoutBinding((ConstraintLayout)content, badge, badgeIcon, badgeText, description, illustration, title);
                                    this.richContentInflated = true;
                                    break inflate;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached only when a lookup returned null; the message carries the resource name of
            // the id last tried, for example that of R.id.title if title was missing.
            String resourceName = content.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      RootLayoutBinding contentBinding = this.richContentBinding;
      if (contentBinding == null) {
         IntrinsicsShortcuts.i0("richContentBinding");
         throw null;
      }

      View root = contentBinding.rootView;
      IntrinsicsShortcuts.l(root, "getRoot(...)");
      // Visibility 0 brings the rich content back after setImageTile may have hidden it.
      root.setVisibility(0);
      MaterialButton closeButton = this.binding.closeTileButton;
      throw null;
   }

   public TileView(Context context) {
      this(context, null, 6, 0);
   }

   public TileView(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Default-arguments constructor: bit 2 of the mask means no attribute set was given.
   public TileView(Context context, AttributeSet attrs, int mask, int unused) {
      // Mask 6 clears attrs and mask 4 keeps them; unlike the text fields, the default style
      // attribute passed on is 0.
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflating with this view as the root attaches the layout's views directly under this
      // FrameLayout, so the lookups below search this view.
      LayoutInflater.from(context).inflate(R.layout.view_tile, this);
      // As with the rich content, id tracks the last required view tried, and the first null
      // result ends in the exception below naming it.
      int id = R.id.closeTileButton;
      MaterialButton closeButton = (MaterialButton)ResultKtShortcuts.U(id, this);
      if (closeButton != null) {
         id = R.id.tileContentStub;
         ViewStub contentStub = (ViewStub)ResultKtShortcuts.U(id, this);
         if (contentStub != null) {
            id = R.id.tileImageView;
            ShapeableImageView imageView = (ShapeableImageView)ResultKtShortcuts.U(id, this);
            if (imageView != null) {
               id = R.id.tileShimmer;
               ShimmerPlaceholderView shimmer = (ShimmerPlaceholderView)ResultKtShortcuts.U(id, this);
               if (shimmer != null) {
                  // binding is final and assigned only here, and the constructor returns before
                  // the throw, so a constructed TileView has all four views bound.
                  this.binding = new TileBinding(closeButton, contentStub, imageView, shimmer);
                  ActivityFinder.findActivity(context);
                  ViewSetup.setUp(this);
                  return;
               }
            }
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setCloseTileClickListener(Function0 closeTileClickListener) {
      IntrinsicsShortcuts.m(closeTileClickListener, "closeTileClickListener");
      // The close button is labeled "CloseTile" and its wrapper gets 1, while the tile listener
      // uses "Tile" and 0; both wrappers also receive this view.
      CoroutineFactory.setClickListener(this.binding.closeTileButton, "CloseTile", new TileClickListenerWrapper(closeTileClickListener, this, 1));
   }

   public final void setData(TileData tile) {
      IntrinsicsShortcuts.m(tile, "tile");
      throw null;
   }

   public final void setTileClickListener(Function0 tileClickListener) {
      IntrinsicsShortcuts.m(tileClickListener, "tileClickListener");
      CoroutineFactory.setClickListener(this.binding.tileImageView, "Tile", new TileClickListenerWrapper(tileClickListener, this, 0));
   }
}
