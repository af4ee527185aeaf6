/*
 * formatTopicText puts a bold topic tag in front of a post. buildSpannable colours a whole text
 * and, on request, replaces Linkify's URL spans with clickable spans that open the app's browser
 * in the same colour.
 */
package com.ralbevan.chat.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;

import com.ralbevan.chat.IntentLauncher;

/**
 * Styled texts of posts and messages.
 */
public class TextSpanHelper {

    /**
     * The post text led by its topic as a bold "#topic#"; without a topic, the text alone.
     */
    public static CharSequence formatTopicText(String text, int type, String topictitle) {
        if (TextUtils.isEmpty(topictitle)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("#" + topictitle + "#");
        // The bold span covers only the tag, and EXCLUSIVE_EXCLUSIVE keeps it off the appended
        // text: for topic "art", the span covers 0 to 5, the space is at 5 and the text starts at
        // 6.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder.append(' ').append(text);
    }

    /**
     * The text in the given colour; with showLink its web addresses open the app's browser.
     */
    public static SpannableString buildSpannable(Context ctx, String text, boolean showLink, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // addLinks returns false when it finds no web address, so the loop runs only when there
        // are links to replace.
        if (showLink && Linkify.addLinks(spannable, Linkify.WEB_URLS)) {
            for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                // The URLSpan is removed and a new span is set at its same start and end, so a tap
                // opens the app's browser instead of firing URLSpan's own view intent.
                spannable.removeSpan(span);
                spannable.setSpan(linkSpan(span.getURL(), color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    private static ClickableSpan linkSpan(final String url, final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentLauncher.openBrowser(widget.getContext(), url, null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link keeps the given colour instead of the theme's link colour, while super
                // still adds the underline.
                ds.setColor(color);
            }
        };
    }
}
