/*
 * An empty CharacterStyle used only as a marker: updateDrawState leaves the paint unchanged, so
 * spanned text draws as before.
 */
package app.common;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks text meant to be set justified. It changes no drawing: TextView justifies only through its
 * own justification mode, not through spans.
 */
public class JustifySpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
