/*
 * Keeps rich text editors (KnifeText) and image views as the children of a vertical LinearLayout,
 * and converts them to and from one HTML-like string. Formatting calls and backspace handling act
 * on the focused editor, or on the child at index 0 when no editor has focus. To insert an image,
 * the focused editor is split at the cursor with a temporary marker, and the image is placed
 * between the two halves. Backspace at the start of an editor removes the image above it or merges
 * the editor into the one above. Font and hint are stored so that editors created later get them
 * too.
 */
package io.github.fensalio.knife

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bumptech.glide.Glide

/**
 * Marker inserted at the cursor before converting to HTML, so the HTML can be split into the parts
 * before and after the cursor.
 */
private const val TEMPORARY_EDITOR_SEPARATOR = "///edttemporaryseparator///"
/**
 * Prefix on the stored string of an image loaded from a local Uri; toHtml strips it and writes a
 * pendingimage tag.
 */
private const val IMAGE_TAG_PREFIX = "editorImageUri::"
const val INLINE_IMAGE_MAX_WIDTH_DP = 500

class KnifeTextV2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Stored so editors created later by addKnifeWithText get the same typeface and hint.
   */
  private var font: Typeface? = null
  private var hint: String? = null

  init {
    orientation = LinearLayout.VERTICAL
  }

  /**
   * Applies the typeface to each existing KnifeText child and skips the images.
   */
  fun setEditorFont(typeface: Typeface) {
    font = typeface
    for (i in 0 until childCount) {
      val childView = getChildAt(i)
      if (childView !is KnifeText) { continue }
      childView.setFont(typeface)
    }
  }

  fun setEditorHint(editorHint: String) {
    hint = editorHint
    for (i in 0 until childCount) {
      val childView = getChildAt(i)
      if (childView !is KnifeText) { continue }
      childView.hint = editorHint
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // An empty editor is added at index 0 when the layout has no children yet.
    if (childCount == 0) { addKnifeWithText("", 0) }
  }

  /**
   * Returns true only when it removed or merged children.
   */
  private val backSpaceListener = object : KnifeText.OnBackspaceListener {
    override fun onBackSpace(): Boolean {
      val currentEditText = getCurrentEditor()
      val currentIndex = indexOfChild(currentEditText)
      var done = false

      // Acts only when the cursor is at the start of an editor that is not the first child.
      if (currentIndex > 0 && getCurrentEditor().selectionStart == 0) {
        var nextEditText = getChildAt(currentIndex - 1)

        // The image above is removed; if the focused editor is empty and the child two places up
        // is an editor, the empty editor is removed too and the cursor moves to the end of that
        // editor, so [A, image, empty B] becomes [A].
        if(nextEditText is ImageViewWithUrlStore) {
          val imageIndexToRemove = currentIndex - 1
          val nextImageIndex = currentIndex - 2
          if(nextImageIndex >= 0) { nextEditText = getChildAt(nextImageIndex) }
          removeViewAt(imageIndexToRemove)

          if(nextEditText is KnifeText) {
            if(currentEditText.isEmpty()) {
              removeView(currentEditText)
              nextEditText.showSoftInput()
              nextEditText.setSelection(nextEditText.length())
            }
          }
          done = true
        } else {
          if(nextEditText !is KnifeText) { return done }

          nextEditText = getChildAt(currentIndex - 1)
          // The old length becomes the cursor position at the join: "ab" merged with "cd" gives
          // "abcd" with the cursor at 2.
          val length = (nextEditText as KnifeText).length()
          val newHtml = nextEditText.toHtml() + currentEditText.toHtml();

          nextEditText.fromHtml(newHtml)
          removeViewAt(currentIndex)

          nextEditText.showSoftInput()
          nextEditText.setSelection(length)
          done = true
        }

      }

      return done
    }
  }

  /**
   * Blank or null text skips fromHtml, so the new editor stays empty.
   */
  private fun addKnifeWithText(text: String?, index: Int) {
    val knife = KnifeText(context)
    knife.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    )
    knife.setBackgroundColor(Color.TRANSPARENT)
    hint?.let { knife.hint = it }
    knife.setBackspaceListener(backSpaceListener)

    knife.setPadding(0, 0, 0, 0)
    font?.let{ knife.setFont(it) }

    val textToUse = if(text?.isBlank() == false) text else null
    textToUse?.let { knife.fromHtml(it) }

    addView(knife, index)
  }

  /**
   * Falls back to the child at index 0 when no editor has focus.
   */
  private fun getCurrentEditor(): KnifeText {
    for(i in 0 until childCount) {
      val view = getChildAt(i)
      if(view is KnifeText) {
        if(view.isFocused) {
          return view
        }
      }
    }

    return getChildAt(0) as KnifeText
  }

  /**
   * The remote URL is stored without a prefix, so toHtml writes it as an image tag.
   */
  private fun createImageViewWithRemoteUrl(imageUrl: String): ImageViewWithUrlStore  {
    val image = ImageViewWithUrlStore(context, imageUrl).apply {
      layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(0, 16.dpToPx(), 0, 16.dpToPx())
      }

      maxWidth = INLINE_IMAGE_MAX_WIDTH_DP.dpToPx()
    }

    Glide.with(image).load(imageUrl).into(image)

    return image
  }

  private fun createImageViewWithUri(imageUri: Uri): ImageViewWithUrlStore  {
    val image = ImageViewWithUrlStore(context, "$IMAGE_TAG_PREFIX$imageUri").apply {
      layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(0, 16.dpToPx(), 0, 16.dpToPx())
      }

      maxWidth = INLINE_IMAGE_MAX_WIDTH_DP.dpToPx()
    }
    image.setImageURI(imageUri)
    return image
  }

  /**
   * The image goes right after the focused editor and must be followed by an editor; at the end of
   * the list, or before another image, the focused editor is split first, and the image then
   * pushes the second half one place down, where it gets focus at position 0.
   */
  fun insertImage(imageUri: Uri) {
    val currentEditorIndex = indexOfChild(getCurrentEditor())
    val indexForNewEditor = currentEditorIndex + 1

    if(indexForNewEditor == childCount || getChildAt(indexForNewEditor) !is KnifeText) {
      // We are at the end or after a pic -- need to split
      splitIntoTwo()
    }

    addView(createImageViewWithUri(imageUri), indexForNewEditor)
    getChildAt(indexForNewEditor + 1).apply {
      if(this is KnifeText) {
        showSoftInput()
        setSelection(0)
      }
    }
  }

  /**
   * Truncates after scaling by the system density: 16 at density 2.75 gives 44.
   */
  private fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
  }

  /**
   * The part before the marker stays in this editor, and the part after goes into a new editor
   * right below it, each trimmed by trimBr.
   */
  private fun splitIntoTwo() {
    val currentEditor = getCurrentEditor()
    currentEditor.text?.insert(currentEditor.selectionStart, TEMPORARY_EDITOR_SEPARATOR)

    val currentHtml = currentEditor.toHtml()
    val newHtmlArray = currentHtml.split(TEMPORARY_EDITOR_SEPARATOR)

    val html1 = newHtmlArray.first().trimBr()
    val html2 = newHtmlArray[1].trimBr()

    currentEditor.fromHtml(html1)
    addKnifeWithText(html2, indexOfChild(currentEditor) + 1)
  }

  /**
   * Removes one trailing and then one leading "<br>" after trimming whitespace: " <br>a<br> "
   * becomes "a".
   */
  private fun String.trimBr(): String {
    return this.trim().removeSuffix("<br>").removePrefix("<br>")
  }

  /**
   * Each editor's HTML is followed by "<br>", so editor "a", local image u and editor "b" give
   * "a<br><pendingimage>u</pendingimage>b" after the final trim.
   */
  fun toHtml(): String {
    val htmlBuilder = StringBuilder()
    for (i in 0 until childCount) {
      val view = getChildAt(i)
      if(view is KnifeText) {
        htmlBuilder.append(view.toHtml() + "<br>")
        continue
      }
      if(view is ImageViewWithUrlStore) {
        if(view.imageUrl.startsWith(IMAGE_TAG_PREFIX)) {
          htmlBuilder.append("<pendingimage>${view.imageUrl.replace(IMAGE_TAG_PREFIX, "")}</pendingimage>")
          continue
        }
        htmlBuilder.append("<image>${view.imageUrl}</image>")
      }
    }

    return htmlBuilder.toString().trimBr()
  }

  /**
   * Wrapping each image tag in "<splitable>" markers makes the split give text and image pieces in
   * their original order.
   */
  fun fromHtml(htmlString: String) {
    removeAllViews()
    val splitStringArray = htmlString
      .replace("<pendingimage>", "<splitable><pendingimage>")
      .replace("<image>", "<splitable><image>")
      .replace("</pendingimage>", "</pendingimage><splitable>")
      .replace("</image>", "</image><splitable>")
      .split("<splitable>")

    if(splitStringArray.isEmpty()) {
      addKnifeWithText("", 0)
    } else {
      // Empty pieces also become editors, so "<image>x</image><image>y</image>" yields an editor,
      // an image, an editor, an image and an editor.
      splitStringArray.forEach { line ->
        when {
          line.startsWith("<pendingimage>") -> {
            val uri = Uri.parse(
              line
                .replace("</pendingimage>", "")
                .replace("<pendingimage>", "")
            )

            addView(createImageViewWithUri(uri))
          }
          line.startsWith("<image>") -> {
            val remoteImageUrl = line
              .replace("</image>", "")
              .replace("<image>", "")

            addView(createImageViewWithRemoteUrl(remoteImageUrl))
          }
          else -> {
            addKnifeWithText(line.trimBr(), childCount)
          }
        }
      }
    }
  }

  /**
   * Each formatting call goes to the focused editor.
   */
  fun link(link: String) {
    getCurrentEditor().link(link)
  }

  fun h1() {
    getCurrentEditor().h1()
  }

  fun h2() {
    getCurrentEditor().h2()
  }

  fun bold() {
    getCurrentEditor().bold()
  }

  fun isSelectedTextLink(): Boolean {
    return getCurrentEditor().hasLink()
  }

}
