/*
 * Loads an SVG from a raw resource off the UI thread: doInBackground parses resourceId with
 * SvgParser, and onPostExecute, which AsyncTask runs on the UI thread, hands the document to the
 * SVGImageView by setting its e field and calling a().
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.Log;

import com.caverock.androidsvg.SVGImageView;

import java.io.IOException;
import java.io.InputStream;

public final class SvgLoadTask extends AsyncTask {
    public final SVGImageView view;
    public final Context context;
    public final int resourceId;

    public SvgLoadTask(SVGImageView view, Context context, int resourceId) {
        super();
        this.view = view;
        this.context = context;
        this.resourceId = resourceId;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        SvgDocument svg = null;
        Integer[] resourceIds = (Integer[]) params;
        int resourceId = this.resourceId;
        try {
            Resources resources = this.context.getResources();
            SvgParser parser = new SvgParser();
            InputStream inputStream = resources.openRawResource(resourceId);
            try {
                svg = parser.parse(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        } catch (SvgParseException e) {
            // A parse failure is logged with the resource id in hex, and svg stays null.
            Log.e("SVGImageView", String.format("Error loading resource 0x%x: %s", Integer.valueOf(resourceId), e.getMessage()));
        }
        return svg;
    }

    @Override
    public final void onPostExecute(Object obj) {
        SvgDocument document = (SvgDocument) obj;
        SVGImageView view = this.view;
        // document may be null after a failed parse; it is assigned as is.
        view.e = document;
        view.a();
    }
}
