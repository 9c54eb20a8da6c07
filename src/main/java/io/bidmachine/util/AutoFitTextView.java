/*
 * Fits its text to the content box by drawing its own stack of StaticLayouts instead of the normal
 * TextView rendering. fitTextToSize, run from onLayout when the bounds change and from
 * onTextChanged, finds the largest size whose wrapped height fits, stretches it to fill the
 * height, then builds one layout per line with its own horizontal scale. Those layouts go into the
 * layouts list, which onDraw stacks and centers; while it is empty, onDraw falls back to TextView
 * drawing.
 */
package io.bidmachine.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AutoFitTextView extends TextView {

    /**
     * Written by fitTextToSize, one layout per rendered line, and read by onDraw; copy-on-write
     * iteration walks a snapshot even while a refit clears and refills the list.
     */
    public final CopyOnWriteArrayList<StaticLayout> layouts = new CopyOnWriteArrayList<>();

    /**
     * Fixed switches for the fit stages: filling the height, rebalancing word breaks, and scaling
     * each line to the width.
     */
    public final boolean fitHeight = true;
    public final boolean fitWidth = true;

    public final boolean wrapWords = true;

    /**
     * Pixels per dp, replaced in the constructor; fitTextToSize lowers the trial text size by this
     * much per step.
     */
    public float density = 2f;
    /**
     * Fraction of a line's starting horizontal scale removed per step while the line is still too
     * wide.
     */
    public final float scaleStep = 0.02f;

    public AutoFitTextView(Context context) {
        super(context);
        Context context2 = getContext();
        density = DisplayUtils.getDisplayMetrics(context2).density;
        // Fitted layouts draw with this paint or copies of it, so it must carry the text color.
        getPaint().setColor(getCurrentTextColor());
        getPaint().setAntiAlias(true);
        getPaint().setSubpixelText(true);
    }

    public final StaticLayout buildStaticLayout(int i, TextPaint textPaint, CharSequence charSequence) {
        StaticLayout build;
        // No font padding is added, so the layout height compares directly with the box height.
        build = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, i).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).setIncludePad(false).build();
        return build;
    }

    // Shrinks the text size until it fits the height, then builds one layout per line,
    // each stretched or squeezed horizontally to the available width.
    public final void fitTextToSize(int i, int i2) {
        List words;
        List lines;
        // A zero or negative box, as in onTextChanged before the first layout, does nothing and
        // leaves the earlier layouts in place.
        if (i > 0 && i2 > 0) {
            CharSequence text = getText();
            TextPaint paint = getPaint();
            // Reset so a scale left by the previous fit does not shape the trial layouts, which
            // use a copy of this paint.
            paint.setTextScaleX(1.0f);
            TextPaint textPaint = new TextPaint(paint);
            float f = i2;
            StaticLayout staticLayout = null;
            // Tries sizes from the box height down, e.g. height 100 and density 2 give 100, 98, 96
            // and so on, stopping at the first layout no taller than the box; f keeps that size.
            while (true) {
                if (!(f > 0.0f)) {
                    break;
                }
                textPaint.setTextSize(f);
                StaticLayout buildStaticLayout = buildStaticLayout(i, textPaint, text);
                staticLayout = buildStaticLayout;
                if (buildStaticLayout.getHeight() <= i2) {
                    break;
                }
                f -= density;
            }
            if (staticLayout != null) {
                if (fitHeight) {
                    int lineCount = staticLayout.getLineCount();
                    if (lineCount == 0) {
                        return;
                    }
                    // Spread the unused height over the lines (integer division)
                    float height = f + ((i2 - staticLayout.getHeight()) / lineCount);
                    // A zero target would make the scale below divide by zero.
                    if (height == 0.0f) {
                        return;
                    }
                    // E.g. size 40, box 100, a 3-line layout 88 high: 40 + 12/3 = 44, and scale
                    // 40/44 ≈ 0.91 narrows glyphs so the taller lines stay about as wide.
                    paint.setTextScaleX(f / height);
                    f = height;
                }
                paint.setTextSize(f);
                CopyOnWriteArrayList copyOnWriteArrayList = layouts;
                // Cleared only after the early returns above, so those returns leave the previous
                // layouts drawn.
                copyOnWriteArrayList.clear();
                // Built with the view's paint at the final size and scale to learn how many lines
                // the text really takes.
                StaticLayout buildStaticLayout2 = buildStaticLayout(i, paint, text);
                if (wrapWords) {
                    CharSequence text2 = buildStaticLayout2.getText();
                    Paint paint2 = buildStaticLayout2.getPaint();
                    int lineCount2 = buildStaticLayout2.getLineCount();
                    if (lineCount2 <= 1) {
                        lines = CollectionsKt.listOf(text2.toString());
                    } else {
                        // Splits on single spaces with no limit, so two spaces in a row yield an
                        // empty word.
                        words = StringsKt.split(text2, new String[]{" "}, false, 0);
                        lines = words;
                        // With no more words than lines the words stay as they are, and are used
                        // below only if their count equals the line count.
                        if (lines.size() > lineCount2) {
                            // Regroup the words into lines of roughly equal width
                            float measureText = paint2.measureText(text2, 0, text2.length()) / lineCount2;
                            float measureText2 = paint2.measureText(" ");
                            ArrayList arrayList = new ArrayList();
                            StringBuilder sb = new StringBuilder();
                            Iterator it = lines.iterator();
                            float f2 = 0.0f;
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                float measureText3 = paint2.measureText(str);
                                // A new line starts when the next word plus a space would pass the
                                // target, at most lineCount2 - 1 times, so the last line takes the
                                // rest. E.g. six words 50 wide, space 10, 3 lines: target 350/3 ≈
                                // 117, two words make 110 and a third would pass it, giving three
                                // pairs.
                                if (sb.length() > 0 && f2 + measureText2 + measureText3 > measureText && arrayList.size() < lineCount2 - 1) {
                                    arrayList.add(sb.toString());
                                    sb = new StringBuilder(str);
                                    f2 = measureText3;
                                } else {
                                    if (sb.length() > 0) {
                                        sb.append(' ');
                                        f2 += measureText2;
                                    }
                                    sb.append(str);
                                    f2 += measureText3;
                                }
                            }
                            if (sb.length() > 0) {
                                arrayList.add(sb.toString());
                            }
                            lines = arrayList;
                        }
                    }
                    // The rebalanced lines are used only when their count matches the layout;
                    // otherwise the layout's own line breaks below are used.
                    if (lines.size() == buildStaticLayout2.getLineCount()) {
                        Iterator it2 = lines.iterator();
                        while (it2.hasNext()) {
                            String str2 = (String) it2.next();
                            TextPaint textPaint2 = new TextPaint(paint);
                            if (fitWidth) {
                                float textScaleX2 = textPaint2.getTextScaleX();
                                // Start scale makes the line exactly i wide, e.g. box 300 and
                                // measured 250 give 1.2; the loop then steps down by 2% of that
                                // start, here 0.024, until the line fits.
                                float measureText4 = i / textPaint2.measureText(str2);
                                float f3 = scaleStep * measureText4;
                                textPaint2.setTextScaleX(measureText4);
                                while (textPaint2.measureText(str2) > i) {
                                    measureText4 -= f3;
                                    textPaint2.setTextScaleX(measureText4);
                                }
                                textPaint2.setTextScaleX(textScaleX2);
                                textPaint2.setTextScaleX(measureText4);
                            }
                            // Each line gets its own paint copy and layout, so per-line scales
                            // never affect each other or the view's paint.
                            copyOnWriteArrayList.add(buildStaticLayout(i, textPaint2, str2));
                        }
                        return;
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                int lineCount3 = buildStaticLayout2.getLineCount();
                // Each line is cut from the layout by its start and end offsets, then trimmed of
                // the spaces and line breaks kept at line ends.
                for (int i3 = 0; i3 < lineCount3; i3++) {
                    String line;
                    if (i3 >= 0 && i3 < buildStaticLayout2.getLineCount()) {
                        CharSequence layoutText = buildStaticLayout2.getText();
                        line = layoutText.subSequence(buildStaticLayout2.getLineStart(i3), buildStaticLayout2.getLineEnd(i3)).toString();
                    } else {
                        line = null;
                    }
                    if (line != null) {
                        String obj = StringsKt.trim(line).toString();
                        if (obj != null) {
                            arrayList2.add(obj);
                        }
                    }
                }
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    String str3 = (String) it3.next();
                    TextPaint textPaint22 = new TextPaint(paint);
                    if (fitWidth) {
                        float textScaleX22 = textPaint22.getTextScaleX();
                        float measureText5 = i / textPaint22.measureText(str3);
                        float f4 = scaleStep * measureText5;
                        textPaint22.setTextScaleX(measureText5);
                        while (textPaint22.measureText(str3) > i) {
                            measureText5 -= f4;
                            textPaint22.setTextScaleX(measureText5);
                        }
                        textPaint22.setTextScaleX(textScaleX22);
                        textPaint22.setTextScaleX(measureText5);
                    }
                    copyOnWriteArrayList.add(buildStaticLayout(i, textPaint22, str3));
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Passes each touch event and the package-name string to DetectTouchUtils, then returns
        // normal dispatch's result unchanged.
        DetectTouchUtils.viewOnTouch("io.bidmachine", this, motionEvent);
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        return dispatchTouchEvent;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CopyOnWriteArrayList copyOnWriteArrayList = layouts;
        if (copyOnWriteArrayList.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // Restoring to this count undoes every translation below, even if drawing throws.
        int save = canvas.save();
        try {
            // The layouts fill the content area, which starts inside the padding.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                Layout layout = (StaticLayout) it.next();
                int lineCount = layout.getLineCount();
                float f = 0.0f;
                for (int i = 0; i < lineCount; i++) {
                    if (layout.getLineWidth(i) > f) {
                        f = layout.getLineWidth(i);
                    }
                }
                // Center the widest line horizontally
                float width = ((float) (f < ((float) layout.getWidth()) ? layout.getWidth() - f : 0)) / 2;
                canvas.translate(width, 0.0f);
                layout.draw(canvas);
                // Undoes the shift and moves down by this layout's height, so the next line sits
                // directly below.
                canvas.translate(-width, (float) layout.getHeight());
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Refits only when the bounds changed, using the size inside the padding.
        if (z) {
            fitTextToSize((((i3 - i) - getPaddingLeft()) - getPaddingRight()), (((i4 - i2) - getPaddingBottom()) - getPaddingTop()));
        }
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(i, i2);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // Refits at the current size; before the view has a size, the fit does nothing.
        fitTextToSize((getWidth() - getPaddingLeft()) - getPaddingRight(), (getHeight() - getPaddingBottom()) - getPaddingTop());
    }

    @Override
    public void setTextColor(int i) {
        super.setTextColor(i);
        getPaint().setColor(i);
    }
}
