/*
 * Wraps an EditText's InputConnection. When emoji support has finished loading, the constructor
 * writes the emoji metadata version into the editor extras once. Both surrounding-text deletions
 * go first to UrlCodec.deleteSurrounding and fall back to the wrapped connection; the two
 * overrides share that helper and differ only in its code-point flag.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final UrlCodec emojiHelper;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper non-mutable, so the target connection is fixed at
        // construction.
        super(inputConnection, false);
        UrlCodec emojiHelper = new UrlCodec(7);
        this.editText = editText;
        this.emojiHelper = emojiHelper;
        if (EmojiSupport.instance != null) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            // Extras are written only when the load state is 1 and an EditorInfo was given; the
            // early return still leaves both fields set.
            if (emojiSupport.getLoadState() != 1 || editorInfo == null) {
                return;
            }
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }
            EmojiMetadata emojiMetadata = emojiSupport.metadata;
            emojiMetadata.getClass();
            Metadata metadata = emojiMetadata.reader;
            MetadataTable metadataTable = metadata.table;
            // Reads field slot 4 of the metadata table; an offset of 0 means the field is absent,
            // so the version sent is 0.
            int __offset = metadataTable.__offset(4);
            int i = __offset != 0 ? metadataTable.buffer.getInt(__offset + metadataTable.bb_pos) : 0;
            BaseBundle baseBundle = editorInfo.extras;
            baseBundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", i);
            BaseBundle baseBundle2 = editorInfo.extras;
            baseBundle2.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int i, int i2) {
        // A true result from the helper short-circuits, so the wrapped connection deletes only
        // when the helper returns false.
        return UrlCodec.deleteSurrounding(this, this.editText.getEditableText(), i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        return UrlCodec.deleteSurrounding(this, this.editText.getEditableText(), i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
