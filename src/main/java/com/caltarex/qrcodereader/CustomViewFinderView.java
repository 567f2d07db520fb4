/*
 * Computes the centred square in which codes are read and draws its rounded border.
 * QRCodeReaderView reads framingRect when opening the camera, and BarCodeView.getFramingRect reads
 * it to crop frames. Each recompute is also forwarded to the listener's MaskView. The frame is
 * recomputed on every size change and on every draw once a frame exists.
 */
package com.caltarex.qrcodereader;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.caltarex.qr.QrCodeFragment;

import app.core.FramingRectListener;

/**
 * View that shows the area where the qr code will be decoded. It have both, visual representation
 * and rectangle use to extract the bytes from the image
 *
 */
public class CustomViewFinderView extends View {

  public int borderColor = Color.WHITE;
  public int borderRadius = 0;
  public final Paint paint;
  /**
   * Stays null until the first onSizeChanged. QRCodeReaderView.surfaceCreated reads its edges.
   */
  public Rect framingRect;
  public RectF framingRectF;
  public FramingRectListener framingRectListener;

  public CustomViewFinderView(Context context) {
    super(context);

    this.paint = new Paint();

    this.paint.setStyle(Paint.Style.STROKE);
    // The stroke is 2 dp, converted to pixels using the display density.
    paint.setStrokeWidth(2 * getContext().getResources().getDisplayMetrics().density);
    this.paint.setAntiAlias(true);
  }

  public final synchronized void updateFramingRect() {
    Point viewResolution = new Point(getWidth(), getHeight());
    WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = manager.getDefaultDisplay();
    int width;
    int height;
    int orientation;
    // Orientation is taken from the default display's dimensions, not from this view's size.
    if (display.getWidth() == display.getHeight()) {
      orientation = Configuration.ORIENTATION_SQUARE;
    } else {
      if (display.getWidth() < display.getHeight()) {
        orientation = Configuration.ORIENTATION_PORTRAIT;
      } else {
        orientation = Configuration.ORIENTATION_LANDSCAPE;
      }
    }

    // Square frame sized to 60% of the view's width in portrait, of its height otherwise
    width = (int) (0.6f * (orientation != Configuration.ORIENTATION_PORTRAIT ? getHeight() : getWidth()));
    height = width;

    // A dimension is cut to 50 px below the view size only when 60% of the other dimension exceeds
    // it, e.g. in landscape when the height is larger than the width.
    if (width > getWidth()) width = getWidth() - 50;
    if (height > getHeight()) height = getHeight() - 50;

    int leftOffset = (viewResolution.x - width) / 2;
    int topOffset = (viewResolution.y - height) / 2;

    framingRectF = new RectF(leftOffset, topOffset, leftOffset + width, topOffset + height);
    framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);

    // The listener must be a QrCodeFragment, because the cast throws for any other
    // FramingRectListener.
    if (framingRectListener != null) {
      ((QrCodeFragment) framingRectListener).getBinding().maskView.setFramingRect(framingRect);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Nothing is drawn until onSizeChanged has produced a frame. After that, each draw recomputes
    // the frame and resyncs the mask.
    if (framingRectF != null) {
      updateFramingRect();
      paint.setColor(borderColor);
      canvas.drawRoundRect(framingRectF, borderRadius, borderRadius, paint);
    }
  }

  public void setFramingRectListener(FramingRectListener framingRectListener) {
    this.framingRectListener = framingRectListener;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateFramingRect();
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
    invalidate();
  }

  public void setBorderRadius(int borderRadius) {
    this.borderRadius = borderRadius;
    invalidate();
  }
}
