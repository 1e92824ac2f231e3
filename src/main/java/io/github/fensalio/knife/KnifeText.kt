/*
 * Provides an EditText whose bold, link and heading formatting lives as spans and converts to and
 * from a small HTML subset. bold and link act on the selection, while h1/h2 widen it to whole
 * paragraphs first. contains reports the format at the selection, so a toolbar can reflect it.
 * fromHtml parses with HtmlCompat and swaps the framework's heading spans for HeadingSpan. toHtml
 * walks the text paragraph by paragraph and hands each one to inlineHtml for its bold and link
 * runs. Backspace goes to an optional listener from the hardware key path and both soft-keyboard
 * paths before any default deletion.
 */
package io.github.fensalio.knife

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat

/**
 * Rich text editor: bold, links and two heading levels are kept as spans on the text, and the
 * content is read and written as HTML (`<b>`, `<a href>`, `<h1>`, `<h2>`, `<br>`).
 */
open class KnifeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnBackspaceListener {
        /**
         * Returns true when the backspace was handled and must not delete anything.
         */
        fun onBackSpace(): Boolean
    }

    /**
     * Heading of a whole paragraph; bigger and bold text.
     */
    class HeadingSpan(val style: HeadingStyle) :
        RelativeSizeSpan(if (style == HeadingStyle.H1) H1_SIZE else H2_SIZE)

    /**
     * While this is null, every backspace deletes normally.
     */
    private var backspaceListener: OnBackspaceListener? = null

    fun setBackspaceListener(listener: OnBackspaceListener?) {
        backspaceListener = listener
    }

    fun setFont(typeface: Typeface) {
        this.typeface = typeface
    }

    fun showSoftInput() {
        // Focus comes first, because the input method shows only for the focused view.
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Counts every character, so text made only of spaces or newlines is not empty.
     */
    fun isEmpty(): Boolean = length() == 0

    /****************************************** Formats ************************************************************/

    /**
     * Makes the selection bold, or plain again when it is all bold already.
     */
    fun bold() {
        val editable = text ?: return
        val start = selectionStart
        val end = selectionEnd
        // Only a forward, non-empty selection is formatted; with start >= end nothing changes.
        if (start >= end) return
        // This is true only when every selected character is bold, so a partly bold selection is
        // made fully bold rather than plain.
        if (contains(FORMAT_BOLD)) {
            // Each bold span touching the selection is cut out of start..end only. For example,
            // bold on 0..10 with selection 3..6 leaves bold on 0..3 and 6..10.
            editable.getSpans(start, end, StyleSpan::class.java)
                .filter { it.style == Typeface.BOLD }
                .forEach { span -> removeSpanPart(editable, span, start, end) { StyleSpan(Typeface.BOLD) } }
        } else {
            // EXCLUSIVE_INCLUSIVE lets text typed right after the bold run extend it, but not text
            // typed before its start.
            editable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    fun h1() = heading(HeadingStyle.H1)

    fun h2() = heading(HeadingStyle.H2)

    /**
     * Gives the paragraphs under the selection the heading; applying the same heading again
     * turns them back into plain paragraphs.
     */
    private fun heading(style: HeadingStyle) {
        val editable = text ?: return
        // Widens the range to whole paragraphs. For example, in "ab\ncd" with the cursor at 4,
        // start becomes 3 and end becomes 5.
        val start = paragraphStart(editable, selectionStart)
        val end = paragraphEnd(editable, selectionEnd)
        val existing = editable.getSpans(start, end, HeadingSpan::class.java)
        // Toggles off only when at least one heading exists and all of them have this style; no
        // heading or mixed styles lead to the new heading replacing them.
        val sameStyle = existing.isNotEmpty() && existing.all { it.style == style }
        // Every heading overlapping the range is dropped first, even one reaching beyond it, so
        // the range ends with at most the new heading.
        existing.forEach { editable.removeSpan(it) }
        if (!sameStyle) {
            // INCLUSIVE_INCLUSIVE makes the heading grow with text typed at either edge of the
            // span.
            editable.setSpan(HeadingSpan(style), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Links the selection to [link]; with no selection the link itself is inserted as its text.
     * A null or blank link removes the links under the selection.
     */
    fun link(link: String?) {
        val editable = text ?: return
        var start = selectionStart
        var end = selectionEnd
        // A negative start means there is no cursor; unlike bold, a backwards selection is still
        // accepted here.
        if (start < 0) return
        if (link.isNullOrBlank()) {
            editable.getSpans(start, end, URLSpan::class.java).forEach { editable.removeSpan(it) }
            return
        }
        if (start == end) {
            editable.insert(start, link)
            end = start + link.length
        }
        // Swaps a backwards selection so the span range runs from low to high.
        if (start > end) start = end.also { end = start }
        // Links overlapping the range are removed, so it carries only the new URL.
        editable.getSpans(start, end, URLSpan::class.java).forEach { editable.removeSpan(it) }
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
        editable.setSpan(URLSpan(link), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun hasLink(): Boolean = contains(FORMAT_LINK)

    /**
     * Whether the selection (or the character at the cursor) has the format: [FORMAT_BOLD] when
     * all of it is bold, [FORMAT_LINK] when a link touches it.
     */
    fun contains(format: Int): Boolean {
        val editable = text ?: return false
        val start = selectionStart
        val end = selectionEnd
        if (start < 0) return false
        return when (format) {
            FORMAT_BOLD -> {
                // With only a cursor, a bold span at the cursor position is enough.
                if (start >= end) {
                    editable.getSpans(start, end, StyleSpan::class.java).any { it.style == Typeface.BOLD }
                } else {
                    (start until end).all { i ->
                        editable.getSpans(i, i + 1, StyleSpan::class.java).any { it.style == Typeface.BOLD }
                    }
                }
            }
            // Any overlap with a link counts, even a partial one.
            FORMAT_LINK -> editable.getSpans(start, end, URLSpan::class.java).isNotEmpty()
            else -> false
        }
    }

    /****************************************** HTML ************************************************************/

    fun fromHtml(html: String) {
        // Compact mode separates block elements with a single newline, which toHtml relies on to
        // split paragraphs again.
        val parsed = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
        // Html turns <h1>/<h2> into a size span plus a bold span; they become heading spans here.
        parsed.getSpans(0, parsed.length, RelativeSizeSpan::class.java).forEach { sizeSpan ->
            val style = when (sizeSpan.sizeChange) {
                // Size spans with any other factor stay as plain size spans.
                HTML_H1_SIZE -> HeadingStyle.H1
                HTML_H2_SIZE -> HeadingStyle.H2
                else -> null
            } ?: return@forEach
            val start = parsed.getSpanStart(sizeSpan)
            val end = parsed.getSpanEnd(sizeSpan)
            // Only the bold span with exactly the size span's range is dropped, so bold written
            // separately inside a heading stays.
            parsed.getSpans(start, end, StyleSpan::class.java)
                .filter { it.style == Typeface.BOLD && parsed.getSpanStart(it) == start && parsed.getSpanEnd(it) == end }
                .forEach { parsed.removeSpan(it) }
            parsed.removeSpan(sizeSpan)
            parsed.setSpan(HeadingSpan(style), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Html ends blocks with a line break; the trailing ones are not part of the content.
        while (parsed.isNotEmpty() && parsed[parsed.length - 1] == '\n') {
            // For example, "<h1>A</h1>" parses to "A\n" and ends up as "A".
            parsed.delete(parsed.length - 1, parsed.length)
        }
        setText(parsed)
        setSelection(length())
    }

    /**
     * Paragraphs are separated by `<br>`; heading paragraphs are written as `<h1>`/`<h2>` blocks.
     */
    fun toHtml(): String {
        val content: Spanned = text ?: return ""
        val out = StringBuilder()
        var paragraphStart = 0
        // The <= lets the loop visit an empty last paragraph after a trailing newline. For
        // example, "a\n" visits 0..1 and then 2..2, giving "a<br>".
        while (paragraphStart <= content.length) {
            val newline = content.indexOf('\n', paragraphStart)
            val paragraphEnd = if (newline == -1) content.length else newline
            // A heading counts only when it covers the whole non-empty paragraph; one covering
            // just part of it is not written.
            val heading = content.getSpans(paragraphStart, paragraphEnd, HeadingSpan::class.java)
                .firstOrNull { content.getSpanStart(it) <= paragraphStart && content.getSpanEnd(it) >= paragraphEnd && paragraphStart < paragraphEnd }
            val inline = inlineHtml(content, paragraphStart, paragraphEnd)
            when (heading?.style) {
                // Heading blocks get no <br>, since fromHtml turns the end of the block back into
                // a newline.
                HeadingStyle.H1 -> out.append("<h1>").append(inline).append("</h1>")
                HeadingStyle.H2 -> out.append("<h2>").append(inline).append("</h2>")
                null -> {
                    out.append(inline)
                    // Only plain paragraphs followed by a newline get <br>, so the output never
                    // ends with a <br> from the last paragraph.
                    if (newline != -1) out.append("<br>")
                }
            }
            if (newline == -1) break
            paragraphStart = newline + 1
        }
        return out.toString()
    }

    private fun inlineHtml(content: Spanned, start: Int, end: Int): String {
        val out = StringBuilder()
        var i = start
        while (i < end) {
            // Splits the paragraph wherever any span starts or ends, so each run has one fixed set
            // of spans. For example, "ab" with bold on 1..2 yields "a<b>b</b>".
            val next = content.nextSpanTransition(i, end, Any::class.java)
            val bold = content.getSpans(i, next, StyleSpan::class.java).any { it.style == Typeface.BOLD }
            // When links overlap, only the first one returned is written.
            val url = content.getSpans(i, next, URLSpan::class.java).firstOrNull()?.url
            // The url and the text both pass through Html.escapeHtml, so markup characters in them
            // are written as entities; <a> opens before <b> and closes after it, keeping the tags
            // nested.
            if (url != null) out.append("<a href=\"").append(Html.escapeHtml(url)).append("\">")
            if (bold) out.append("<b>")
            out.append(Html.escapeHtml(content.subSequence(i, next)))
            if (bold) out.append("</b>")
            if (url != null) out.append("</a>")
            i = next
        }
        return out.toString()
    }

    /****************************************** Backspace ************************************************************/

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Without an underlying connection there is nothing to wrap, so null is passed on.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(connection, true) {
            override fun sendKeyEvent(event: KeyEvent): Boolean {
                // Only the down event reaches the listener, so one key press is not handled twice;
                // the up event goes to the default path.
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL &&
                    backspaceListener?.onBackSpace() == true
                ) return true
                return super.sendKeyEvent(event)
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Soft keyboards often delete one character before the cursor through this call.
                // Only exactly (1, 0) counts as a backspace; larger deletions pass through
                // unchanged.
                if (beforeLength == 1 && afterLength == 0 && backspaceListener?.onBackSpace() == true) return true
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This is the hardware key path; a listener returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_DEL && backspaceListener?.onBackSpace() == true) return true
        return super.onKeyDown(keyCode, event)
    }

    /****************************************** Helpers ************************************************************/

    private fun paragraphStart(editable: Editable, index: Int): Int {
        // A cursor at 0, or -1 when there is no selection, gives 0.
        if (index <= 0) return 0
        // The search starts at index - 1, so a cursor just after a newline starts the new
        // paragraph. For example, in "ab\ncd", index 3 finds the newline at 2 and returns 3.
        val newline = editable.lastIndexOf('\n', index - 1)
        return if (newline == -1) 0 else newline + 1
    }

    private fun paragraphEnd(editable: Editable, index: Int): Int {
        // maxOf keeps a -1 selection from being used as a search start.
        val newline = editable.indexOf('\n', maxOf(index, 0))
        return if (newline == -1) editable.length else newline
    }

    /**
     * Removes [span] from start..end only, putting back copies on the parts outside that range.
     */
    private fun removeSpanPart(editable: Spannable, span: Any, start: Int, end: Int, copy: () -> Any) {
        val spanStart = editable.getSpanStart(span)
        val spanEnd = editable.getSpanEnd(span)
        // The flags are read before removal and reused on both leftover pieces. copy supplies new
        // span objects, because a span object sits at a single range.
        val flags = editable.getSpanFlags(span)
        editable.removeSpan(span)
        if (spanStart < start) editable.setSpan(copy(), spanStart, start, flags)
        if (spanEnd > end) editable.setSpan(copy(), end, spanEnd, flags)
    }

    /**
     * FORMAT_BOLD and FORMAT_LINK are the only values contains recognises; any other value gives
     * false.
     */
    companion object {
        const val FORMAT_BOLD = 1
        const val FORMAT_LINK = 7

        private const val H1_SIZE = 1.5f
        private const val H2_SIZE = 1.4f

        // Sizes android.text.Html gives to <h1> and <h2>.
        private const val HTML_H1_SIZE = 1.5f
        private const val HTML_H2_SIZE = 1.4f
    }
}
