/*
 * Builds a BitmapPreviewLoader from the host, the preview items, 0 and whether a bitmap was given,
 * then loads it through the host.
 */
package app.core

import android.graphics.Bitmap

suspend fun bitmapPreview(
    host: PreviewHost,
    previewState: PreviewState,
    panToPreviousAndFit: PanAndFitAction,
    longClickListener: PreviewLongClickListener,
    bitmap: Bitmap?
) = BitmapPreviewLoader(
    host,
    previewState.items,
    0,
    host,
    panToPreviousAndFit,
    longClickListener,
    bitmap != null
).load(host)
